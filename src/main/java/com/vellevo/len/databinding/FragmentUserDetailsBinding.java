/*
 * Inflates the user details form layout and holds typed references to its ConstraintLayout root
 * and fifteen required child views: text fields, radio groups, logos, labels, a scroll view and a
 * partner section. The inflate overloads inflate the layout and hand its root to bind, which
 * searches for each child by id in declaration order. Only when all fifteen are found is the
 * holder built; the first absent id ends the search and is reported in a NullPointerException.
 * Callers then read the public final fields directly.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellevo.len.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentUserDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundPattern;

  @NonNull
  public final EditText birthdateEditText;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView dontHavePartnerTextView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText partnerBirthdateEditText;

  /**
   * A container; its own children are not bound here, only the LinearLayout itself.
   */
  @NonNull
  public final LinearLayout partnerDetails;

  @NonNull
  public final ImageView partnerLogo;

  @NonNull
  public final EditText partnerNameEditText;

  @NonNull
  public final TextView privacyTextView;

  @NonNull
  public final RadioGroup relationshipSelectRadioGroup;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RadioGroup sexSelectRadioGroup;

  @NonNull
  public final ImageView userLogo;

  @NonNull
  public final TextView yourPartnerTextView;

  private FragmentUserDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundPattern, @NonNull EditText birthdateEditText,
      @NonNull Button doneButton, @NonNull TextView dontHavePartnerTextView,
      @NonNull EditText nameEditText, @NonNull EditText partnerBirthdateEditText,
      @NonNull LinearLayout partnerDetails, @NonNull ImageView partnerLogo,
      @NonNull EditText partnerNameEditText, @NonNull TextView privacyTextView,
      @NonNull RadioGroup relationshipSelectRadioGroup, @NonNull ScrollView scrollView,
      @NonNull RadioGroup sexSelectRadioGroup, @NonNull ImageView userLogo,
      @NonNull TextView yourPartnerTextView) {
    this.rootView = rootView;
    this.backgroundPattern = backgroundPattern;
    this.birthdateEditText = birthdateEditText;
    this.doneButton = doneButton;
    this.dontHavePartnerTextView = dontHavePartnerTextView;
    this.nameEditText = nameEditText;
    this.partnerBirthdateEditText = partnerBirthdateEditText;
    this.partnerDetails = partnerDetails;
    this.partnerLogo = partnerLogo;
    this.partnerNameEditText = partnerNameEditText;
    this.privacyTextView = privacyTextView;
    this.relationshipSelectRadioGroup = relationshipSelectRadioGroup;
    this.scrollView = scrollView;
    this.sexSelectRadioGroup = sexSelectRadioGroup;
    this.userLogo = userLogo;
    this.yourPartnerTextView = yourPartnerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, so bind
    // gets the ConstraintLayout; attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_user_details, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The order here fixes which id is reported when several are absent: if nameEditText and
    // userLogo are both missing, the break happens at nameEditText, the fifth lookup, and the
    // remaining ten views are not searched.
    missingId: {
      id = R.id.backgroundPattern;
      View backgroundPattern = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPattern == null) {
        break missingId;
      }

      id = R.id.birthdateEditText;
      EditText birthdateEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthdateEditText == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.dontHavePartnerTextView;
      TextView dontHavePartnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (dontHavePartnerTextView == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.partnerBirthdateEditText;
      EditText partnerBirthdateEditText = ViewBindings.findChildViewById(rootView, id);
      if (partnerBirthdateEditText == null) {
        break missingId;
      }

      id = R.id.partnerDetails;
      LinearLayout partnerDetails = ViewBindings.findChildViewById(rootView, id);
      if (partnerDetails == null) {
        break missingId;
      }

      id = R.id.partnerLogo;
      ImageView partnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (partnerLogo == null) {
        break missingId;
      }

      id = R.id.partnerNameEditText;
      EditText partnerNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (partnerNameEditText == null) {
        break missingId;
      }

      id = R.id.privacyTextView;
      TextView privacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyTextView == null) {
        break missingId;
      }

      id = R.id.relationshipSelectRadioGroup;
      // Radio groups are bound as containers; their individual buttons get no fields here.
      RadioGroup relationshipSelectRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (relationshipSelectRadioGroup == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sexSelectRadioGroup;
      RadioGroup sexSelectRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sexSelectRadioGroup == null) {
        break missingId;
      }

      id = R.id.userLogo;
      ImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.yourPartnerTextView;
      TextView yourPartnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourPartnerTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException after every child was found.
      return new FragmentUserDetailsBinding((ConstraintLayout) rootView, backgroundPattern,
          birthdateEditText, doneButton, dontHavePartnerTextView, nameEditText,
          partnerBirthdateEditText, partnerDetails, partnerLogo, partnerNameEditText,
          privacyTextView, relationshipSelectRadioGroup, scrollView, sexSelectRadioGroup, userLogo,
          yourPartnerTextView);
    }
    // Reached only by a break; the numeric id is turned into a name of the form package:id/entry
    // so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
