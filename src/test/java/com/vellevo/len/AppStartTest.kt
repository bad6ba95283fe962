package com.vellevo.len

import com.vellevo.len.common.LenConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        assertFalse(nav.popBackStack())
    }

    @Test
    fun skipMarksOnboardingDoneAndOpensMainMenu() {
        val activity = TestApp.launch(onboardingDone = false).get()
        activity.findViewById<android.view.View>(R.id.skipButton).performClick()
        TestApp.idle()
        assertEquals(R.id.mainMenuFragment, TestApp.nav(activity).currentDestination?.id)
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
}
