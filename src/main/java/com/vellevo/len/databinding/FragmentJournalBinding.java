/*
 * Gives typed access to the fragment_journal layout's root ConstraintLayout, its backgroundPattern
 * view, a LinearLayout and a RecyclerView. inflate builds the layout and hands the root to bind.
 * bind looks up the three children in order and throws a NullPointerException naming the first
 * missing id. Both the LinearLayout and the RecyclerView are required, so the layout must contain
 * each of them.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vellevo.len.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentJournalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundPattern;

  @NonNull
  public final LinearLayout noSavedSpreadsView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentJournalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundPattern, @NonNull LinearLayout noSavedSpreadsView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backgroundPattern = backgroundPattern;
    this.noSavedSpreadsView = noSavedSpreadsView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root for bind, while the parent
   * still shapes its layout params. attachToParent true requires a non-null parent, since addView
   * is called on it.
   */
  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run as backgroundPattern, noSavedSpreadsView, recyclerView, and only the first missing
   * one is reported.
   */
  @NonNull
  public static FragmentJournalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.backgroundPattern;
      View backgroundPattern = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPattern == null) {
        break missingId;
      }

      id = R.id.noSavedSpreadsView;
      // If the view under this id is not a LinearLayout, the cast throws ClassCastException rather
      // than the missing-view error.
      LinearLayout noSavedSpreadsView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noSavedSpreadsView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root must be a ConstraintLayout or
      // this cast throws.
      return new FragmentJournalBinding((ConstraintLayout) rootView, backgroundPattern,
          noSavedSpreadsView, recyclerView);
    }
    // getResourceName gives the package:type/entry form of the id, so the NullPointerException
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
