/*
 * Holds typed references to the views of the fragment_main layout, so callers reach them without
 * repeated lookups. A caller gets an instance from one of the inflate methods, which inflate the
 * layout and hand its root to bind. A caller can also call bind directly on a view tree inflated
 * elsewhere. bind looks up each required child by ID in a fixed order and constructs the binding
 * only when all nine are found; otherwise it throws, naming the first ID not found. The fields are
 * final and set once, so the binding reflects the tree as it was when bind ran.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellevo.len.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class which references all views that have IDs.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button adsConsentButton;

  @NonNull
  public final View backgroundPattern;

  @NonNull
  public final LinearLayout browseCardsButton;

  @NonNull
  public final LinearLayout encyclopediaButton;

  @NonNull
  public final LinearLayout journalButton;

  @NonNull
  public final Button moreAppsButton;

  @NonNull
  public final LinearLayout promoButton;

  @NonNull
  public final ImageView promoImageView;

  @NonNull
  public final Button spreadsButton;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button adsConsentButton,
      @NonNull View backgroundPattern, @NonNull LinearLayout browseCardsButton,
      @NonNull LinearLayout encyclopediaButton, @NonNull LinearLayout journalButton,
      @NonNull Button moreAppsButton, @NonNull LinearLayout promoButton,
      @NonNull ImageView promoImageView, @NonNull Button spreadsButton) {
    this.rootView = rootView;
    this.adsConsentButton = adsConsentButton;
    this.backgroundPattern = backgroundPattern;
    this.browseCardsButton = browseCardsButton;
    this.encyclopediaButton = encyclopediaButton;
    this.journalButton = journalButton;
    this.moreAppsButton = moreAppsButton;
    this.promoButton = promoButton;
    this.promoImageView = promoImageView;
    this.spreadsButton = spreadsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the parent is used only to build layout
    // params. Attaching is done separately below, which keeps the returned root the inflated view
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the throw below. id is assigned before each
    // lookup, so at that point it holds the ID of the view that was not found.
    missingId: {
      id = R.id.adsConsentButton;
      // The cast assumes the layout declares this ID on a Button; any other type throws
      // ClassCastException instead of the missing-view error.
      Button adsConsentButton = (Button) ViewBindings.findChildViewById(rootView, R.id.adsConsentButton);
      if (adsConsentButton == null) {
        break missingId;
      }

      id = R.id.backgroundPattern;
      // Kept as a plain View, so no cast can fail for this lookup.
      View backgroundPattern = ViewBindings.findChildViewById(rootView, R.id.backgroundPattern);
      if (backgroundPattern == null) {
        break missingId;
      }

      id = R.id.browseCardsButton;
      LinearLayout browseCardsButton = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.browseCardsButton);
      if (browseCardsButton == null) {
        break missingId;
      }

      id = R.id.encyclopediaButton;
      LinearLayout encyclopediaButton = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.encyclopediaButton);
      if (encyclopediaButton == null) {
        break missingId;
      }

      id = R.id.journalButton;
      LinearLayout journalButton = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.journalButton);
      if (journalButton == null) {
        break missingId;
      }

      id = R.id.moreAppsButton;
      Button moreAppsButton = (Button) ViewBindings.findChildViewById(rootView, R.id.moreAppsButton);
      if (moreAppsButton == null) {
        break missingId;
      }

      id = R.id.promoButton;
      LinearLayout promoButton = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.promoButton);
      if (promoButton == null) {
        break missingId;
      }

      id = R.id.promoImageView;
      ImageView promoImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.promoImageView);
      if (promoImageView == null) {
        break missingId;
      }

      id = R.id.spreadsButton;
      Button spreadsButton = (Button) ViewBindings.findChildViewById(rootView, R.id.spreadsButton);
      if (spreadsButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView itself is cast only here, after the
      // children are checked.
      return new FragmentMainBinding((ConstraintLayout) rootView, adsConsentButton,
          backgroundPattern, browseCardsButton, encyclopediaButton, journalButton, moreAppsButton,
          promoButton, promoImageView, spreadsButton);
    }
    // Turns the numeric ID into its resource name, so the exception message names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
