/*
 * Keeps the onboarding start and skip buttons hidden until the view model reports consent as
 * loaded, or until a five-second timer stops waiting, whichever comes first. The pending timer
 * lives in consentTimer: onStop cancels and clears it, and onStart schedules a new one only while
 * consent is still not true. Tapping start forces an interstitial, runs the base start logic, then
 * opens the user-details step.
 */
package com.vellevo.len.onboarding

import android.view.View
import androidx.navigation.fragment.findNavController
import com.vellevo.len.R
import com.vellevo.len.common.AdsHelper
import com.vellevo.len.extensions.hide
import com.vellevo.len.extensions.navigateSafe
import com.vellevo.len.extensions.showAnimated
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class OnboardingFragment : OnboardingFragmentBase() {
    init {
        interstitialsEnabled = true
    }

    /**
     * Null when no timeout is pending; the null check in onStart stops a second timer from being
     * scheduled while one is held here.
     */
    private var consentTimer: Timer? = null

    // Shows the buttons anyway if the consent state hasn't loaded in time.
    private fun setConsentLoadTimeout() {
        val timeout = 5000L
        consentTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask.run executes on the Timer's own thread, so the view work is moved
                    // to the main dispatcher.
                    GlobalScope.launch(Dispatchers.Main) {
                        if (activity != null && binding != null) {
                            // Removing the observer stops a later consent-loaded event from
                            // animating the already shown buttons a second time.
                            mainViewModel.consentLoadedLive.removeObservers(viewLifecycleOwner)
                            binding.startButton.showAnimated()
                            binding.skipButton.showAnimated()
                        }
                    }
                }
            }, timeout)
        }
    }

    override fun onStart() {
        super.onStart()
        AdsHelper.enableAggressiveInterstitials()
        // onStop cancelled the timeout; while consent still hasn't loaded it starts again.
        if (consentTimer == null && mainViewModel.consentLoadedLive.value != true) setConsentLoadTimeout()
    }

    override fun onStop() {
        // Cancels a pending timeout so it does not fire while the fragment is stopped; onStart
        // schedules a new one.
        consentTimer?.cancel()
        consentTimer = null
        super.onStop()
    }

    override fun setupView(view: View) {
        super.setupView(view)
        binding.startButton.hide()
        binding.skipButton.hide()
        setConsentLoadTimeout()
        // A false value leaves the buttons hidden and the timer running, so they appear only when
        // the timeout fires.
        mainViewModel.consentLoadedLive.observe(viewLifecycleOwner) { loaded ->
            if (loaded) {
                consentTimer?.cancel()
                binding.startButton.showAnimated()
                binding.skipButton.showAnimated()
            }
        }
        // Runs after super.setupView has set the postpone flag to true, so for this fragment the
        // final value is false.
        mainViewModel.setPostponeConsentForm(false)
    }

    override fun startButtonTapped() {
        // Called before showInterstitial so the forced display applies to this tap.
        AdsHelper.forceInterstitialDisplay()
        showInterstitial()
        super.startButtonTapped()
        findNavController().navigateSafe(R.id.action_onboardingFragment_to_onboardingUserDetailsFragment)
    }

    companion object {
        /** Bridge of FragmentChangeObserver action 3: the consent observer. */
        @JvmStatic
        fun invokeCallback(callback: Function1<Any?, Any?>, value: Any?) {
            // Whatever the callback returns is discarded.
            callback.invoke(value)
        }
    }
}
