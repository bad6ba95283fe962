/*
 * Wraps the encyclopedia details item layout: a LinearLayout root holding a description text, an
 * icon and a title text. The inflate overloads inflate the layout and delegate to bind, which
 * looks up the three children in description, icon, title order. Only when all three are found is
 * the holder built; the first absent id is reported in a NullPointerException.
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

public final class ItemEncyclopediaDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView symbolDescription;

  @NonNull
  public final ImageView symbolIcon;

  @NonNull
  public final TextView symbolTitle;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ItemEncyclopediaDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView symbolDescription, @NonNull ImageView symbolIcon,
      @NonNull TextView symbolTitle) {
    this.rootView = rootView;
    this.symbolDescription = symbolDescription;
    this.symbolIcon = symbolIcon;
    this.symbolTitle = symbolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEncyclopediaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEncyclopediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the LinearLayout root rather than the parent;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_encyclopedia_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEncyclopediaDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookup order, not screen position, decides what is reported: with symbolDescription missing,
    // id is R.id.symbolDescription at the break even if symbolTitle is also absent.
    missingId: {
      id = R.id.symbolDescription;
      TextView symbolDescription = ViewBindings.findChildViewById(rootView, id);
      if (symbolDescription == null) {
        break missingId;
      }

      id = R.id.symbolIcon;
      ImageView symbolIcon = ViewBindings.findChildViewById(rootView, id);
      if (symbolIcon == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemEncyclopediaDetailsBinding((LinearLayout) rootView, symbolDescription,
          symbolIcon, symbolTitle);
    }
    // Converts the numeric id to a name of the form package:id/entry so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
