/*
 * Gives the fragment_cardcombo_details screen typed access to its views. inflate creates the
 * layout and passes its root to bind. bind looks up each required child by id and either builds
 * the holder or throws, naming the first id it could not find. getRoot returns the root
 * ConstraintLayout for the fragment to display.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellevo.len.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Holds typed references to the views of the fragment_cardcombo_details layout that bind looks up.
 * Instances come only from bind, so each field is non-null on any instance that exists.
 */
public final class FragmentCardcomboDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView card1ImageView;

  @NonNull
  public final TextView card1TextView;

  @NonNull
  public final ImageView card2ImageView;

  @NonNull
  public final TextView card2TextView;

  @NonNull
  public final FrameLayout comboDetailBannerHolder;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView keywordsTextView;

  private FragmentCardcomboDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView card1ImageView, @NonNull TextView card1TextView,
      @NonNull ImageView card2ImageView, @NonNull TextView card2TextView,
      @NonNull FrameLayout comboDetailBannerHolder, @NonNull TextView descriptionTextView,
      @NonNull TextView keywordsTextView) {
    this.rootView = rootView;
    this.card1ImageView = card1ImageView;
    this.card1TextView = card1TextView;
    this.card2ImageView = card2ImageView;
    this.card2TextView = card2TextView;
    this.comboDetailBannerHolder = comboDetailBannerHolder;
    this.descriptionTextView = descriptionTextView;
    this.keywordsTextView = keywordsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardcomboDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardcomboDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off so that inflate returns the layout root and not the parent;
    // attaching happens afterwards by addView. parent must be non-null when attachToParent is
    // true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cardcombo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and fails on the first absent one. rootView must be
   * a ConstraintLayout.
   */
  @NonNull
  public static FragmentCardcomboDetailsBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing view; the labeled
    // block sends every failed lookup to the single error path below.
    int id;
    missingId: {
      id = R.id.card1ImageView;
      // A view that exists but has another class fails this cast with a ClassCastException rather
      // than the missing-view error.
      ImageView card1ImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (card1ImageView == null) {
        break missingId;
      }

      id = R.id.card1TextView;
      TextView card1TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (card1TextView == null) {
        break missingId;
      }

      id = R.id.card2ImageView;
      ImageView card2ImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (card2ImageView == null) {
        break missingId;
      }

      id = R.id.card2TextView;
      TextView card2TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (card2TextView == null) {
        break missingId;
      }

      id = R.id.comboDetailBannerHolder;
      FrameLayout comboDetailBannerHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (comboDetailBannerHolder == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.keywordsTextView;
      TextView keywordsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keywordsTextView == null) {
        break missingId;
      }

      return new FragmentCardcomboDetailsBinding((ConstraintLayout) rootView, card1ImageView,
          card1TextView, card2ImageView, card2TextView, comboDetailBannerHolder,
          descriptionTextView, keywordsTextView);
    }
    // getResourceName returns "package:type/entry", so an absent keywordsTextView ends the message
    // with ":id/keywordsTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
