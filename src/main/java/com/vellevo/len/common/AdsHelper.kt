/*
 * Loads, caches and shows AdMob banner and interstitial ads, and reports each paid impression to
 * Firebase through Common.logEventFirebase. Interstitials are loaded ahead of time into
 * loadedInterstitialAds, and showInterstitial takes the cached ad for a unit ID, drops it once it
 * is on screen and starts loading its replacement. Whether to show one at all is decided by
 * canDisplayInterstitial, whose call counter and time gap are tuned by the aggressive-mode methods
 * and reset by forceInterstitialDisplay. All of this state lives in one process-wide object.
 */
package com.vellevo.len.common

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object AdsHelper {
    /**
     * Holds ads that have finished loading and have not yet been shown; findInterstitialAd returns
     * the first one whose adUnitId matches.
     */
    internal val loadedInterstitialAds: MutableList<InterstitialAd> = mutableListOf()
    const val PAID_AD_IMPRESSION: String = "paid_ad_impression"
    const val TAG: String = "AdsHelper"

    /**
     * canDisplayInterstitial needs at least this many counted calls and more than
     * interstitialInterval elapsed, in the units of Common.currentTimestampL. The two
     * aggressive-mode methods switch these between 2/30 and 1/10.
     */
    private var minInterstitialActionCounter: Int = 2
    private var interstitialActionCounter: Int = 0
    private var interstitialInterval:Long = 30

    private var lastInterstitialDisplay: Long = 0
    var interstitialOnScreen: Boolean = false


    internal fun cleanUsedInterstitialAd(ad: InterstitialAd) {
        Log.d(TAG, "Ad was removed. AdUnitID [${ad.adUnitId}]")

        loadedInterstitialAds.remove(ad)
    }

    /**
     * Every call counts as an action: a refused call increments the counter, while an approved
     * call resets it to zero and records the time. With the defaults and a counter of 0, the first
     * two calls return false, and the third returns true if more than 30 has passed since the last
     * display.
     */
    fun canDisplayInterstitial():Boolean {
        val currentTimestamp = Common.currentTimestampL
        Log.i(TAG, "canDisplayInterstitial diff=${(currentTimestamp - lastInterstitialDisplay)} interstitialActionCounter=$interstitialActionCounter")
        if (interstitialActionCounter >= minInterstitialActionCounter && currentTimestamp - lastInterstitialDisplay > interstitialInterval) {
            interstitialActionCounter = 0
            lastInterstitialDisplay = currentTimestamp
            return true
        } else
            interstitialActionCounter++
        return false
    }

    private fun onBannerPaidEvent(adView:AdView, value: AdValue) {
            val eventParams: List<Pair<String, Any>> = listOf(
                Pair("value", (value.valueMicros / 1000000.0f).toDouble()),
                Pair("currency", value.currencyCode),
                Pair("precision", value.precisionType),
                Pair("ad_unit_name", adView.adUnitId)
            )
            Common.logEventFirebase(PAID_AD_IMPRESSION, eventParams)
    }

    private fun findInterstitialAd(adUnitId:String) = loadedInterstitialAds.find { it.adUnitId == adUnitId }

    fun createAdView(context: Context, adSize: AdSize, adUnitId:String) =
        AdView(context)
            .apply {
                this.adSize = adSize
                this.adUnitId = adUnitId
            }

    fun disableAggressiveInterstitials() {
        minInterstitialActionCounter = 2
        interstitialInterval = 30
    }

    fun enableAggressiveInterstitials() {
        minInterstitialActionCounter = 1
        interstitialInterval = 10
    }

    /**
     * Makes the next canDisplayInterstitial call pass the counter check at once, and the time
     * check as long as the current timestamp exceeds the interval.
     */
    fun forceInterstitialDisplay() {
        lastInterstitialDisplay = 0
        interstitialActionCounter = minInterstitialActionCounter
    }

    /**
     * From API level R the activity's resource metrics are used; older versions fill a new
     * DisplayMetrics from the default display.
     */
    fun getAdsSize(activity: Activity, ratio: Float): AdSize {
        val displayMetrics = DisplayMetrics()
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            activity.resources.displayMetrics
        else
            displayMetrics.also { activity.windowManager.defaultDisplay.getMetrics(it) }).let {
            // A ratio of 0 means the full screen width. Any other value is the share of the screen
            // width. For example, 1080 px at density 2.75 gives 392.
            val adWidthPixels = if (ratio == 0.0f) {
                it.widthPixels.toFloat()
            } else {
                it.widthPixels * ratio
            }

            // Converts pixels to dp, truncating; with ratio 0.5, 1080 px at density 2.75 gives 540
            // px and then 196.
            val adWidth = (adWidthPixels / it.density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        }
    }

    fun loadBanner(adView: AdView) {
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        adView.onPaidEventListener = OnPaidEventListener {
            onBannerPaidEvent(adView, it)
        }
    }

    fun loadInterstitial(context: Context, interstitialAdUnitID:String) {
        // A unit ID that already has a cached ad is not loaded again.
        if (findInterstitialAd(interstitialAdUnitID) != null)
            return

        Log.d(TAG, "Loading interstitialAdUnitID [$interstitialAdUnitID]")
        InterstitialAd.load(context, interstitialAdUnitID,
            AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG, "Ad was loaded. AdUnitID [$interstitialAdUnitID]")
                    loadedInterstitialAds.add(interstitialAd)
                    interstitialAd.onPaidEventListener = OnPaidEventListener {
                        onInterstitialPaidEvent(interstitialAd, it)
                    }
                }

                // A failed load is only logged, so showInterstitial for that unit ID finds nothing
                // until loadInterstitial is called again.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, adError.message)
                }

                private fun onInterstitialPaidEvent(
                    ad: InterstitialAd,
                    value: AdValue
                ) {
                    val mediationAdapterClassName = ad.responseInfo.mediationAdapterClassName
                    val eventParams: List<Pair<String, Any>> = listOf(
                        Pair("value", (value.valueMicros / 1000000.0f).toDouble()),
                        Pair("currency", value.currencyCode),
                        Pair("precision", value.precisionType),
                        Pair("ad_unit_name", ad.adUnitId),
                        Pair(
                            "ad_platform",
                            mediationAdapterClassName ?: "unknown"
                        )
                    )
                    Common.logEventFirebase(PAID_AD_IMPRESSION, eventParams)
                }
            })
    }

    fun showInterstitial(activity: Activity, interstitialAdUnitID:String, endAction: (() -> Unit)? = null) {
        findInterstitialAd(interstitialAdUnitID)?.let {
            it.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    interstitialOnScreen = false
                    super.onAdDismissedFullScreenContent()
                    // endAction runs only after dismissal; when no ad is cached for the unit ID,
                    // it is never invoked.
                    endAction?.invoke()
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    interstitialOnScreen = true

                    val adUnitId = it.adUnitId
                    // Removing the shown ad and loading another for the same unit at once keeps
                    // one ad ready for the next showInterstitial call.
                    cleanUsedInterstitialAd(it)
                    loadInterstitial(activity, adUnitId)
                }
            }

            Log.d(TAG, "Showing interstitial. AdUnitID  [$interstitialAdUnitID]")

            it.show(activity)
        } ?: run {
            Log.d(TAG, "Unable to find loaded interstitial with AdUnitID [$interstitialAdUnitID]")
        }
    }
}
