package com.vellevo.len.spread

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.vellevo.len.MainActivity
import com.vellevo.len.R
import com.vellevo.len.TestApp
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Shared steps of the spread tests. */
object SpreadTestSupport {

    /** Lets Room answer and the animations run, until [done] (or a generous limit). */
    fun waitFor(done: () -> Boolean) {
        repeat(400) {
            if (done()) return
            TestApp.settle(2)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** Runs the animations under way to their end. */
    fun animate() {
        repeat(4) {
            TestApp.settle(2)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
    }

    fun screen(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** The spread screen once its deck is laid out. */
    fun spreadScreen(activity: MainActivity): SpreadFragmentBase {
        waitFor { (screen(activity) as? SpreadFragmentBase)?.cardViews?.isNotEmpty() == true }
        return screen(activity) as SpreadFragmentBase
    }

    /** Taps the top card of the deck and lets it fly to its place. */
    fun drawCard(fragment: SpreadFragmentBase) {
        fragment.cardViews.last { it.num !in fragment.spreadViewModel.cardsSelected }.performClick()
        animate()
    }

    fun tap(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        animate()
    }

    fun destination(activity: MainActivity): Int? = TestApp.nav(activity).currentDestination?.id
}
