/*
 * Holds typed references to the ten ID'd views of the fragment_photo_select layout. These include
 * two Guideline objects and a ZoomImageView from the app's common package. inflate inflates the
 * layout and delegates to bind. bind looks up each ID in turn and either builds the binding or
 * throws a NullPointerException naming the first ID not found. The constructor is private and only
 * bind calls it, so every public field of a returned binding refers to a found view.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.vellevo.len.R;
import com.vellevo.len.common.ZoomImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class which references all views that have IDs.
 */
public final class FragmentPhotoSelectBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cameraButton;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageButton galleryButton;

  /**
   * Guidelines are bound because they carry IDs in the layout; they are ConstraintLayout
   * positioning helpers and are not drawn.
   */
  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageButton okButton;

  @NonNull
  public final ImageView personalCardImageView;

  @NonNull
  public final Guideline rightGuide;

  /**
   * Typed as the app's ZoomImageView, so the layout must declare that class for this ID or the
   * cast in bind fails.
   */
  @NonNull
  public final ZoomImageView selectedImageView;

  @NonNull
  public final View view;

  /**
   * Takes all ten found views plus the root; reachable only through bind.
   */
  private FragmentPhotoSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cameraButton, @NonNull ImageButton deleteButton,
      @NonNull ImageButton galleryButton, @NonNull Guideline leftGuide,
      @NonNull TextView nameTextView, @NonNull ImageButton okButton,
      @NonNull ImageView personalCardImageView, @NonNull Guideline rightGuide,
      @NonNull ZoomImageView selectedImageView, @NonNull View view) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.deleteButton = deleteButton;
    this.galleryButton = galleryButton;
    this.leftGuide = leftGuide;
    this.nameTextView = nameTextView;
    this.okButton = okButton;
    this.personalCardImageView = personalCardImageView;
    this.rightGuide = rightGuide;
    this.selectedImageView = selectedImageView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, so the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching. The parent, if given, only shapes layout
    // params, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_photo_select, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoSelectBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: any null lookup jumps to the throw, with id set to that
    // lookup's ID. For example, if deleteButton is absent, id is R.id.deleteButton and
    // cameraButton has already passed.
    missingId: {
      id = R.id.cameraButton;
      ImageButton cameraButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.cameraButton);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageButton deleteButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.deleteButton);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.galleryButton;
      ImageButton galleryButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.galleryButton);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.leftGuide;
      // A Guideline is looked up like any other view; a layout without this ID fails here before
      // the later views are checked.
      Guideline leftGuide = (Guideline) ViewBindings.findChildViewById(rootView, R.id.leftGuide);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.nameTextView);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.okButton;
      ImageButton okButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.okButton);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.personalCardImageView;
      ImageView personalCardImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.personalCardImageView);
      if (personalCardImageView == null) {
        break missingId;
      }

      id = R.id.rightGuide;
      Guideline rightGuide = (Guideline) ViewBindings.findChildViewById(rootView, R.id.rightGuide);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.selectedImageView;
      // The cast needs the layout to use the ZoomImageView class itself, or a subclass, for this
      // ID.
      ZoomImageView selectedImageView = (ZoomImageView) ViewBindings.findChildViewById(rootView, R.id.selectedImageView);
      if (selectedImageView == null) {
        break missingId;
      }

      id = R.id.view;
      // Kept as a plain View, so only absence can fail this lookup.
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; rootView is cast to ConstraintLayout here.
      return new FragmentPhotoSelectBinding((ConstraintLayout) rootView, cameraButton, deleteButton,
          galleryButton, leftGuide, nameTextView, okButton, personalCardImageView, rightGuide,
          selectedImageView, view);
    }
    // Converts the failing ID to its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
