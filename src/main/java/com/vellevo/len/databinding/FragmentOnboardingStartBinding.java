/*
 * Holds typed references to the four ID'd views of the fragment_onboarding_start layout. inflate
 * builds the view tree and passes its root to bind, and bind can also wrap a tree inflated
 * elsewhere. bind checks the scroll view, the background pattern, the skip button and the start
 * button in that order. It throws on the first one absent, so a binding that is returned has all
 * four set.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellevo.len.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class which references all views that have IDs.
 */
public final class FragmentOnboardingStartBinding implements ViewBinding {
  /**
   * Root of the layout; bind's cast requires the top element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the layout ID OnboardingFragment_scrollView with the underscore dropped, which is
   * why the name starts with a capital.
   */
  @NonNull
  public final ScrollView OnboardingFragmentScrollView;

  @NonNull
  public final View backgroundPattern;

  @NonNull
  public final ImageButton skipButton;

  @NonNull
  public final Button startButton;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private FragmentOnboardingStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView OnboardingFragmentScrollView, @NonNull View backgroundPattern,
      @NonNull ImageButton skipButton, @NonNull Button startButton) {
    this.rootView = rootView;
    this.OnboardingFragmentScrollView = OnboardingFragmentScrollView;
    this.backgroundPattern = backgroundPattern;
    this.skipButton = skipButton;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent only supplies layout params, and the
    // optional addView below does the attaching, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_onboarding_start, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingStartBinding bind(@NonNull View rootView) {
    int id;
    // Each check assigns id first, so breaking out of this block leaves the missing view's ID
    // ready for the error message.
    missingId: {
      id = R.id.OnboardingFragment_scrollView;
      ScrollView OnboardingFragmentScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.OnboardingFragment_scrollView);
      if (OnboardingFragmentScrollView == null) {
        break missingId;
      }

      id = R.id.backgroundPattern;
      View backgroundPattern = ViewBindings.findChildViewById(rootView, R.id.backgroundPattern);
      if (backgroundPattern == null) {
        break missingId;
      }

      id = R.id.skipButton;
      // The cast fails with ClassCastException if the layout puts this ID on something other than
      // an ImageButton.
      ImageButton skipButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.skipButton);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = (Button) ViewBindings.findChildViewById(rootView, R.id.startButton);
      if (startButton == null) {
        break missingId;
      }

      // Only reached after all four lookups returned non-null views.
      return new FragmentOnboardingStartBinding((ConstraintLayout) rootView,
          OnboardingFragmentScrollView, backgroundPattern, skipButton, startButton);
    }
    // Resolves the ID to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
