/*
 * Gives typed access to the fragment_encyclopedia layout's root ConstraintLayout, its
 * backgroundPattern view and its RecyclerView. inflate builds the layout and passes it to bind,
 * which looks up both children by id and throws a NullPointerException naming the first one that
 * is missing.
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

public final class FragmentEncyclopediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundPattern;

  @NonNull
  public final RecyclerView encyclopediaRecyclerView;

  private FragmentEncyclopediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundPattern, @NonNull RecyclerView encyclopediaRecyclerView) {
    this.rootView = rootView;
    this.backgroundPattern = backgroundPattern;
    this.encyclopediaRecyclerView = encyclopediaRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the call return the layout root itself for bind. If
   * attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static FragmentEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_encyclopedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * backgroundPattern is checked first, so when both children are absent only its name is
   * reported.
   */
  @NonNull
  public static FragmentEncyclopediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break jumps here to the error path with id holding the failed lookup.
    missingId: {
      id = R.id.backgroundPattern;
      View backgroundPattern = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPattern == null) {
        break missingId;
      }

      id = R.id.encyclopediaRecyclerView;
      RecyclerView encyclopediaRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (encyclopediaRecyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new FragmentEncyclopediaBinding((ConstraintLayout) rootView, backgroundPattern,
          encyclopediaRecyclerView);
    }
    // The numeric id becomes a package:type/entry name for the message, thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
