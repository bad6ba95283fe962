package com.vellevo.len.common

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.vellevo.len.MainActivity
import com.vellevo.len.R
import com.vellevo.len.TestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InterstitialPacingTest {

    /** An interstitial the ad network filled (the stand-in never fills one): counts its shows. */
    private class FilledAd(private val unitId: String) : InterstitialAd() {
        var shows = 0
        private var callback: FullScreenContentCallback? = null
        private var paidListener: OnPaidEventListener? = null
        override fun getAdUnitId() = unitId
        override fun getResponseInfo() = ResponseInfo(null)
        override fun getFullScreenContentCallback() = callback
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
        override fun getOnPaidEventListener() = paidListener
        override fun setOnPaidEventListener(listener: OnPaidEventListener?) { paidListener = listener }
        override fun show(activity: Activity) { shows++ }
    }

    private val counterField = AdsHelper::class.java.getDeclaredField("interstitialActionCounter").apply { isAccessible = true }
    private val lastShownField = AdsHelper::class.java.getDeclaredField("lastInterstitialDisplay").apply { isAccessible = true }

    /**
     * The pacing state is process-wide, and screens left open by earlier tests may still count
     * actions; so each step sets it just before its tap and reads it right after.
     */
    private fun pacing(actionsCounted: Int, lastShown: Long = 0L) {
        counterField.setInt(null, actionsCounted)
        lastShownField.setLong(null, lastShown)
    }

    private fun actionsCounted() = counterField.getInt(null)

    private lateinit var activity: MainActivity
    private lateinit var ad: FilledAd

    /** The app started with the encyclopedia open and a filled interstitial for its ad unit. */
    private fun openEncyclopedia(pro: Boolean) {
        activity = TestApp.launch().get()
        TestApp.settle()
        activity.mainViewModel.setPRO(pro)
        // The normal pacing (the onboarding of an earlier test may have left its aggressive one on).
        AdsHelper.disableAggressiveInterstitials()
        ad = FilledAd(activity.getString(R.string.EncyclopediaFragment_Interstitial_AdUnitID))
        AdsHelper.loadedInterstitialAds.clear()
        AdsHelper.loadedInterstitialAds.add(ad)
        TestApp.open(activity, R.id.encyclopediaFragment)
        TestApp.settle()
    }

    /** Taps the first (free) symbol; the counted actions right after the tap. */
    private fun tapSymbol(): Int {
        firstSymbol(activity).performClick()
        val counted = actionsCounted()
        TestApp.settle()
        TestApp.nav(activity).popBackStack(R.id.encyclopediaFragment, false)
        TestApp.settle()
        return counted
    }

    private fun firstSymbol(activity: MainActivity): View {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == "Horse" -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var row = find(activity.findViewById(R.id.encyclopediaRecyclerView))!!
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    @Test
    fun freeUserGetsAnInterstitialAtThePacedActionOnly() {
        openEncyclopedia(pro = false)

        pacing(actionsCounted = 0)
        assertEquals(1, tapSymbol())
        pacing(actionsCounted = 1)
        assertEquals(2, tapSymbol())
        assertEquals(0, ad.shows)

        pacing(actionsCounted = 2)
        assertEquals(0, tapSymbol())
        assertEquals(1, ad.shows)

        // Enough actions, but the last ad was shown just now: the interval is not over.
        pacing(actionsCounted = 2, lastShown = Common.currentTimestampL)
        tapSymbol()
        assertEquals(1, ad.shows)
    }

    @Test
    fun proUserGetsNone() {
        openEncyclopedia(pro = true)
        pacing(actionsCounted = 2)
        tapSymbol()
        assertEquals(0, ad.shows)
    }

    @Test
    fun bannerWidthIsTheGivenShareOfTheScreen() {
        val activity = TestApp.launch().get()
        val full = AdsHelper.getAdsSize(activity, 0f).width
        assertEquals(full / 2.0, AdsHelper.getAdsSize(activity, 0.5f).width.toDouble(), 1.0)
    }
}
