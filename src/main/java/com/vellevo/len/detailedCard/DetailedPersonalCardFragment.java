/*
 * Shows one personal, partner or relationship card in detail, driven by a
 * DetailedPersonalCardViewModel that is scoped to this fragment and built from the navigation
 * arguments and the application repositories. setupView wires or hides the select-photo button and
 * observes the view model's live card model. Each change runs modelLoaded, which picks the title
 * and hint from the card type and the user's sex, then either draws the user's photo onto the card
 * or mirrors the card. For users without PRO it also swaps the description for the *_INPRO labels,
 * and it hands everything to contentLoaded. findViews and releaseViews bound the lifetime of the
 * button reference.
 */
package com.vellevo.len.detailedCard;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Unit;

import androidx.core.content.res.ResourcesCompat;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDirections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.vellevo.len.R;
import com.vellevo.len.common.ImageUtils;
import com.vellevo.len.common.PersonalCardType;
import com.vellevo.len.extensions.NavControllerKt;
import com.vellevo.len.models.CardModel;
import com.vellevo.len.models.UserDetails;
import com.vellevo.len.models.UserSex;
import com.vellevo.len.photoSelect.PhotoSelectFragmentDirections;

import java.util.List;

public final class DetailedPersonalCardFragment extends BaseDetailedCardFragment {
    private Button selectPhotoButton;
    /**
     * Parses DetailedPersonalCardFragmentArgs from the arguments bundle when first read.
     * FragmentArgumentsProvider throws IllegalStateException if that bundle is null, so getArgs,
     * getCardNum and the view model factory all need the fragment to have been created with
     * arguments.
     */
    private final NavArgsLazy argsDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DetailedPersonalCardFragmentArgs.class),
            new FragmentArgumentsProvider(this));
    /**
     * Resolved on the first getDetailedPersonalCardViewModel call. It builds a new view model
     * through the factory only if this fragment's view model store does not already hold one.
     */
    private final Lazy detailedPersonalCardViewModelDelegate;

    public DetailedPersonalCardFragment() {
        super(R.layout.fragment_detailed_personal_card);
        // Builds the view model factory from the application repositories and the navigation arguments
        final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            ViewModelFactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                // All six values are read when a new instance is built and passed to its
                // constructor, so the card number and type come from the navigation arguments at
                // that moment.
                return new DetailedPersonalCardViewModelFactory(DetailedPersonalCardFragment.this.getLenApplication().getLoveRepository(),
                        DetailedPersonalCardFragment.this.getLenApplication().getUserDetailsRepository(),
                        DetailedPersonalCardFragment.this.getLenApplication().getJournalRepository(),
                        DetailedPersonalCardFragment.this.getCardNum(),
                        DetailedPersonalCardFragment.this.getArgs().getPersonalCardType(),
                        DetailedPersonalCardFragment.this.getArgs().getSavedSpreadID());
            }
        }
        final ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        // The owner producer returns this fragment, so the store, the default extras and therefore
        // the view model's lifetime belong to this fragment.
        final FragmentProvider ownerProducer = new FragmentProvider(this);
        // One lazy owner is shared by the store and extras providers, so both resolve it once.
        final Lazy owner = LazyKt.lazy(new StoreOwnerProvider(ownerProducer));
        this.detailedPersonalCardViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DetailedPersonalCardViewModel.class),
                new ViewModelStoreProvider(owner), new CreationExtrasProvider(null, owner), factoryProducer);
    }

    /**
     * Static click target that forwards to photoSelectButtonTapped. fragment must be non-null.
     */
    public static void onSelectPhotoClicked(final DetailedPersonalCardFragment fragment, final View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.photoSelectButtonTapped();
    }

    /**
     * Sets the card's mirroring from the live model's current value: a negative scaleX for a male
     * user on a PERSONAL or PARTNER card, and a positive one otherwise, including when the model
     * or its user details are null. Taking Math.abs first keeps the magnitude and makes repeated
     * calls settle on the same sign. For example, scaleX 1 becomes -1 and stays -1 on a second
     * call instead of flipping back.
     */
    private final void fixCardImage() {
        final DetailedPersonalCardModel detailedPersonalCardModel = this.getDetailedPersonalCardViewModel().getDetailedPersonalCardLiveModel().getValue();
        final com.vellevo.len.models.UserDetails mUserDetails = (detailedPersonalCardModel != null) ? detailedPersonalCardModel.getUserDetails() : null;
        final View view;
        if ((view = this.getCardImageView()) != null) {
            // Mirror the card image horizontally for a male personal card or a male partner card
            view.setScaleX(((mUserDetails != null && mUserDetails.getSex() == UserSex.MALE && this.getArgs().getPersonalCardType() == PersonalCardType.PERSONAL) || ((mUserDetails != null) ? mUserDetails.getSex() : null) == UserSex.MALE && this.getArgs().getPersonalCardType() == PersonalCardType.PARTNER) ? Math.abs(view.getScaleX()) * -1 : Math.abs(view.getScaleX()));
        }
    }

    /**
     * Null-checks the callback, then calls it with value and drops the result.
     */
    public static void invokeLiveDataCallback(final Function1 callback, final java.lang.Object value) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        callback.invoke(value);
    }

    /**
     * Combines the card bitmap with the user's photo placed in a rectangle read from float
     * resources. Card 102 uses the PersonalPictureMale* values and every other card uses the
     * PersonalPictureFemale* values, passed to RectF as left, top, right, bottom.
     */
    private final Bitmap addPersonalBitmap(final Bitmap cardBitmap, final Bitmap personalBitmap) {
        float dimen;
        float dimen2;
        float dimen3;
        float dimen4;
        if (this.getCardNum() == 102) {
            dimen = ResourcesCompat.getFloat(this.getMContext().getResources(), R.dimen.PersonalPictureMaleLeft);
            dimen2 = ResourcesCompat.getFloat(this.getMContext().getResources(), R.dimen.PersonalPictureMaleTop);
            dimen3 = ResourcesCompat.getFloat(this.getMContext().getResources(), R.dimen.PersonalPictureMaleRight);
            dimen4 = ResourcesCompat.getFloat(this.getMContext().getResources(), R.dimen.PersonalPictureMaleBottom);
        }
        else {
            dimen = ResourcesCompat.getFloat(this.getMContext().getResources(), R.dimen.PersonalPictureFemaleLeft);
            dimen2 = ResourcesCompat.getFloat(this.getMContext().getResources(), R.dimen.PersonalPictureFemaleTop);
            dimen3 = ResourcesCompat.getFloat(this.getMContext().getResources(), R.dimen.PersonalPictureFemaleRight);
            dimen4 = ResourcesCompat.getFloat(this.getMContext().getResources(), R.dimen.PersonalPictureFemaleBottom);
        }
        final RectF rectF = new RectF(dimen, dimen2, dimen3, dimen4);
        return ImageUtils.INSTANCE.combine(cardBitmap, personalBitmap, rectF);
    }

    private final DetailedPersonalCardFragmentArgs getArgs() {
        return (DetailedPersonalCardFragmentArgs)this.argsDelegate.getValue();
    }

    private final DetailedPersonalCardViewModel getDetailedPersonalCardViewModel() {
        return (DetailedPersonalCardViewModel)this.detailedPersonalCardViewModelDelegate.getValue();
    }

    /**
     * Rebuilds the screen from the live model's current value, not from an observer argument. A
     * missing or empty description ends the method early, so no titles, image change or
     * contentLoaded happen in that case.
     */
    private final void modelLoaded() {
        final DetailedPersonalCardModel detailedPersonalCardModel = this.getDetailedPersonalCardViewModel().getDetailedPersonalCardLiveModel().getValue();
        final com.vellevo.len.models.UserDetails mUserDetails = (detailedPersonalCardModel != null) ? detailedPersonalCardModel.getUserDetails() : null;
        String cardDescription = (detailedPersonalCardModel != null) ? detailedPersonalCardModel.getCardDescription() : null;
        if (cardDescription == null || cardDescription.length() == 0) {
            // contentLoaded is skipped, so the enter transition postponed in setupView starts here.
            this.startPostponedEnterTransition();
            return;
        }
        // These stay empty for any card type other than the three handled below.
        String mCardTitle = "";
        String hintTitle = "";
        switch (this.getDetailedPersonalCardViewModel().getPersonalCardType()) {
            case RELATIONSHIP: {
                final String mCardTitle2 = this.getString(R.string.LOVESPREADVC_RELATIONSHIP_ANALYSIS);
                Intrinsics.checkNotNullExpressionValue(mCardTitle2, "getString(R.string.LOVES\u2026VC_RELATIONSHIP_ANALYSIS)");
                String string;
                // Only a MALE user gets the _F variant. FEMALE, an unknown sex or missing user
                // details all get the plain text.
                if (((mUserDetails != null) ? mUserDetails.getSex() : null) == UserSex.MALE) {
                    string = this.getString(R.string.DETAILED_TEXTVIEW_RELATIONSHIPCARD_F);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.DETAI\u2026TVIEW_RELATIONSHIPCARD_F)");
                }
                else {
                    string = this.getString(R.string.DETAILED_TEXTVIEW_RELATIONSHIPCARD);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.DETAI\u2026EXTVIEW_RELATIONSHIPCARD)");
                }
                mCardTitle = mCardTitle2;
                hintTitle = string;
                break;
            }
            case PERSONAL: {
                final String mCardTitle3 = this.getString(R.string.LOVESPREADVC_PERSONAL_CARD);
                Intrinsics.checkNotNullExpressionValue(mCardTitle3, "getString(R.string.LOVESPREADVC_PERSONAL_CARD)");
                final String string2 = this.getString(R.string.DETAILED_TEXTVIEW_HINT_PERSONALCARD);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.DETAI\u2026XTVIEW_HINT_PERSONALCARD)");
                mCardTitle = mCardTitle3;
                hintTitle = string2;
                break;
            }
            case PARTNER: {
                final String mCardTitle4 = this.getString(R.string.LOVESPREADVC_PARTNER_PERSONAL_CARD);
                Intrinsics.checkNotNullExpressionValue(mCardTitle4, "getString(R.string.LOVES\u2026VC_PARTNER_PERSONAL_CARD)");
                String string3;
                // Same sex rule as the relationship hint: only MALE picks the _F text.
                if (((mUserDetails != null) ? mUserDetails.getSex() : null) == UserSex.MALE) {
                    string3 = this.getString(R.string.DETAILED_TEXTVIEW_HINT_PARTNERCARD_F);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.DETAI\u2026TVIEW_HINT_PARTNERCARD_F)");
                }
                else {
                    string3 = this.getString(R.string.DETAILED_TEXTVIEW_HINT_PARTNERCARD);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.DETAI\u2026EXTVIEW_HINT_PARTNERCARD)");
                }
                mCardTitle = mCardTitle4;
                hintTitle = string3;
                break;
            }
            default: {
                break;
            }
        }
        final Context mContext = this.getMContext();
        Bitmap photo;
        // Without user details there is no photo, so the card only gets its mirroring below.
        if (mUserDetails != null) {
            photo = mUserDetails.photoBitmap(mContext, this.getDetailedPersonalCardViewModel().getPersonalCardType());
        }
        else {
            photo = null;
        }
        // Exactly one of the two runs: either the photo is drawn onto the card, or the card is
        // mirrored by the user's sex.
        if (photo != null) {
            this.setPersonalImage(photo);
        }
        else {
            this.fixCardImage();
        }
        // Without PRO the description is replaced by a hint for relationship and partner cards
        if (!this.getMainViewModel().isPRO()) {
            switch (this.getDetailedPersonalCardViewModel().getPersonalCardType()) {
                case RELATIONSHIP: {
                    cardDescription = this.getString(R.string.DETAILED_LABEL_RELATIONSHIP_INPRO);
                    break;
                }
                case PARTNER: {
                    // This reads the sex from getDetailedPersonalCardModel, not from the live
                    // value used above. When that sex is neither MALE nor FEMALE, for example
                    // null, the real description is kept.
                    final UserDetails savedUser = this.getDetailedPersonalCardViewModel().getDetailedPersonalCardModel().getUserDetails();
                    final UserSex savedSex = (savedUser != null) ? savedUser.getSex() : null;
                    if (savedSex == UserSex.MALE) {
                        cardDescription = this.getString(R.string.DETAILED_LABEL_PARTNER_INPRO_F);
                    }
                    else if (savedSex == UserSex.FEMALE) {
                        cardDescription = this.getString(R.string.DETAILED_LABEL_PARTNER_INPRO);
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
        // The hint text is the hint title; there is no hint description.
        contentLoaded(mCardTitle, hintTitle, (String)null, cardDescription, (String)null, (String)null);
    }

    /**
     * Opens the photo picker for the current card type through the global action, using
     * navigateSafe on this fragment's NavController.
     */
    private final void photoSelectButtonTapped() {
        final NavDirections actionGlobalPhotoSelectFragment = PhotoSelectFragmentDirections.Companion.actionGlobalPhotoSelectFragment(this.getArgs().getPersonalCardType());
        NavControllerKt.navigateSafe(NavHostFragment.findNavController(this), actionGlobalPhotoSelectFragment);
    }

    /**
     * Draws the photo onto the drawable currently in the card image view. The drawable is rendered
     * to a bitmap at its intrinsic width and height, combined via addPersonalBitmap, and set back
     * on the view as a bitmap. Nothing happens if the view or its drawable is missing.
     */
    private final void setPersonalImage(final Bitmap personalBitmap) {
        final ImageView imageView;
        if ((imageView = this.getCardImageView()) != null) {
            final Drawable drawable = imageView.getDrawable();
            if (drawable != null) {
                final Bitmap combinedBitmap = this.addPersonalBitmap(androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null), personalBitmap);
                final ImageView cardImageView = this.getCardImageView();
                if (cardImageView != null) {
                    cardImageView.setImageBitmap(combinedBitmap);
                }
            }
        }
    }

    /**
     * Shows the full card at once instead of through Glide: setPersonalImage draws the photo onto
     * the drawable shown when the model arrives, and a Glide load finishing later would cover it.
     */
    @Override
    public void loadCardImage() {
        final ImageView cardImageView = this.getCardImageView();
        if (cardImageView != null) {
            cardImageView.setImageResource(CardModel.Companion.image(this.getMContext(), this.getCardNum()));
        }
    }

    @Override
    public void findViews(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.findViews(view);
        // The button reference is held only between findViews and releaseViews, which is why
        // setupView null-checks it.
        this.selectPhotoButton = view.findViewById(R.id.DetailedPersonalCard_SelectPhoto_Button);
    }

    @Override
    public int getCardNum() {
        return this.getArgs().getCardNum();
    }

    @Override
    public void releaseViews() {
        super.releaseViews();
        // Dropping the reference lets the released view hierarchy be collected while the fragment
        // itself lives on.
        this.selectPhotoButton = null;
    }

    @Override
    public void setupView(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.setupView(view);
        // The photo button works only for a fresh, non-relationship card. A card loaded from the
        // journal, or a RELATIONSHIP card, has the button hidden instead.
        if (!this.getDetailedPersonalCardViewModel().getLoadedFromJournal() && this.getDetailedPersonalCardViewModel().getPersonalCardType() != PersonalCardType.RELATIONSHIP) {
            View selectPhotoButton;
            if ((selectPhotoButton = this.selectPhotoButton) != null) {
                selectPhotoButton.setOnClickListener(new FragmentClickListener(this, 1));
            }
        }
        else {
            View selectPhotoButton;
            if ((selectPhotoButton = this.selectPhotoButton) != null) {
                // GONE, so the hidden button also takes no layout space.
                selectPhotoButton.setVisibility(View.GONE);
            }
        }
        final LiveData<DetailedPersonalCardModel> detailedPersonalCardLiveModel = this.getDetailedPersonalCardViewModel().getDetailedPersonalCardLiveModel();
        // Refreshes the screen whenever the card model changes
        final class ModelObserver extends Lambda<Unit> implements Function1<DetailedPersonalCardModel, Unit> {
            ModelObserver() {
                super(1);
            }

            @Override
            public Unit invoke(final DetailedPersonalCardModel model) {
                DetailedPersonalCardFragment.this.modelLoaded();
                return Unit.INSTANCE;
            }
        }
        // Bound to the view's lifecycle. The observer ignores its argument because modelLoaded
        // re-reads the current value.
        detailedPersonalCardLiveModel.observe(this.getViewLifecycleOwner(), new FragmentChangeObserver(1, new ModelObserver()));
    }

    @Override
    public void showReadMoreBanner() {
        // PRO users always see the banner. Other users see it for every type except PARTNER and
        // RELATIONSHIP, the two types whose descriptions modelLoaded may replace for them.
        if (this.getMainViewModel().isPRO()) {
            super.showReadMoreBanner();
        }
        else {
            final List<PersonalCardType> bannerlessTypes = kotlin.collections.CollectionsKt.listOf(new PersonalCardType[]{PersonalCardType.PARTNER, PersonalCardType.RELATIONSHIP});
            final PersonalCardType personalCardType = this.getDetailedPersonalCardViewModel().getPersonalCardType();
            if (!bannerlessTypes.contains(personalCardType)) {
                super.showReadMoreBanner();
            }
        }
    }

    @Override
    public void showShortDescription(final String shortDescription, final String keywords) {
        Intrinsics.checkNotNullParameter(shortDescription, "shortDescription");
        Intrinsics.checkNotNullParameter(keywords, "keywords");
    }
}
