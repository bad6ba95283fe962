/*
 * Shows the onboarding start screen: it binds the start layout, wires the start and skip buttons,
 * and logs show, start and exit events. When LenConfig says onboarding is already completed,
 * onCreateView returns no view and redirects to the main fragment instead, removing
 * onboardingFragment from the back stack. Both buttons call showConsentForm(false); skip also
 * marks onboarding completed and goes to main, while start is open for subclasses to extend.
 */
package com.vellevo.len.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.vellevo.len.BaseFragment
import com.vellevo.len.R
import com.vellevo.len.common.Common
import com.vellevo.len.common.LenConfig
import com.vellevo.len.databinding.FragmentOnboardingStartBinding
import com.vellevo.len.extensions.navigateSafe

open class OnboardingFragmentBase(contentLayoutId: Int = R.layout.fragment_onboarding_start) :
    BaseFragment(contentLayoutId) {
    /**
     * Casts _binding on every access, so it can be used only after setupBinding has assigned it.
     */
    val binding: FragmentOnboardingStartBinding
        get() = _binding as FragmentOnboardingStartBinding

    init {
        hideBottomBanner = true
    }

    private fun onOnboardingCompleted() {
        val options = navOptions {
            anim {
                // Zero for every animation makes the redirect happen with no visible transition.
                enter = 0
                exit = 0
                popEnter = 0
                popExit = 0
            }
            // Remove OnboardingFragment from the back stack.
            popUpTo(R.id.onboardingFragment) {
                inclusive = true
            }
        }
        findNavController().navigateSafe(R.id.action_global_MainFragment, null, options)
    }

    private fun skipButtonTapped() {
        mainActivity?.showConsentForm(false)
        Common.logEvent(mContext, "OnboardingExit")
        // The completed flag is set only while an activity is attached; the navigation below runs
        // either way.
        if (mainActivity != null) {
            LenConfig.onboardingCompleted = true
        }
        findNavController().navigateSafe(R.id.action_global_MainFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no activity the let yields null, which is not true, so the layout is inflated as
        // usual.
        if (mainActivity?.let { LenConfig.onboardingIsCompleted(it) } == true) {
            onOnboardingCompleted()
            return null
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setupBinding(view: View) {
        super.setupBinding(view)
        _binding = FragmentOnboardingStartBinding.bind(view)
    }

    override fun setupView(view: View) {
        super.setupView(view)
        binding.skipButton.setOnClickListener { skipButtonTapped() }
        binding.startButton.setOnClickListener { startButtonTapped() }
        mainViewModel.setPostponeConsentForm(true)
        Common.logEvent(mContext, "OnboardingShow")
    }

    /**
     * Open so subclasses can add ads and navigation; overrides should call super to keep the
     * consent form and the start event.
     */
    open fun startButtonTapped() {
        mainActivity?.showConsentForm(false)
        Common.logEvent(mContext, "OnboardingStart")
    }

    companion object {
        /** Bridge of FragmentGroupClickListener index 1. */
        @JvmStatic
        fun onSkipButtonClicked(fragment: OnboardingFragmentBase, view: View) = fragment.skipButtonTapped()
    }
}
