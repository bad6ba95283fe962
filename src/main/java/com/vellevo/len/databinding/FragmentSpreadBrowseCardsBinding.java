/*
 * Binds the fragment_spread_browse_cards layout to typed references for its radio group, two frame
 * layouts and background view. The inflate methods create the layout and pass it to bind. bind
 * finds each view under the root, stopping at the first missing id and reporting it.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevo.len.R;

import androidx.viewbinding.ViewBindings;

/**
 * Some field names match ones in the spread fragment's binding, but these fields refer to this
 * layout's own views.
 */
public final class FragmentSpreadBrowseCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reading which range is selected goes through RadioGroup's own methods; this binding only holds
   * the reference.
   */
  @NonNull
  public final RadioGroup SpreadFragmentCardsRangeRadioGroup;

  @NonNull
  public final FrameLayout SpreadFragmentFieldLayout;

  @NonNull
  public final FrameLayout SpreadFragmentHintLayout;

  @NonNull
  public final View backgroundPattern;

  private FragmentSpreadBrowseCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup SpreadFragmentCardsRangeRadioGroup,
      @NonNull FrameLayout SpreadFragmentFieldLayout,
      @NonNull FrameLayout SpreadFragmentHintLayout, @NonNull View backgroundPattern) {
    this.rootView = rootView;
    this.SpreadFragmentCardsRangeRadioGroup = SpreadFragmentCardsRangeRadioGroup;
    this.SpreadFragmentFieldLayout = SpreadFragmentFieldLayout;
    this.SpreadFragmentHintLayout = SpreadFragmentHintLayout;
    this.backgroundPattern = backgroundPattern;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpreadBrowseCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpreadBrowseCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only sizes the root from the parent; the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.fragment_spread_browse_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpreadBrowseCardsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in field order, so the radio group is reported first if several ids are
    // missing.
    missingId: {
      id = R.id.SpreadFragment_CardsRangeRadioGroup;
      RadioGroup SpreadFragmentCardsRangeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentCardsRangeRadioGroup == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_FieldLayout;
      FrameLayout SpreadFragmentFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentFieldLayout == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_HintLayout;
      FrameLayout SpreadFragmentHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentHintLayout == null) {
        break missingId;
      }

      id = R.id.backgroundPattern;
      View backgroundPattern = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPattern == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type throws ClassCastException only after all
      // child lookups have passed.
      return new FragmentSpreadBrowseCardsBinding((ConstraintLayout) rootView,
          SpreadFragmentCardsRangeRadioGroup, SpreadFragmentFieldLayout, SpreadFragmentHintLayout,
          backgroundPattern);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
