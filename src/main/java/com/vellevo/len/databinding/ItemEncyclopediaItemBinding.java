/*
 * Wraps an encyclopedia list item layout: a LinearLayout root with a count text, a lock image, an
 * icon and a name text. The inflate overloads inflate the layout and pass its root to bind, which
 * searches for the four children by id in that order. The holder is built only when all four
 * exist; otherwise the first absent id ends the search and is named in a NullPointerException.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellevo.len.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemEncyclopediaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the count text; the field type is TextView, so the value shown is whatever callers set
   * on it.
   */
  @NonNull
  public final TextView cardsCountTextView;

  @NonNull
  public final ImageView lockImageView;

  @NonNull
  public final ImageView symbolIcon;

  @NonNull
  public final TextView symbolName;

  /**
   * Private, so instances come only from bind after all four children were found.
   */
  private ItemEncyclopediaItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardsCountTextView, @NonNull ImageView lockImageView,
      @NonNull ImageView symbolIcon, @NonNull TextView symbolName) {
    this.rootView = rootView;
    this.cardsCountTextView = cardsCountTextView;
    this.lockImageView = lockImageView;
    this.symbolIcon = symbolIcon;
    this.symbolName = symbolName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEncyclopediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEncyclopediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the LinearLayout itself; attaching is done below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_encyclopedia_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEncyclopediaItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // With cardsCountTextView and lockImageView present but symbolIcon missing, id is
    // R.id.symbolIcon at the break and symbolName is never searched.
    missingId: {
      id = R.id.cardsCountTextView;
      TextView cardsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardsCountTextView == null) {
        break missingId;
      }

      id = R.id.lockImageView;
      ImageView lockImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockImageView == null) {
        break missingId;
      }

      id = R.id.symbolIcon;
      ImageView symbolIcon = ViewBindings.findChildViewById(rootView, id);
      if (symbolIcon == null) {
        break missingId;
      }

      id = R.id.symbolName;
      TextView symbolName = ViewBindings.findChildViewById(rootView, id);
      if (symbolName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException.
      return new ItemEncyclopediaItemBinding((LinearLayout) rootView, cardsCountTextView,
          lockImageView, symbolIcon, symbolName);
    }
    // getResourceName turns the id into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
