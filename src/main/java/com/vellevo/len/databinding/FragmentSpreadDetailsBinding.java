/*
 * Binds the fragment_spread_details layout to typed references for its texts, images, button and
 * background. The inflate methods create the layout and pass it to bind. bind finds six child
 * views by id and reuses the root view for one more field. Any missing child id ends in an
 * exception that names it.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevo.len.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSpreadDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundPattern;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView lockImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView schemaImageView;

  @NonNull
  public final Button showSpreadButton;

  /**
   * No id is looked up for this field; bind sets it to the root view. So it is the same object
   * getRoot returns, and changes made through either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout spreadNameTextView;

  private FragmentSpreadDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundPattern, @NonNull TextView descriptionTextView,
      @NonNull ImageView lockImageView, @NonNull TextView nameTextView,
      @NonNull ImageView schemaImageView, @NonNull Button showSpreadButton,
      @NonNull ConstraintLayout spreadNameTextView) {
    this.rootView = rootView;
    this.backgroundPattern = backgroundPattern;
    this.descriptionTextView = descriptionTextView;
    this.lockImageView = lockImageView;
    this.nameTextView = nameTextView;
    this.schemaImageView = schemaImageView;
    this.showSpreadButton = showSpreadButton;
    this.spreadNameTextView = spreadNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpreadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpreadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached while it is inflated, so the attach decision stays in one
    // explicit addView call.
    View root = inflater.inflate(R.layout.fragment_spread_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpreadDetailsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Only the six child lookups can fail here; the root itself needs no lookup.
    missingId: {
      id = R.id.backgroundPattern;
      View backgroundPattern = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPattern == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.lockImageView;
      ImageView lockImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.schemaImageView;
      ImageView schemaImageView = ViewBindings.findChildViewById(rootView, id);
      if (schemaImageView == null) {
        break missingId;
      }

      id = R.id.showSpreadButton;
      Button showSpreadButton = ViewBindings.findChildViewById(rootView, id);
      if (showSpreadButton == null) {
        break missingId;
      }

      // This line cannot break out of the block, since the root is already known to be non-null.
      // If the root is not a ConstraintLayout, the cast throws ClassCastException instead of
      // reaching the missing-id report.
      ConstraintLayout spreadNameTextView = (ConstraintLayout) rootView;

      return new FragmentSpreadDetailsBinding((ConstraintLayout) rootView, backgroundPattern,
          descriptionTextView, lockImageView, nameTextView, schemaImageView, showSpreadButton,
          spreadNameTextView);
    }
    // Execution arrives here only from one of the six breaks above, with id set to the child that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
