/*
 * Runs the upgrade-to-PRO screen. On attach it reads the premium product id and terms URL from
 * resources. It binds the upgrade layout and keeps the price and upgrade button hidden until the
 * view model delivers product details, then shows them with the localized price. Tapping upgrade
 * starts a purchase through InAppHelper, and each purchase published on InAppHelper.livePurchases
 * is logged per product to the app's event log and to Facebook app events. The screen closes when
 * the PRO flag turns true or close is tapped, going to the main screen with an interstitial if the
 * "continueToMain" argument is true.
 */
package com.vellevo.len.upgradeToPRO

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.facebook.appevents.AppEventsLogger
import com.vellevo.len.BaseFragment
import com.vellevo.len.R
import com.vellevo.len.common.AdsHelper
import com.vellevo.len.common.Common
import com.vellevo.len.common.InAppHelper
import com.vellevo.len.databinding.FragmentUpgradeBinding
import com.vellevo.len.extensions.hide
import com.vellevo.len.extensions.currencyCode
import com.vellevo.len.extensions.localizedPrice
import com.vellevo.len.extensions.priceAmountMicros
import com.vellevo.len.extensions.navigateSafe
import com.vellevo.len.extensions.showAnimated
import java.math.BigDecimal
import java.util.Currency

open class UpgradeFragmentBase(layoutId: Int = R.layout.fragment_upgrade)
    : BaseFragment(layoutId) {

    /**
     * Assigned in onAttach, so reading it before attach throws because it is lateinit.
     */
    lateinit var premiumSku: String
    private lateinit var termsUrl: String

    /**
     * Open so subclasses can supply their own view model.
     */
    open val upgradeViewModel by viewModels<UpgradeViewModelBase> { UpgradeViewModelBaseFactory() }

    init {
        setHideBottomBanner(true)
    }

    /**
     * Only the product whose id equals premiumSku updates the UI, and other ids are ignored. An
     * empty list leaves the price and button hidden.
     */
    open fun setupUpgradeFragment(productDetailsList: List<ProductDetails>) {
        productDetailsList.forEach {
            when (it.productId) {
                premiumSku -> {
                    binding.priceTextView.text = mContext.getString(R.string.UPGRADE_PRICE, it.localizedPrice)

                    binding.priceInfo.showAnimated()
                    binding.upgradeButton.showAnimated()

                }
            }
        }
    }

    /**
     * Currency.getInstance throws IllegalArgumentException for a code that is not a valid ISO 4217
     * code.
     */
    private fun logFBPurchase(amount: BigDecimal, currencyCode: String, contentId: String) {
        val params = Bundle()
        params.putString("fb_content_type", "product")
        params.putString("fb_content_id", contentId)

        val fbLogger = AppEventsLogger.newLogger(mContext)
        val currency = Currency.getInstance(currencyCode)
        fbLogger.logPurchase(amount, currency, params)
    }

    /**
     * Subscriptions are sent as a custom "Subscribe" event with the amount as its value and the
     * currency in the parameters.
     */
    private fun logFBSubscribe(amount: Double, currencyCode: String, contentId: String) {
        val params = Bundle()
        params.putString("fb_content_type", "product")
        params.putString("fb_content_id", contentId)
        params.putString("fb_currency", currencyCode)

        val fbLogger = AppEventsLogger.newLogger(mContext)
        fbLogger.logEvent("Subscribe", amount, params)
    }

    private fun logPurchase(purchase: Purchase) {

        purchase.products.forEach {
            // The event always carries productID, while price and currency are added only when
            // details with micros are found.
            val properties = mutableListOf("productID" to it as Any)

            val productDetails = InAppHelper.findDetailsBySku(it)
            if (productDetails != null && productDetails.priceAmountMicros != null) {
                // Micros are millionths of the currency unit, so 4_990_000 micros becomes about
                // 4.99.
                val priceValue: Double = (productDetails.priceAmountMicros!!.toFloat() / 1_000_000f).toDouble()
                val currencyCode: String = productDetails.currencyCode ?: ""
                properties.add("price" to priceValue.toString())
                properties.add("currency" to currencyCode)

                when (productDetails.productType) {
                    BillingClient.ProductType.SUBS -> logFBSubscribe(priceValue, currencyCode, it)
                    else -> logFBPurchase(BigDecimal(priceValue), currencyCode, it)
                }
            }

            logEvent("ProductPurchased", properties)
        }
    }

    override fun setupView(view: View) {
        // Checked before super.setupView so interstitials are enabled before the base setup runs.
        if (arguments?.getBoolean("continueToMain") == true) {
            setInterstitialsEnabled(true)
        }

        super.setupView(view)

        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.upgradeButton.setOnClickListener { purchasePremium() }
        binding.closeButton.setOnClickListener { closeFragment() }

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed.
        mainViewModel.isPROLive.observe(viewLifecycleOwner) {
            if (it) {
                mainViewModel.setLogSuperProperties(mContext)
                closeFragment()
            }
        }

        InAppHelper.livePurchases.observe(viewLifecycleOwner) { logPurchase(it) }

        // Stay hidden until setupUpgradeFragment reveals them for the premium product.
        binding.priceInfo.hide()
        binding.upgradeButton.hide()
        upgradeViewModel.productDetailsListLive.observe(viewLifecycleOwner) {
            hideWait()
            setupUpgradeFragment(it)
        }
        setupUpgradeItems()

        logEvent("UpgradeToPROShow")
    }

    private fun logEvent(title: String, properties: List<Pair<String, Any>>? = null) {
        Common.logEvent(mContext, title, properties)
    }

    private fun openTerms() {
        logEvent("UpgradeToPROTermsButtonTapped")

        val url = Uri.parse(termsUrl)
        startActivity(Intent(Intent.ACTION_VIEW, url))
    }

    /**
     * With "continueToMain" set, the screen forces an interstitial and navigates to the main
     * fragment instead of using the base close.
     */
    override fun closeFragment() {
        if (arguments?.getBoolean("continueToMain") == true) {
            AdsHelper.forceInterstitialDisplay()
            showInterstitial()
            findNavController().navigateSafe(R.id.action_global_MainFragment)
        }
        else
            super.closeFragment()
    }

    /**
     * This cast is valid only after setupBinding has stored a FragmentUpgradeBinding.
     */
    val binding get() = _binding as FragmentUpgradeBinding

    /**
     * Runs before setupView, so premiumSku and termsUrl are set before any click or product list
     * can use them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        premiumSku = mContext.resources.getString(R.string.premium_sku)
        termsUrl = mContext.resources.getString(R.string.terms_url)
    }

    /**
     * Logged when the fragment is destroyed, not when only its view is destroyed.
     */
    override fun onDestroy() {
        logEvent("UpgradeToPROExit")
        super.onDestroy()
    }

    open fun purchasePremium() {
        logEvent("UpgradeToPROUpgradeButtonTapped", listOf("productID" to premiumSku))

        // If mainActivity is null, the purchase is silently skipped.
        mainActivity?.let {
            InAppHelper.purchaseSku(it, premiumSku)
        }
    }

    /**
     * The binding property reads _binding, so this must run before setupView touches any views.
     */
    override fun setupBinding(view: View) {
        super.setupBinding(view)
        _binding = FragmentUpgradeBinding.bind(view)
    }

    /**
     * Open so subclasses can supply a different list while keeping the same recycler view.
     */
    open fun setupUpgradeItems() {
        binding.recyclerView.adapter = UpgradeListAdapter(upgradeViewModel.upgradeItems(mContext), mContext)
    }

    companion object {
        /** Bridge of FragmentChangeObserver's default code. */
        @JvmStatic
        fun observeProStatus(callback: Function1<Any?, Any?>, value: Any?) {
            // Passes the value straight to the callback, ignoring its result.
            callback.invoke(value)
        }

        /** Bridge of CallbackObserver's default kind. */
        @JvmStatic
        fun observeProductDetails(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }

        /** Bridge of CardComboObserver's default kind. */
        @JvmStatic
        fun observePurchases(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }

        /** Bridge of FragmentClickListener code 5: the close button. */
        @JvmStatic
        fun onCloseClick(fragment: UpgradeFragmentBase, view: View) {
            // Delegates to closeFragment, so the "continueToMain" path applies here as well.
            fragment.closeFragment()
        }
    }
}
