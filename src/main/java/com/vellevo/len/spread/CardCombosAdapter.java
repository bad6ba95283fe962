/*
 * Shows card pairs in a RecyclerView, one row per combo, with two small card images and a lock
 * marker when the combo is locked. Binding fetches each image through Glide into a custom target
 * so the bitmap gets rounded corners and a border before display. Row clicks go through
 * AdapterClickListener back into this adapter's static handlers, which pass the combo to the
 * callback set by the owner; the callback is dropped when the adapter leaves its RecyclerView.
 */
package com.vellevo.len.spread;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.vellevo.len.R;
import com.vellevo.len.extensions.BitmapKt;
import com.vellevo.len.journal.AdapterClickListener;
import com.vellevo.len.models.CardComboDisplayModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardCombosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final class CardComboViewHolder extends RecyclerView.ViewHolder {
        public static final class Companion {
            private Companion() {
            }

            public final CardComboViewHolder create(ViewGroup parent) {
                // attachToRoot is false because RecyclerView attaches the row itself, and the
                // parent is still passed so layout params are built.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spread_card_combo, parent, false);
                return new CardComboViewHolder(view);
            }
        }

        public static final Companion Companion = new Companion();
        private final ImageView card1IconImageView;
        private final ImageView card2IconImageView;
        private final ImageView lockImageView;
        private View view;

        public CardComboViewHolder(View view) {
            super(view);
            this.view = view;
            this.card1IconImageView = view.findViewById(R.id.card1Icon);
            this.card2IconImageView = this.view.findViewById(R.id.card2Icon);
            this.lockImageView = this.view.findViewById(R.id.comboLockImageView);
        }

        private final void loadWithGlide(int imageResId, ImageView imageView) {
            // A CustomTarget is used instead of loading into the ImageView so the bitmap can be
            // reshaped before it is shown. The view keeps its target as its tag, so a rebind clears
            // the earlier load and a late one can't show another item's card.
            Glide.with(this.view).clear((CustomTarget<Bitmap>) imageView.getTag());
            imageView.setTag(Glide.with(this.view).asBitmap().load(imageResId).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(Drawable placeholder) {
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // The context is taken from the ImageView when the bitmap arrives, because it
                    // is needed to resolve the border color resource.
                    Context context = imageView.getContext();
                    // Swaps the loaded bitmap for a rounded, bordered copy before it is shown.
                    resource = BitmapKt.getRoundedCornerBitmap(resource, R.color.CardBorderColor, 4.0f, 1.0f, context);
                    imageView.setImageBitmap(resource);
                }
            }));
        }

        public final void bind(CardComboDisplayModel cardComboDisplayModel, int card1Icon, int card2Icon) {
            // Locked combos are dimmed to a quarter opacity with the lock shown, and the else
            // branch restores both because a recycled holder may still carry a locked row's state.
            if(cardComboDisplayModel.getLocked()) {
                this.card1IconImageView.setAlpha(0.25f);
                this.card2IconImageView.setAlpha(0.25f);
                this.lockImageView.setVisibility(View.VISIBLE);
            }
            else {
                this.card1IconImageView.setAlpha(1.0f);
                this.card2IconImageView.setAlpha(1.0f);
                this.lockImageView.setVisibility(View.GONE);
            }
            this.loadWithGlide(card1Icon, this.card1IconImageView);
            this.loadWithGlide(card2Icon, this.card2IconImageView);
        }
    }

    private Function1<? super CardComboDisplayModel, Unit> itemOnClick;
    private List<CardComboDisplayModel> cardCombos;

    public CardCombosAdapter(List<CardComboDisplayModel> cardCombos) {
        super();
        this.cardCombos = cardCombos;
    }

    /**
     * Public static entry that forwards to the private handler, so dispatch code outside the
     * adapter can reach it.
     */
    public static void dispatchItemClick(CardCombosAdapter adapter, CardComboDisplayModel combo, View view) {
        CardCombosAdapter.onItemClick(adapter, combo, view);
    }

    /** Bridge of AdapterClickListener (id other than 0): the same as dispatchItemClick. */
    public static void handleItemClick(CardCombosAdapter adapter, CardComboDisplayModel combo, View view) {
        dispatchItemClick(adapter, combo, view);
    }

    /**
     * The callback is read at click time, so one set or cleared after binding still applies; when
     * none is set the click is ignored, and the view is not used.
     */
    private static final void onItemClick(CardCombosAdapter adapter, CardComboDisplayModel combo, View view) {
        Function1 itemOnClick = adapter.itemOnClick;
        if(itemOnClick != null) {
            itemOnClick.invoke(combo);
        }
    }

    @Override
    public int getItemCount() {
        // The constructor keeps the caller's list itself, so changes to it appear only after the
        // owner notifies the adapter.
        return this.cardCombos.size();
    }

    public final Function1<CardComboDisplayModel, Unit> getItemOnClick() {
        // The stored callback may accept a supertype of the model, so it is cast unchecked to the
        // getter's exact type.
        return (Function1<CardComboDisplayModel, Unit>) this.itemOnClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates CardComboViewHolder, so this check just guards the
        // cast.
        if(holder instanceof CardComboViewHolder) {
            CardComboDisplayModel combo = this.cardCombos.get(position);
            ((CardComboViewHolder)holder).bind(combo, combo.smallCardIcon(holder.itemView.getContext(), 1), combo.smallCardIcon(holder.itemView.getContext(), 2));
            // Each bind sets a new listener that replaces the one from the holder's previous item;
            // id 1 is nonzero, so clicks route through handleItemClick.
            holder.itemView.setOnClickListener(new AdapterClickListener(this, combo, 1));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CardComboViewHolder.Companion.create(parent);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Clears the callback on detach so the adapter no longer holds the owner's lambda, and the
        // owner must set it again if the adapter is reattached.
        this.itemOnClick = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public final void setItemOnClick(Function1<? super CardComboDisplayModel, Unit> itemOnClick) {
        this.itemOnClick = itemOnClick;
    }
}
