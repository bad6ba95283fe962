/*
 * Inflates the upgrade screen layout and holds typed references to its ConstraintLayout root and
 * nine required child views. Both inflate overloads end in bind, which looks up each child by id
 * in a fixed order and builds the holder only when every lookup succeeds; otherwise it throws with
 * the name of the first missing id. The fields are final and public, so callers read them after
 * inflate or bind returns.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vellevo.len.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton SubscriptionPlan1;

  @NonNull
  public final RadioButton SubscriptionPlan2;

  @NonNull
  public final RadioGroup SubscriptionPlanRadioGroup;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final LinearLayout priceInfo;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button upgradeButton;

  private FragmentUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton SubscriptionPlan1, @NonNull RadioButton SubscriptionPlan2,
      @NonNull RadioGroup SubscriptionPlanRadioGroup, @NonNull ImageButton closeButton,
      @NonNull TextView discountTextView, @NonNull LinearLayout priceInfo,
      @NonNull TextView priceTextView, @NonNull RecyclerView recyclerView,
      @NonNull Button upgradeButton) {
    this.rootView = rootView;
    this.SubscriptionPlan1 = SubscriptionPlan1;
    this.SubscriptionPlan2 = SubscriptionPlan2;
    this.SubscriptionPlanRadioGroup = SubscriptionPlanRadioGroup;
    this.closeButton = closeButton;
    this.discountTextView = discountTextView;
    this.priceInfo = priceInfo;
    this.priceTextView = priceTextView;
    this.recyclerView = recyclerView;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached; the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, so
    // bind always receives the ConstraintLayout; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_upgrade, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order, so when several ids are absent the message names the
    // earliest: with SubscriptionPlan1 present and both SubscriptionPlan2 and closeButton absent,
    // id still holds R.id.SubscriptionPlan2 at the break and later views are never searched.
    missingId: {
      id = R.id.SubscriptionPlan1;
      RadioButton SubscriptionPlan1 = ViewBindings.findChildViewById(rootView, id);
      if (SubscriptionPlan1 == null) {
        break missingId;
      }

      id = R.id.SubscriptionPlan2;
      RadioButton SubscriptionPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (SubscriptionPlan2 == null) {
        break missingId;
      }

      id = R.id.SubscriptionPlanRadioGroup;
      RadioGroup SubscriptionPlanRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (SubscriptionPlanRadioGroup == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.discountTextView;
      TextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.priceInfo;
      LinearLayout priceInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.upgradeButton;
      Button upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException even after all children were found.
      return new FragmentUpgradeBinding((ConstraintLayout) rootView, SubscriptionPlan1,
          SubscriptionPlan2, SubscriptionPlanRadioGroup, closeButton, discountTextView, priceInfo,
          priceTextView, recyclerView, upgradeButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
