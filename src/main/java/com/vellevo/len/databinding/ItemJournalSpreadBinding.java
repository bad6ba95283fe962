/*
 * Wraps the journal list item layout for a saved spread: a LinearLayout root with a delete icon, a
 * date text, a spread icon and a name text. The inflate overloads inflate the layout and pass its
 * root to bind, which looks up the four children by id in that order. Ids written with an
 * underscore map to camel-cased fields, so R.id.SavedSpread_deleteIcon becomes
 * SavedSpreadDeleteIcon. The holder is built only when all four are found; the first absent id is
 * named in a NullPointerException.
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

public final class ItemJournalSpreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView SavedSpreadDeleteIcon;

  @NonNull
  public final TextView SavedSpreadSpreadDate;

  @NonNull
  public final ImageView SavedSpreadSpreadIcon;

  @NonNull
  public final TextView SavedSpreadSpreadName;

  /**
   * Private, so every instance comes from bind after all four children were checked for null.
   */
  private ItemJournalSpreadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView SavedSpreadDeleteIcon, @NonNull TextView SavedSpreadSpreadDate,
      @NonNull ImageView SavedSpreadSpreadIcon, @NonNull TextView SavedSpreadSpreadName) {
    this.rootView = rootView;
    this.SavedSpreadDeleteIcon = SavedSpreadDeleteIcon;
    this.SavedSpreadSpreadDate = SavedSpreadSpreadDate;
    this.SavedSpreadSpreadIcon = SavedSpreadSpreadIcon;
    this.SavedSpreadSpreadName = SavedSpreadSpreadName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJournalSpreadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJournalSpreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated LinearLayout rather than the parent; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_journal_spread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJournalSpreadBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // If the delete icon and date are found but R.id.SavedSpread_spreadIcon is absent, id holds
    // that id at the break and the name view is never searched.
    missingId: {
      id = R.id.SavedSpread_deleteIcon;
      ImageView SavedSpreadDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (SavedSpreadDeleteIcon == null) {
        break missingId;
      }

      id = R.id.SavedSpread_spreadDate;
      TextView SavedSpreadSpreadDate = ViewBindings.findChildViewById(rootView, id);
      if (SavedSpreadSpreadDate == null) {
        break missingId;
      }

      id = R.id.SavedSpread_spreadIcon;
      ImageView SavedSpreadSpreadIcon = ViewBindings.findChildViewById(rootView, id);
      if (SavedSpreadSpreadIcon == null) {
        break missingId;
      }

      id = R.id.SavedSpread_spreadName;
      TextView SavedSpreadSpreadName = ViewBindings.findChildViewById(rootView, id);
      if (SavedSpreadSpreadName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException.
      return new ItemJournalSpreadBinding((LinearLayout) rootView, SavedSpreadDeleteIcon,
          SavedSpreadSpreadDate, SavedSpreadSpreadIcon, SavedSpreadSpreadName);
    }
    // The id is turned into package:id/entry form, so the message shows the underscored layout id,
    // not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
