/*
 * Checks that each main menu button navigates to its own screen, reading the NavController's
 * destination after the tap.
 */
package com.vellevo.len

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainMenuTest {

    /**
     * Launches a fresh activity on each call, so every tap starts from the main menu. settle, not
     * only idle, lets background work and what it posts finish before the destination is read.
     */
    private fun tap(button: Int): Int? {
        val activity = TestApp.launch().get()
        activity.findViewById<View>(button).performClick()
        TestApp.settle()
        return TestApp.nav(activity).currentDestination?.id
    }

    @Test
    fun eachButtonReachesItsScreen() {
        assertEquals(R.id.spreadListFragment, tap(R.id.spreadsButton))
        assertEquals(R.id.journalFragment, tap(R.id.journalButton))
        assertEquals(R.id.encyclopediaFragment, tap(R.id.encyclopediaButton))
        assertEquals(R.id.browseCardsFragment, tap(R.id.browseCardsButton))
        assertEquals(R.id.dailySpreadFragment, tap(R.id.promoButton))
    }
}
