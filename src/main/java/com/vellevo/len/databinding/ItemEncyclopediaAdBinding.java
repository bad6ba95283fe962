/*
 * Wraps the encyclopedia ad item layout, whose FrameLayout root is itself the banner holder, so
 * bind does no child lookup.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellevo.len.R;

import androidx.viewbinding.ViewBinding;

public final class ItemEncyclopediaAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerAdViewHolder;

  /**
   * Both arguments are the same FrameLayout object when called from bind.
   */
  private ItemEncyclopediaAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerAdViewHolder) {
    this.rootView = rootView;
    this.bannerAdViewHolder = bannerAdViewHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEncyclopediaAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEncyclopediaAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_encyclopedia_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEncyclopediaAdBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, so a null root is rejected here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout fails this cast with ClassCastException.
    FrameLayout bannerAdViewHolder = (FrameLayout) rootView;

    return new ItemEncyclopediaAdBinding((FrameLayout) rootView, bannerAdViewHolder);
  }
}
