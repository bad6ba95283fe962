/*
 * Wraps the fragment_detailed_personal_card layout in an object whose final fields give typed
 * access to its child views. It follows the same flow as the detailed card binding: inflate builds
 * the layout and hands the root to bind, and bind finds, null-checks and casts every child before
 * the private constructor stores them. It needs fifteen children, most of them looked up with the
 * same DetailedCard_ id constants as the detailed card layout. Two of that layout's text views and
 * its short read-more banner and button are not looked up here, and one photo button is added. The
 * first missing id aborts binding with a NullPointerException naming that resource.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellevo.len.R;
import com.vellevo.len.common.NoScrollListView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentDetailedPersonalCardBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the incoming view to ConstraintLayout, so a root of another
   * class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cast in bind expects the project's NoScrollListView class under this id, so a different
   * list class fails the cast.
   */
  @NonNull
  public final NoScrollListView DetailedCardAssociatedSymbolsListView;

  @NonNull
  public final TextView DetailedCardAssociatedSymbolsTextView;

  @NonNull
  public final TextView DetailedCardCardDescription1TextView;

  @NonNull
  public final TextView DetailedCardCardDescription2TextView;

  @NonNull
  public final ImageView DetailedCardCardImageView;

  @NonNull
  public final TextView DetailedCardCardNameTextView;

  @NonNull
  public final TextView DetailedCardHateAdsTextView;

  @NonNull
  public final TextView DetailedCardHintDescriptionTextView;

  @NonNull
  public final TextView DetailedCardHintTitleTextView;

  @NonNull
  public final FrameLayout DetailedCardReadMoreBannerHolder;

  @NonNull
  public final Button DetailedCardReadMoreButton;

  @NonNull
  public final ScrollView DetailedCardScrollView;

  @NonNull
  public final Button DetailedCardUpgradeButton;

  /**
   * The only field whose id comes from the DetailedPersonalCard_ prefix; all the other child ids
   * are shared R.id constants.
   */
  @NonNull
  public final Button DetailedPersonalCardSelectPhotoButton;

  /**
   * Stored as a bare View, so bind applies no cast to it.
   */
  @NonNull
  public final View backgroundPattern;

  /**
   * Private, so instances only come from bind; bind null-checks every argument before passing it
   * in.
   */
  private FragmentDetailedPersonalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoScrollListView DetailedCardAssociatedSymbolsListView,
      @NonNull TextView DetailedCardAssociatedSymbolsTextView,
      @NonNull TextView DetailedCardCardDescription1TextView,
      @NonNull TextView DetailedCardCardDescription2TextView,
      @NonNull ImageView DetailedCardCardImageView, @NonNull TextView DetailedCardCardNameTextView,
      @NonNull TextView DetailedCardHateAdsTextView,
      @NonNull TextView DetailedCardHintDescriptionTextView,
      @NonNull TextView DetailedCardHintTitleTextView,
      @NonNull FrameLayout DetailedCardReadMoreBannerHolder,
      @NonNull Button DetailedCardReadMoreButton, @NonNull ScrollView DetailedCardScrollView,
      @NonNull Button DetailedCardUpgradeButton,
      @NonNull Button DetailedPersonalCardSelectPhotoButton, @NonNull View backgroundPattern) {
    this.rootView = rootView;
    this.DetailedCardAssociatedSymbolsListView = DetailedCardAssociatedSymbolsListView;
    this.DetailedCardAssociatedSymbolsTextView = DetailedCardAssociatedSymbolsTextView;
    this.DetailedCardCardDescription1TextView = DetailedCardCardDescription1TextView;
    this.DetailedCardCardDescription2TextView = DetailedCardCardDescription2TextView;
    this.DetailedCardCardImageView = DetailedCardCardImageView;
    this.DetailedCardCardNameTextView = DetailedCardCardNameTextView;
    this.DetailedCardHateAdsTextView = DetailedCardHateAdsTextView;
    this.DetailedCardHintDescriptionTextView = DetailedCardHintDescriptionTextView;
    this.DetailedCardHintTitleTextView = DetailedCardHintTitleTextView;
    this.DetailedCardReadMoreBannerHolder = DetailedCardReadMoreBannerHolder;
    this.DetailedCardReadMoreButton = DetailedCardReadMoreButton;
    this.DetailedCardScrollView = DetailedCardScrollView;
    this.DetailedCardUpgradeButton = DetailedCardUpgradeButton;
    this.DetailedPersonalCardSelectPhotoButton = DetailedPersonalCardSelectPhotoButton;
    this.backgroundPattern = backgroundPattern;
  }

  /**
   * Hands back the ConstraintLayout that bind was given, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root has no container layout params until a
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentDetailedPersonalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's root and not the parent.
   * Passing the parent still lets the root get matching layout params. attachToParent true needs a
   * non-null parent, because addView is then called on it.
   */
  @NonNull
  public static FragmentDetailedPersonalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detailed_personal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order and reports only the first one that is missing. For instance, a
   * layout without both the upgrade button and the photo button reports just the upgrade button.
   */
  @NonNull
  public static FragmentDetailedPersonalCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this labeled block with id still set to the failed lookup, which skips the
    // return and reaches the error path; a full success returns from inside.
    missingId: {
      id = R.id.DetailedCard_associatedSymbolsListView;
      // A view found under an id but of an incompatible class makes this cast throw
      // ClassCastException rather than the missing-view error.
      NoScrollListView DetailedCardAssociatedSymbolsListView = (NoScrollListView) ViewBindings.findChildViewById(rootView, id);
      if (DetailedCardAssociatedSymbolsListView == null) {
        break missingId;
      }

      id = R.id.DetailedCard_associatedSymbolsTextView;
      TextView DetailedCardAssociatedSymbolsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (DetailedCardAssociatedSymbolsTextView == null) {
        break missingId;
      }

      id = R.id.DetailedCard_cardDescription1TextView;
      TextView DetailedCardCardDescription1TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (DetailedCardCardDescription1TextView == null) {
        break missingId;
      }

      id = R.id.DetailedCard_cardDescription2TextView;
      TextView DetailedCardCardDescription2TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (DetailedCardCardDescription2TextView == null) {
        break missingId;
      }

      id = R.id.DetailedCard_cardImageView;
      ImageView DetailedCardCardImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (DetailedCardCardImageView == null) {
        break missingId;
      }

      id = R.id.DetailedCard_cardNameTextView;
      TextView DetailedCardCardNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (DetailedCardCardNameTextView == null) {
        break missingId;
      }

      id = R.id.DetailedCard_hateAdsTextView;
      TextView DetailedCardHateAdsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (DetailedCardHateAdsTextView == null) {
        break missingId;
      }

      id = R.id.DetailedCard_hintDescriptionTextView;
      TextView DetailedCardHintDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (DetailedCardHintDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.DetailedCard_hintTitleTextView;
      TextView DetailedCardHintTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (DetailedCardHintTitleTextView == null) {
        break missingId;
      }

      id = R.id.DetailedCard_readMoreBannerHolder;
      FrameLayout DetailedCardReadMoreBannerHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (DetailedCardReadMoreBannerHolder == null) {
        break missingId;
      }

      id = R.id.DetailedCard_readMoreButton;
      Button DetailedCardReadMoreButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (DetailedCardReadMoreButton == null) {
        break missingId;
      }

      id = R.id.DetailedCard_scrollView;
      ScrollView DetailedCardScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (DetailedCardScrollView == null) {
        break missingId;
      }

      id = R.id.DetailedCard_upgradeButton;
      Button DetailedCardUpgradeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (DetailedCardUpgradeButton == null) {
        break missingId;
      }

      // Looked up only in this layout; the detailed card binding has no such id.
      id = R.id.DetailedPersonalCard_SelectPhoto_Button;
      Button DetailedPersonalCardSelectPhotoButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (DetailedPersonalCardSelectPhotoButton == null) {
        break missingId;
      }

      id = R.id.backgroundPattern;
      View backgroundPattern = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPattern == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups found a view; rootView must be a ConstraintLayout for
      // the cast to succeed.
      return new FragmentDetailedPersonalCardBinding((ConstraintLayout) rootView,
          DetailedCardAssociatedSymbolsListView, DetailedCardAssociatedSymbolsTextView,
          DetailedCardCardDescription1TextView, DetailedCardCardDescription2TextView,
          DetailedCardCardImageView, DetailedCardCardNameTextView, DetailedCardHateAdsTextView,
          DetailedCardHintDescriptionTextView, DetailedCardHintTitleTextView,
          DetailedCardReadMoreBannerHolder, DetailedCardReadMoreButton, DetailedCardScrollView,
          DetailedCardUpgradeButton, DetailedPersonalCardSelectPhotoButton, backgroundPattern);
    }
    // getResourceName yields the id's package:type/entry form, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException, so that is what callers must catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
