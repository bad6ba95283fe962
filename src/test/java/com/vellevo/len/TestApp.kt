package com.vellevo.len

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import androidx.navigation.Navigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import com.bumptech.glide.Glide
import com.vellevo.len.common.LenConfig
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the app as the phone does and reaches its screens, for the tests. */
object TestApp {
    val app: LenApplication get() = RuntimeEnvironment.getApplication() as LenApplication

    /**
     * MainActivity started and idle; with [onboardingDone] the first screen is the main menu. A user
     * who has [consentAnswered] the ads consent form (by default one past the onboarding) gets no form.
     */
    fun launch(onboardingDone: Boolean = true, consentAnswered: Boolean = onboardingDone): ActivityController<MainActivity> {
        LenConfig.init(app)
        LenConfig.onboardingCompleted = onboardingDone
        // Where the consent stand-in keeps the answer.
        if (consentAnswered) app.getSharedPreferences("ump_consent", Context.MODE_PRIVATE).edit().putBoolean("consent_given", true).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    }

    fun nav(activity: MainActivity): NavController = Navigation.findNavController(activity, R.id.nav_host_fragment)

    /** Navigates to [destination] with [args] and waits until the screen is drawn. */
    fun open(activity: MainActivity, destination: Int, args: Bundle? = null) {
        nav(activity).navigate(destination, args)
        idle()
    }

    /** The shown screen. */
    fun screen(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Opens another screen over the shown one and goes back, twice, so the shown screen makes its view
     * again while it stays; the second time leaves as many observers on its own lifecycle as before
     * (the view's observers go with the old view; the first time lets what registers once, such as
     * the image loader, get in place).
     */
    fun remakeViewKeepsObservers(activity: MainActivity) {
        val screen = screen(activity)
        fun observers() = (screen.lifecycle as LifecycleRegistry).observerCount
        fun remake() {
            val oldView = screen.requireView()
            open(activity, R.id.mainMenuFragment)
            nav(activity).popBackStack()
            settle()
            assertNotSame(oldView, screen.requireView())
        }
        remake()
        val before = observers()
        remake()
        assertEquals(before, observers())
    }

    /**
     * Binds [second], then [first] and at once [second] again, with Glide's caches empty: [first]'s
     * image comes late from Glide's thread, [second]'s from memory at once. The image [shown] in the
     * end is [second]'s.
     */
    fun lastBoundImageStays(first: () -> Unit, second: () -> Unit, shown: () -> Bitmap) {
        Glide.tearDown()
        second()
        settle()
        val expected = shown()
        first()
        second()
        settle(50)
        assertTrue(shown().sameAs(expected))
    }

    /** Runs what is queued on the main thread (after taps, navigation, LiveData posts). */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits for background work (Room queries, coroutines) and what it posts back. */
    fun settle(rounds: Int = 20) = repeat(rounds) {
        Thread.sleep(20)
        idle()
    }

    /** Every visible text on screen, in tree order. */
    fun texts(view: View): List<String> = buildList {
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
    }
}
