/*
 * Wraps the encyclopedia subtitle item layout, whose root TextView is itself the category name
 * view, so bind does no child lookup.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellevo.len.R;

import androidx.viewbinding.ViewBinding;

public final class ItemEncyclopediaSubtitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView symbolCategoryName;

  /**
   * Called from bind with the same TextView for both arguments, so rootView and symbolCategoryName
   * are one object.
   */
  private ItemEncyclopediaSubtitleBinding(@NonNull TextView rootView,
      @NonNull TextView symbolCategoryName) {
    this.rootView = rootView;
    this.symbolCategoryName = symbolCategoryName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEncyclopediaSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEncyclopediaSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_encyclopedia_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEncyclopediaSubtitleBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null root is rejected here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView fails this cast with ClassCastException.
    TextView symbolCategoryName = (TextView) rootView;

    return new ItemEncyclopediaSubtitleBinding((TextView) rootView, symbolCategoryName);
  }
}
