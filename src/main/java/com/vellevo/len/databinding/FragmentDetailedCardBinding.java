/*
 * Wraps the fragment_detailed_card layout in an object whose final fields give typed access to its
 * child views. The inflate overloads build the layout and pass its root to bind. bind finds each
 * required child by id, casts it to its declared type and hands them all to the private
 * constructor. If an id is missing, bind stops at the first one and throws a NullPointerException
 * naming that resource. So an instance always holds all eighteen child views plus the root.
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

public final class FragmentDetailedCardBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to ConstraintLayout, so a root of any
   * other class fails there with a ClassCastException instead of being stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's NoScrollListView, so bind casts the view found under this id to that
   * class and a plain ListView carrying the id would fail the cast.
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
  public final TextView DetailedCardCardShortDescription1TextView;

  @NonNull
  public final TextView DetailedCardHateAdsTextView;

  @NonNull
  public final TextView DetailedCardHintDescriptionTextView;

  @NonNull
  public final TextView DetailedCardHintTitleTextView;

  @NonNull
  public final TextView DetailedCardKeywordsTextView;

  /**
   * The two banner holders and the two read-more buttons each have their own id, so all four must
   * be present in the layout or bind throws.
   */
  @NonNull
  public final FrameLayout DetailedCardReadMoreBannerHolder;

  @NonNull
  public final Button DetailedCardReadMoreButton;

  @NonNull
  public final FrameLayout DetailedCardReadMoreShortBannerHolder;

  @NonNull
  public final Button DetailedCardReadMoreShortButton;

  @NonNull
  public final ScrollView DetailedCardScrollView;

  @NonNull
  public final Button DetailedCardUpgradeButton;

  /**
   * Typed only as View, so bind stores whatever view carries this id without any cast.
   */
  @NonNull
  public final View backgroundPattern;

  /**
   * Private, so an instance can only come from bind or the inflate overloads that call it; bind
   * checks every argument against null before it gets here.
   */
  private FragmentDetailedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoScrollListView DetailedCardAssociatedSymbolsListView,
      @NonNull TextView DetailedCardAssociatedSymbolsTextView,
      @NonNull TextView DetailedCardCardDescription1TextView,
      @NonNull TextView DetailedCardCardDescription2TextView,
      @NonNull ImageView DetailedCardCardImageView, @NonNull TextView DetailedCardCardNameTextView,
      @NonNull TextView DetailedCardCardShortDescription1TextView,
      @NonNull TextView DetailedCardHateAdsTextView,
      @NonNull TextView DetailedCardHintDescriptionTextView,
      @NonNull TextView DetailedCardHintTitleTextView,
      @NonNull TextView DetailedCardKeywordsTextView,
      @NonNull FrameLayout DetailedCardReadMoreBannerHolder,
      @NonNull Button DetailedCardReadMoreButton,
      @NonNull FrameLayout DetailedCardReadMoreShortBannerHolder,
      @NonNull Button DetailedCardReadMoreShortButton, @NonNull ScrollView DetailedCardScrollView,
      @NonNull Button DetailedCardUpgradeButton, @NonNull View backgroundPattern) {
    this.rootView = rootView;
    this.DetailedCardAssociatedSymbolsListView = DetailedCardAssociatedSymbolsListView;
    this.DetailedCardAssociatedSymbolsTextView = DetailedCardAssociatedSymbolsTextView;
    this.DetailedCardCardDescription1TextView = DetailedCardCardDescription1TextView;
    this.DetailedCardCardDescription2TextView = DetailedCardCardDescription2TextView;
    this.DetailedCardCardImageView = DetailedCardCardImageView;
    this.DetailedCardCardNameTextView = DetailedCardCardNameTextView;
    this.DetailedCardCardShortDescription1TextView = DetailedCardCardShortDescription1TextView;
    this.DetailedCardHateAdsTextView = DetailedCardHateAdsTextView;
    this.DetailedCardHintDescriptionTextView = DetailedCardHintDescriptionTextView;
    this.DetailedCardHintTitleTextView = DetailedCardHintTitleTextView;
    this.DetailedCardKeywordsTextView = DetailedCardKeywordsTextView;
    this.DetailedCardReadMoreBannerHolder = DetailedCardReadMoreBannerHolder;
    this.DetailedCardReadMoreButton = DetailedCardReadMoreButton;
    this.DetailedCardReadMoreShortBannerHolder = DetailedCardReadMoreShortBannerHolder;
    this.DetailedCardReadMoreShortButton = DetailedCardReadMoreShortButton;
    this.DetailedCardScrollView = DetailedCardScrollView;
    this.DetailedCardUpgradeButton = DetailedCardUpgradeButton;
    this.backgroundPattern = backgroundPattern;
  }

  /**
   * Returns the view that was passed to bind, typed as ConstraintLayout, a narrower return type
   * than the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until some caller adds it to one.
   */
  @NonNull
  public static FragmentDetailedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so LayoutInflater returns the layout's own root rather
   * than the parent, which is the view bind needs. The parent is still passed so the root's layout
   * params are built for it. When attachToParent is true the root is added by hand afterwards, so
   * parent must be non-null in that case or the addView call fails.
   */
  @NonNull
  public static FragmentDetailedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detailed_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Public, so it can also wrap a view tree that was inflated elsewhere. Lookups run in the order
   * of the fields, and the first missing id is the one reported. For example, if both the list
   * view and the scroll view are absent, only the list view's resource name appears in the
   * message.
   */
  @NonNull
  public static FragmentDetailedCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: any break jumps past the return to the error path below, and id still holds
    // the value from the lookup that failed; on success the method returns from inside the block.
    missingId: {
      id = R.id.DetailedCard_associatedSymbolsListView;
      // Each cast throws ClassCastException if the view found under an id has an incompatible
      // class, a failure separate from the missing-view error below.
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

      id = R.id.DetailedCard_cardShortDescription1TextView;
      TextView DetailedCardCardShortDescription1TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (DetailedCardCardShortDescription1TextView == null) {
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

      id = R.id.DetailedCard_keywordsTextView;
      TextView DetailedCardKeywordsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (DetailedCardKeywordsTextView == null) {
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

      id = R.id.DetailedCard_readMoreShortBannerHolder;
      FrameLayout DetailedCardReadMoreShortBannerHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (DetailedCardReadMoreShortBannerHolder == null) {
        break missingId;
      }

      id = R.id.DetailedCard_readMoreShortButton;
      Button DetailedCardReadMoreShortButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (DetailedCardReadMoreShortButton == null) {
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

      id = R.id.backgroundPattern;
      View backgroundPattern = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPattern == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups have succeeded; the rootView cast assumes the
      // layout's top element is a ConstraintLayout.
      return new FragmentDetailedCardBinding((ConstraintLayout) rootView,
          DetailedCardAssociatedSymbolsListView, DetailedCardAssociatedSymbolsTextView,
          DetailedCardCardDescription1TextView, DetailedCardCardDescription2TextView,
          DetailedCardCardImageView, DetailedCardCardNameTextView,
          DetailedCardCardShortDescription1TextView, DetailedCardHateAdsTextView,
          DetailedCardHintDescriptionTextView, DetailedCardHintTitleTextView,
          DetailedCardKeywordsTextView, DetailedCardReadMoreBannerHolder,
          DetailedCardReadMoreButton, DetailedCardReadMoreShortBannerHolder,
          DetailedCardReadMoreShortButton, DetailedCardScrollView, DetailedCardUpgradeButton,
          backgroundPattern);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException, so any caller that handles a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
