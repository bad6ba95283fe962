/*
 * Tests the upgrade screen and the PRO state against the test BillingClient, whose
 * testPurchasesPaid flag decides whether a purchase comes back paid and whose held purchases carry
 * over to later app starts within a test. The flag and the held purchases are reset before and
 * after each test, and every activity made by start is recorded so close can tear it down.
 * openUpgrade navigates to the upgrade destination, settles pending work and idles the main looper
 * for a second so animations finish. PRO is checked in three places: the activity's main view
 * model, LenConfig's saved flag, and where navigation ends.
 */
package com.vellevo.len.upgradeToPRO

import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.vellevo.len.MainActivity
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.common.LenConfig
import com.vellevo.len.models.RelationshipStatus
import com.vellevo.len.models.UserDetails
import com.vellevo.len.models.UserSex
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UpgradeTest {

    /**
     * Controllers of every app started by start, so close can end each one after the test.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun storeAsShipped() {
        // The store as shipped: purchases come back unpaid and none is held.
        BillingClient.testPurchasesPaid = false
        BillingClient.resetTestPurchases()
    }

    /** Ends the started app, so its screens stop observing the process-wide billing state. */
    @After
    fun close() {
        started.forEach { it.pause().stop().destroy() }
        // Resets the store again so the next test does not see this test's purchases.
        storeAsShipped()
    }

    /** Started app (billing connected and answered), then the upgrade screen. */
    private fun openUpgrade(activity: MainActivity = start()): MainActivity {
        // The default argument starts a fresh app; passing an activity reopens the screen in the
        // same app, as the tests do to check a second visit.
        TestApp.open(activity, R.id.upgradeFragment)
        TestApp.settle()
        animationsEnd()
        return activity
    }

    /**
     * The controller is recorded before the activity is taken from it; settle then lets billing
     * connect and answer.
     */
    private fun start() = TestApp.launch().also { started += it }.get().also { TestApp.settle() }

    private fun animationsEnd() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun tapUpgrade(activity: MainActivity) {
        activity.findViewById<View>(R.id.upgradeButton).performClick()
        TestApp.settle()
    }

    private fun destination(activity: MainActivity) = TestApp.nav(activity).currentDestination?.id

    /**
     * Counts log lines under the FirebaseAnalytics tag whose message starts with the
     * ProductPurchased event.
     */
    private fun purchaseEventsLogged() =
        ShadowLog.getLogsForTag("FirebaseAnalytics").count { it.msg.startsWith("event ProductPurchased ") }

    @Test
    fun listsBothPlansWithStorePricesAndDiscount() {
        val activity = openUpgrade()
        val plan1 = activity.findViewById<RadioButton>(R.id.SubscriptionPlan1)
        val plan2 = activity.findViewById<RadioButton>(R.id.SubscriptionPlan2)
        val discount = activity.findViewById<TextView>(R.id.discountTextView)

        assertTrue(activity.findViewById<RecyclerView>(R.id.recyclerView).childCount > 0)
        assertEquals("$4.99", plan1.text.toString())
        assertEquals("$29.99", plan2.text.toString())
        // The yearly plan is the one chosen when the screen opens.
        assertTrue(plan2.isChecked)
        // 29.99 a year is 2.50 a month against 4.99: half off
        assertEquals(activity.getString(R.string.UPGRADE_DISCOUNT, 50), discount.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.upgradeButton).visibility)
        assertEquals(View.VISIBLE, discount.visibility)

        plan1.performClick()
        animationsEnd()
        // Choosing the monthly plan hides the discount as INVISIBLE, keeping its space in the
        // layout.
        assertEquals(View.INVISIBLE, discount.visibility)
    }

    @Test
    fun benefitsAreRebuiltForTheUserDetails() {
        val activity = openUpgrade()
        // runBlocking waits for the suspend save; settle then lets the stored details reach the
        // screen's observers.
        runBlocking {
            TestApp.app.userDetailsRepository.save(
                UserDetails(0, "Ann", sex = UserSex.MALE, relationshipStatus = RelationshipStatus.HAVE_PARTNER))
        }
        TestApp.settle()

        // The texts for a male user with a partner must show after the save.
        assertTrue(TestApp.texts(activity.window.decorView).containsAll(listOf(
            activity.getString(R.string.UPGRADE_ONBOARDING_USERM_PARTNERF_HAVE_TITLE),
            activity.getString(R.string.UPGRADE_ONBOARDING_USERM_PARTNERF_HAVE_TEXT_1))))
    }

    @Test
    fun purchaseOnTheStoreAsShippedLeavesProOffAndTheScreenOpen() {
        val activity = openUpgrade()
        tapUpgrade(activity)

        // With unpaid purchases none of the three PRO signs change and the screen stays.
        assertFalse(activity.mainViewModel.isPRO())
        assertFalse(LenConfig.savedIsPRO())
        assertEquals(R.id.upgradeFragment, destination(activity))
    }

    @Test
    fun paidPurchaseTurnsProOnPersistsItAndClosesTheScreenWithoutLoggingItAgainLater() {
        BillingClient.testPurchasesPaid = true
        val activity = openUpgrade()
        tapUpgrade(activity)

        assertTrue(activity.mainViewModel.isPRO())
        assertTrue(LenConfig.savedIsPRO())
        assertEquals(R.id.mainMenuFragment, destination(activity))
        // More than one event may be logged here; the later equality only needs the count not to
        // grow.
        val logged = purchaseEventsLogged()
        assertTrue(logged >= 1)

        // Opened again by a PRO user: it closes at once and does not log the purchase again.
        openUpgrade(activity)
        // A PRO user who reaches the upgrade screen is sent back to the main menu, and the
        // unchanged count shows that visit logs nothing.
        assertEquals(R.id.mainMenuFragment, destination(activity))
        assertEquals(logged, purchaseEventsLogged())
    }

    @Test
    fun planAlreadyOwnedAtTheStoreTurnsProOn() {
        BillingClient.testPurchasesPaid = true
        val activity = openUpgrade()
        tapUpgrade(activity)
        // The store holds the plan, but the app does not know yet (e.g. bought on another device).
        activity.mainViewModel.setPRO(false)

        // The second tap meets a plan the store already holds, and PRO must still come on and the
        // screen close.
        openUpgrade(activity)
        tapUpgrade(activity)

        assertTrue(activity.mainViewModel.isPRO())
        assertEquals(R.id.mainMenuFragment, destination(activity))
    }

    @Test
    fun startRestoresProFromTheStoreAndSwitchesItOffWhenNoPurchaseIsLeftBannerFollowing() {
        BillingClient.testPurchasesPaid = true
        tapUpgrade(openUpgrade())
        // Only the saved flag is cleared; the store still holds the subscription, so the next
        // start must restore PRO from it.
        LenConfig.setSavedIsPRO(false)

        // The subscription is held: the SUBS answer turns PRO on, the empty INAPP answer leaves it on.
        val restored = start()
        assertTrue(restored.mainViewModel.isPRO())
        assertTrue(LenConfig.savedIsPRO())
        // The banner holder is GONE for a PRO user and VISIBLE otherwise.
        assertEquals(View.GONE, restored.findViewById<View>(R.id.bannerHolder).visibility)

        // The subscription is gone (e.g. cancelled and expired): the next start switches PRO off.
        BillingClient.resetTestPurchases()
        // This start meets an empty store and must clear both the view model's PRO and the saved
        // flag.
        val expired = start()
        assertFalse(expired.mainViewModel.isPRO())
        assertFalse(LenConfig.savedIsPRO())
        assertEquals(View.VISIBLE, expired.findViewById<View>(R.id.bannerHolder).visibility)
    }

    @Test
    fun upgradeKeepsItsObserversWhenItsViewIsMadeAgain() {
        TestApp.remakeViewKeepsObservers(openUpgrade())
    }
}
