/*
 * Starts MainActivity through TestApp.launch, with the onboarding flag and the stored consent
 * answer set beforehand, and checks where navigation lands. Each test reads the NavController's
 * current destination, the visible texts or the list of shown dialogs after letting the main
 * looper run.
 */
package com.vellevo.len

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import com.vellevo.len.common.LenConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun firstStartShowsOnboarding() {
        val activity = TestApp.launch(onboardingDone = false).get()
        assertEquals(R.id.onboardingFragment, TestApp.nav(activity).currentDestination?.id)
        assertTrue(TestApp.texts(activity.window.decorView).contains(activity.getString(R.string.ONBOARDING_START)))
    }

    @Test
    fun startAfterOnboardingGoesToMainMenuWithoutOnboardingBehind() {
        val activity = TestApp.launch(onboardingDone = true).get()
        val nav = TestApp.nav(activity)
        assertEquals(R.id.mainMenuFragment, nav.currentDestination?.id)
        // popBackStack returns false when nothing lies below the current entry, so the onboarding
        // is not kept behind the main menu.
        assertFalse(nav.popBackStack())
    }

    @Test
    fun skipMarksOnboardingDoneAndOpensMainMenu() {
        val activity = TestApp.launch(onboardingDone = false).get()
        activity.findViewById<android.view.View>(R.id.skipButton).performClick()
        TestApp.idle()
        assertEquals(R.id.mainMenuFragment, TestApp.nav(activity).currentDestination?.id)
        // The skip tap itself must have set the flag that the next launch reads.
        assertTrue(LenConfig.onboardingCompleted)
    }

    @Test
    fun startLeadsToTheUserDetailsStepAndLeavesOnboardingOpen() {
        val activity = TestApp.launch(onboardingDone = false).get()
        activity.findViewById<android.view.View>(R.id.startButton).performClick()
        TestApp.idle()
        assertEquals(R.id.onboardingUserDetailsFragment, TestApp.nav(activity).currentDestination?.id)
        assertFalse(LenConfig.onboardingCompleted)
    }

    @Test
    fun consentIsAskedOnceOnAFirstRunAndAgainFromAdSettings() {
        val first = TestApp.launch(onboardingDone = false)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.idle()
        first.get().findViewById<View>(R.id.skipButton).performClick()
        TestApp.idle()
        // Still one dialog: reaching the main menu asks for consent no second time.
        assertEquals(1, ShadowDialog.getShownDialogs().size)

        first.pause().stop().destroy()
        // launch writes no answer here, so only the first run's accept can keep the form away. The
        // count staying at one shows that it did, and the ads consent button then adds a second
        // dialog that is open.
        val later = TestApp.launch(consentAnswered = false).get()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        later.findViewById<View>(R.id.adsConsentButton).performClick()
        assertTrue(ShadowDialog.getShownDialogs().size == 2 && ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun onboardingKeepsItsObserversWhenItsViewIsMadeAgain() {
        // Consent is marked answered, so no consent dialog lies over the onboarding while its view
        // is remade.
        TestApp.remakeViewKeepsObservers(TestApp.launch(onboardingDone = false, consentAnswered = true).get())
    }
}
