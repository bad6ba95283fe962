package com.vellevo.len

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.vellevo.len.common.AdsHelper
import com.vellevo.len.common.InAppHelper
import com.vellevo.len.common.LenConfig
import com.vellevo.len.common.Notifications

/**
 * Hosts the navigation graph and what lives as long as the app's window: the main view model with
 * the PRO state, billing, remote config, ad consent, the bottom banner and the system Back.
 */
open class MainActivityBase : AppCompatActivity() {

    val mainViewModel: MainViewModel by viewModels()

    private var bannerAdView: AdView? = null
    private var bannerWanted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        mainViewModel.setPRO(LenConfig.savedIsPRO())
        mainViewModel.initRemoteConfig()
        MobileAds.initialize(this)
        UserMessagingPlatform.getConsentInformation(this).requestConsentInfoUpdate(this, ConsentRequestParameters.Builder().build(), {
            mainViewModel.consentLoadedLive.value = true
            if (!mainViewModel.getPostponeConsentForm()) showConsentForm(false)
        }, { mainViewModel.consentLoadedLive.value = true })

        val products = listOf(getString(R.string.premium_sku), getString(R.string.subscription_plan1), getString(R.string.subscription_plan2))
        InAppHelper.setupBilling(this, products, products)

        mainViewModel.isPROLive.observe(this, CallbackObserver(0) { updateBanner() })
        onBackPressedDispatcher.addCallback(this, ActivityCallback(true, this) { currentFragment()?.onBackPressed() })
        Notifications.createNotificationChannel(this)
        Notifications.scheduleNotification(this)
    }

    override fun onDestroy() {
        InAppHelper.endConnection()
        super.onDestroy()
    }

    private fun currentFragment(): BaseFragment? {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        return host?.childFragmentManager?.primaryNavigationFragment as? BaseFragment
    }

    /** The ads consent form: [force] (Ad settings) shows the privacy options, else the form only while consent is required. */
    open fun showConsentForm(force: Boolean) {
        if (force) UserMessagingPlatform.showPrivacyOptionsForm(this) { }
        else UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { }
    }

    /** Each screen tells whether it wants the bottom banner; PRO users never get one. */
    fun showBottomBanner(show: Boolean) {
        bannerWanted = show
        updateBanner()
    }

    private fun updateBanner() {
        val holder = findViewById<FrameLayout>(R.id.bannerHolder) ?: return
        if (!bannerWanted || mainViewModel.isPRO()) {
            holder.visibility = View.GONE
            return
        }
        if (bannerAdView == null) {
            bannerAdView = AdsHelper.createAdView(this, AdsHelper.getAdsSize(this, 0f), LenConfig.bottomBannerAdUnitID(this))
                .also {
                    holder.addView(it)
                    AdsHelper.loadBanner(it)
                }
        }
        holder.visibility = View.VISIBLE
    }

    companion object {
        /** Bridge of CallbackObserver kind 0. */
        @JvmStatic
        fun invokeObserver(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }
    }
}
