/*
 * Binds the fragment_spread_list layout to typed references for its background view, its list and
 * an upgrade button. The inflate methods create the layout and pass it to bind. bind checks each
 * id under the root in order and throws an exception naming the first one it cannot find.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellevo.len.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSpreadListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundPattern;

  @NonNull
  public final RecyclerView spreadsListRecyclerView;

  /**
   * The button reference is held here, but any click handling is set up by the code that uses the
   * binding.
   */
  @NonNull
  public final Button upgradeButton;

  private FragmentSpreadListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundPattern, @NonNull RecyclerView spreadsListRecyclerView,
      @NonNull Button upgradeButton) {
    this.rootView = rootView;
    this.backgroundPattern = backgroundPattern;
    this.spreadsListRecyclerView = spreadsListRecyclerView;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpreadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpreadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; the attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.fragment_spread_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpreadListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The three lookups run in field order, so backgroundPattern is reported first when several
    // ids are missing.
    missingId: {
      id = R.id.backgroundPattern;
      View backgroundPattern = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPattern == null) {
        break missingId;
      }

      id = R.id.spreadsListRecyclerView;
      RecyclerView spreadsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (spreadsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.upgradeButton;
      Button upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // The root cast comes only after all three children are found, so a missing id is reported
      // ahead of a wrong root type.
      return new FragmentSpreadListBinding((ConstraintLayout) rootView, backgroundPattern,
          spreadsListRecyclerView, upgradeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
