/*
 * Turns the fragment_spread layout into an object that holds typed references to its views.
 * Callers either call one of the inflate methods, which inflate the layout and then call bind, or
 * call bind on a view that is already inflated. bind looks up every view by its id and passes all
 * of them to the private constructor. If any lookup fails, it throws an exception that names the
 * missing id. After that the binding only hands out the views it stored, and it keeps no other
 * state.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellevo.len.R;

import androidx.viewbinding.ViewBindings;

/**
 * An instance exists only after every view in it has been found, so each public field can be read
 * without a null check for as long as the binding is held.
 */
public final class FragmentSpreadBinding implements ViewBinding {
  /**
   * This is the layout's top view, the one bind received; it is kept private and exposed through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field's type must match the type of the view in the layout with that id; if they differ,
   * the assignment in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final FrameLayout SpreadFragmentAppPromoButton;

  @NonNull
  public final ImageView SpreadFragmentAppPromoImage;

  @NonNull
  public final LinearLayout SpreadFragmentBottomMenu;

  @NonNull
  public final FrameLayout SpreadFragmentCombosButton;

  /**
   * The view is held as a plain Space, so callers get only View behaviour from it, such as
   * visibility and layout params.
   */
  @NonNull
  public final Space SpreadFragmentCombosButtonSpace;

  /**
   * This count view and its symbols counterpart are bound the same way as the buttons; filling in
   * their text is left to whoever holds the binding.
   */
  @NonNull
  public final TextView SpreadFragmentCombosCountTextView;

  @NonNull
  public final FrameLayout SpreadFragmentCombosMenu;

  @NonNull
  public final ImageButton SpreadFragmentCombosMenuCloseButton;

  /**
   * The id behind this field is spelled with a lowercase letter after the underscore, but the
   * field name is capitalized, so searches by field name will not find the id in the layout.
   */
  @NonNull
  public final RecyclerView SpreadFragmentCombosRecyclerView;

  @NonNull
  public final Button SpreadFragmentDoneButton;

  @NonNull
  public final FrameLayout SpreadFragmentFieldLayout;

  @NonNull
  public final FrameLayout SpreadFragmentHintLayout;

  @NonNull
  public final Button SpreadFragmentMoreAppsButton;

  @NonNull
  public final Button SpreadFragmentNewButton;

  @NonNull
  public final Button SpreadFragmentNotesButton;

  @NonNull
  public final Button SpreadFragmentPremiumButton;

  /**
   * This view is typed TextView, not Button, so only TextView methods are available on it here.
   */
  @NonNull
  public final TextView SpreadFragmentPromoButton;

  @NonNull
  public final Button SpreadFragmentSaveButton;

  /**
   * Field names drop the underscore from the id and capitalize the next letter, so
   * R.id.SpreadFragment_symbolImageView becomes SpreadFragmentSymbolImageView; renaming the id in
   * the layout renames this field.
   */
  @NonNull
  public final ImageView SpreadFragmentSymbolImageView;

  @NonNull
  public final FrameLayout SpreadFragmentSymbolsButton;

  @NonNull
  public final TextView SpreadFragmentSymbolsCountTextView;

  @NonNull
  public final FrameLayout SpreadFragmentSymbolsMenu;

  @NonNull
  public final ImageButton SpreadFragmentSymbolsMenuCloseButton;

  @NonNull
  public final RecyclerView SpreadFragmentSymbolsRecyclerView;

  @NonNull
  public final TextView SpreadFragmentTooltipTextView;

  /**
   * Ids that have no underscore keep their names unchanged as fields, which is why these fields
   * start with a lowercase letter.
   */
  @NonNull
  public final TextView appPromoAdTextView;

  /**
   * The view is typed as plain View, so any kind of view with this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View backgroundPattern;

  @NonNull
  public final ImageView editUserDetails;

  @NonNull
  public final TextView partnerBirthDate;

  @NonNull
  public final TextView partnerName;

  @NonNull
  public final TextView tooltipLarge;

  @NonNull
  public final LinearLayout tooltipLargeHolder;

  @NonNull
  public final TextView userBirthDate;

  @NonNull
  public final LinearLayout userDetails;

  @NonNull
  public final LinearLayout userDetailsHolder;

  @NonNull
  public final TextView userName;

  /**
   * The constructor is private, so a binding can only come from bind, which has already checked
   * every argument for null.
   */
  private FragmentSpreadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout SpreadFragmentAppPromoButton,
      @NonNull ImageView SpreadFragmentAppPromoImage,
      @NonNull LinearLayout SpreadFragmentBottomMenu,
      @NonNull FrameLayout SpreadFragmentCombosButton,
      @NonNull Space SpreadFragmentCombosButtonSpace,
      @NonNull TextView SpreadFragmentCombosCountTextView,
      @NonNull FrameLayout SpreadFragmentCombosMenu,
      @NonNull ImageButton SpreadFragmentCombosMenuCloseButton,
      @NonNull RecyclerView SpreadFragmentCombosRecyclerView,
      @NonNull Button SpreadFragmentDoneButton, @NonNull FrameLayout SpreadFragmentFieldLayout,
      @NonNull FrameLayout SpreadFragmentHintLayout, @NonNull Button SpreadFragmentMoreAppsButton,
      @NonNull Button SpreadFragmentNewButton, @NonNull Button SpreadFragmentNotesButton,
      @NonNull Button SpreadFragmentPremiumButton, @NonNull TextView SpreadFragmentPromoButton,
      @NonNull Button SpreadFragmentSaveButton,
      @NonNull ImageView SpreadFragmentSymbolImageView,
      @NonNull FrameLayout SpreadFragmentSymbolsButton,
      @NonNull TextView SpreadFragmentSymbolsCountTextView,
      @NonNull FrameLayout SpreadFragmentSymbolsMenu,
      @NonNull ImageButton SpreadFragmentSymbolsMenuCloseButton,
      @NonNull RecyclerView SpreadFragmentSymbolsRecyclerView,
      @NonNull TextView SpreadFragmentTooltipTextView, @NonNull TextView appPromoAdTextView,
      @NonNull View backgroundPattern, @NonNull ImageView editUserDetails,
      @NonNull TextView partnerBirthDate, @NonNull TextView partnerName,
      @NonNull TextView tooltipLarge, @NonNull LinearLayout tooltipLargeHolder,
      @NonNull TextView userBirthDate, @NonNull LinearLayout userDetails,
      @NonNull LinearLayout userDetailsHolder, @NonNull TextView userName) {
    this.rootView = rootView;
    this.SpreadFragmentAppPromoButton = SpreadFragmentAppPromoButton;
    this.SpreadFragmentAppPromoImage = SpreadFragmentAppPromoImage;
    this.SpreadFragmentBottomMenu = SpreadFragmentBottomMenu;
    this.SpreadFragmentCombosButton = SpreadFragmentCombosButton;
    this.SpreadFragmentCombosButtonSpace = SpreadFragmentCombosButtonSpace;
    this.SpreadFragmentCombosCountTextView = SpreadFragmentCombosCountTextView;
    this.SpreadFragmentCombosMenu = SpreadFragmentCombosMenu;
    this.SpreadFragmentCombosMenuCloseButton = SpreadFragmentCombosMenuCloseButton;
    this.SpreadFragmentCombosRecyclerView = SpreadFragmentCombosRecyclerView;
    this.SpreadFragmentDoneButton = SpreadFragmentDoneButton;
    this.SpreadFragmentFieldLayout = SpreadFragmentFieldLayout;
    this.SpreadFragmentHintLayout = SpreadFragmentHintLayout;
    this.SpreadFragmentMoreAppsButton = SpreadFragmentMoreAppsButton;
    this.SpreadFragmentNewButton = SpreadFragmentNewButton;
    this.SpreadFragmentNotesButton = SpreadFragmentNotesButton;
    this.SpreadFragmentPremiumButton = SpreadFragmentPremiumButton;
    this.SpreadFragmentPromoButton = SpreadFragmentPromoButton;
    this.SpreadFragmentSaveButton = SpreadFragmentSaveButton;
    this.SpreadFragmentSymbolImageView = SpreadFragmentSymbolImageView;
    this.SpreadFragmentSymbolsButton = SpreadFragmentSymbolsButton;
    this.SpreadFragmentSymbolsCountTextView = SpreadFragmentSymbolsCountTextView;
    this.SpreadFragmentSymbolsMenu = SpreadFragmentSymbolsMenu;
    this.SpreadFragmentSymbolsMenuCloseButton = SpreadFragmentSymbolsMenuCloseButton;
    this.SpreadFragmentSymbolsRecyclerView = SpreadFragmentSymbolsRecyclerView;
    this.SpreadFragmentTooltipTextView = SpreadFragmentTooltipTextView;
    this.appPromoAdTextView = appPromoAdTextView;
    this.backgroundPattern = backgroundPattern;
    this.editUserDetails = editUserDetails;
    this.partnerBirthDate = partnerBirthDate;
    this.partnerName = partnerName;
    this.tooltipLarge = tooltipLarge;
    this.tooltipLargeHolder = tooltipLargeHolder;
    this.userBirthDate = userBirthDate;
    this.userDetails = userDetails;
    this.userDetailsHolder = userDetailsHolder;
    this.userName = userName;
  }

  /**
   * getRoot returns the same object that was passed to bind, cast to ConstraintLayout; a fragment
   * would return this from its view-creation callback.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root params are not fitted to any container, and nothing is
   * attached.
   */
  @NonNull
  public static FragmentSpreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentSpreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps a single path: the parent still shapes
    // the root's layout params, but the inflate call always returns the layout root rather than
    // the parent, so bind always gets the right view.
    View root = inflater.inflate(R.layout.fragment_spread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing an id fails the same way whether it was
    // inflated or bound directly.
    return bind(root);
  }

  /**
   * Each id is looked up with ViewBindings.findChildViewById, which searches below rootView and
   * returns null when no view has that id. Because the fields are final and nothing is found
   * lazily, all lookups happen here once.
   */
  @NonNull
  public static FragmentSpreadBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // This labeled block is the only success path. Any null lookup jumps past the return statement
    // straight to the error report below it.
    missingId: {
      // The lookups run in field order, so when several views are missing, only the first one in
      // this order is reported. For example, if both the Done and Save buttons are absent, the
      // message names SpreadFragment_DoneButton.
      id = R.id.SpreadFragment_AppPromoButton;
      FrameLayout SpreadFragmentAppPromoButton = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentAppPromoButton == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_AppPromoImage;
      ImageView SpreadFragmentAppPromoImage = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentAppPromoImage == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_BottomMenu;
      LinearLayout SpreadFragmentBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentBottomMenu == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_CombosButton;
      FrameLayout SpreadFragmentCombosButton = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentCombosButton == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_CombosButtonSpace;
      Space SpreadFragmentCombosButtonSpace = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentCombosButtonSpace == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_CombosCountTextView;
      TextView SpreadFragmentCombosCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentCombosCountTextView == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_CombosMenu;
      FrameLayout SpreadFragmentCombosMenu = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentCombosMenu == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_CombosMenuCloseButton;
      ImageButton SpreadFragmentCombosMenuCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentCombosMenuCloseButton == null) {
        break missingId;
      }

      // The lowercase spelling here has to match the layout's id exactly; R.id constants are
      // case-sensitive.
      id = R.id.SpreadFragment_combosRecyclerView;
      RecyclerView SpreadFragmentCombosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentCombosRecyclerView == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_DoneButton;
      Button SpreadFragmentDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentDoneButton == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_FieldLayout;
      FrameLayout SpreadFragmentFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentFieldLayout == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_HintLayout;
      FrameLayout SpreadFragmentHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentHintLayout == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_MoreAppsButton;
      Button SpreadFragmentMoreAppsButton = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentMoreAppsButton == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_NewButton;
      Button SpreadFragmentNewButton = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentNewButton == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_NotesButton;
      Button SpreadFragmentNotesButton = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentNotesButton == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_PremiumButton;
      Button SpreadFragmentPremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentPremiumButton == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_PromoButton;
      TextView SpreadFragmentPromoButton = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentPromoButton == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_SaveButton;
      Button SpreadFragmentSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentSaveButton == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_symbolImageView;
      ImageView SpreadFragmentSymbolImageView = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentSymbolImageView == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_symbolsButton;
      FrameLayout SpreadFragmentSymbolsButton = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentSymbolsButton == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_symbolsCountTextView;
      TextView SpreadFragmentSymbolsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentSymbolsCountTextView == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_SymbolsMenu;
      FrameLayout SpreadFragmentSymbolsMenu = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentSymbolsMenu == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_SymbolsMenuCloseButton;
      ImageButton SpreadFragmentSymbolsMenuCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentSymbolsMenuCloseButton == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_symbolsRecyclerView;
      RecyclerView SpreadFragmentSymbolsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentSymbolsRecyclerView == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_TooltipTextView;
      TextView SpreadFragmentTooltipTextView = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentTooltipTextView == null) {
        break missingId;
      }

      id = R.id.appPromoAdTextView;
      TextView appPromoAdTextView = ViewBindings.findChildViewById(rootView, id);
      if (appPromoAdTextView == null) {
        break missingId;
      }

      id = R.id.backgroundPattern;
      View backgroundPattern = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPattern == null) {
        break missingId;
      }

      id = R.id.editUserDetails;
      ImageView editUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (editUserDetails == null) {
        break missingId;
      }

      id = R.id.partnerBirthDate;
      TextView partnerBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (partnerBirthDate == null) {
        break missingId;
      }

      id = R.id.partnerName;
      TextView partnerName = ViewBindings.findChildViewById(rootView, id);
      if (partnerName == null) {
        break missingId;
      }

      id = R.id.tooltipLarge;
      TextView tooltipLarge = ViewBindings.findChildViewById(rootView, id);
      if (tooltipLarge == null) {
        break missingId;
      }

      id = R.id.tooltipLargeHolder;
      LinearLayout tooltipLargeHolder = ViewBindings.findChildViewById(rootView, id);
      if (tooltipLargeHolder == null) {
        break missingId;
      }

      id = R.id.userBirthDate;
      TextView userBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (userBirthDate == null) {
        break missingId;
      }

      id = R.id.userDetails;
      LinearLayout userDetails = ViewBindings.findChildViewById(rootView, id);
      if (userDetails == null) {
        break missingId;
      }

      id = R.id.userDetailsHolder;
      LinearLayout userDetailsHolder = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsHolder == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. So a missing child is reported as
      // a missing id even when the root is also not a ConstraintLayout, and a wrong root type
      // surfaces as ClassCastException.
      return new FragmentSpreadBinding((ConstraintLayout) rootView,
          SpreadFragmentAppPromoButton, SpreadFragmentAppPromoImage, SpreadFragmentBottomMenu,
          SpreadFragmentCombosButton, SpreadFragmentCombosButtonSpace,
          SpreadFragmentCombosCountTextView, SpreadFragmentCombosMenu,
          SpreadFragmentCombosMenuCloseButton, SpreadFragmentCombosRecyclerView,
          SpreadFragmentDoneButton, SpreadFragmentFieldLayout, SpreadFragmentHintLayout,
          SpreadFragmentMoreAppsButton, SpreadFragmentNewButton, SpreadFragmentNotesButton,
          SpreadFragmentPremiumButton, SpreadFragmentPromoButton, SpreadFragmentSaveButton,
          SpreadFragmentSymbolImageView, SpreadFragmentSymbolsButton,
          SpreadFragmentSymbolsCountTextView, SpreadFragmentSymbolsMenu,
          SpreadFragmentSymbolsMenuCloseButton, SpreadFragmentSymbolsRecyclerView,
          SpreadFragmentTooltipTextView, appPromoAdTextView, backgroundPattern, editUserDetails,
          partnerBirthDate, partnerName, tooltipLarge, tooltipLargeHolder, userBirthDate,
          userDetails, userDetailsHolder, userName);
    }
    // Execution only reaches here after a break, and by then id still holds the constant that
    // failed, which is turned into its full package:type/name resource string.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries the resource
    // name, for example "Missing required view with ID: " followed by the package, "id/" and
    // SpreadFragment_HintLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
