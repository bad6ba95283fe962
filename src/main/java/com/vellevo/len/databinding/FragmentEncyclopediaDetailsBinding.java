/*
 * Gives typed access to the fragment_encyclopedia_details layout's root ConstraintLayout, its
 * backgroundPattern view and its RecyclerView. The flow is inflate, then bind, then the private
 * constructor. bind looks up each child by id and throws a NullPointerException naming the first
 * missing one, so a built instance never holds a null field.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vellevo.len.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentEncyclopediaDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundPattern;

  @NonNull
  public final RecyclerView encyclopediaDetailsRecyclerView;

  private FragmentEncyclopediaDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundPattern,
      @NonNull RecyclerView encyclopediaDetailsRecyclerView) {
    this.rootView = rootView;
    this.backgroundPattern = backgroundPattern;
    this.encyclopediaDetailsRecyclerView = encyclopediaDetailsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEncyclopediaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so the returned view is its own root. The root is
   * then added by hand when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentEncyclopediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_encyclopedia_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks backgroundPattern before the RecyclerView, so a layout lacking both reports only
   * backgroundPattern.
   */
  @NonNull
  public static FragmentEncyclopediaDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this labeled block with id set to the failed lookup, skipping the return.
    missingId: {
      id = R.id.backgroundPattern;
      View backgroundPattern = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPattern == null) {
        break missingId;
      }

      id = R.id.encyclopediaDetailsRecyclerView;
      // A view with this id that is not a RecyclerView makes the cast throw ClassCastException.
      RecyclerView encyclopediaDetailsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (encyclopediaDetailsRecyclerView == null) {
        break missingId;
      }

      return new FragmentEncyclopediaDetailsBinding((ConstraintLayout) rootView, backgroundPattern,
          encyclopediaDetailsRecyclerView);
    }
    // Turns the id into its package:type/entry name, so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
