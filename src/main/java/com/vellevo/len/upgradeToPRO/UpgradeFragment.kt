/*
 * Shows two subscription plans on the upgrade screen and starts the purchase of the selected one.
 * onAttach reads both product ids from string resources. setupUpgradeFragment then matches them
 * against billing ProductDetails, fills in the prices and a discount figure, and reveals the price
 * info. The radio group shows the discount only while plan 2 is selected. purchasePremium stores
 * the chosen id in premiumSku before handing over to the base purchase flow.
 */
package com.vellevo.len.upgradeToPRO

import android.content.Context
import android.util.Log
import android.view.View
import com.android.billingclient.api.ProductDetails
import com.vellevo.len.R
import com.vellevo.len.extensions.getLocalizedPrice
import com.vellevo.len.extensions.getPriceAmountMicros
import com.vellevo.len.extensions.hideAnimated
import com.vellevo.len.extensions.showAnimated
import kotlin.math.roundToInt

class UpgradeFragment : UpgradeFragmentLoveBase() {
    /**
     * These lateinit fields are set in onAttach; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sub1Sku: String
    private lateinit var sub2Sku: String

    override fun setupUpgradeFragment(productDetailsList: List<ProductDetails>) {
        // If the list has several entries with the same id, the first one is used; an id with no
        // entry gives null.
        val sku1 = productDetailsList.firstOrNull { it.productId == sub1Sku }
        val sku2 = productDetailsList.firstOrNull { it.productId == sub2Sku }
        Log.i(
            "UpgradeFragment",
            "setupUpgradeFragment() called with total ${productDetailsList.size}"
        )
        // If either product is missing, nothing is filled in and showAnimated is never called for
        // the price info or the button.
        if (sku1 != null && sku2 != null) {
            binding.SubscriptionPlan1.text = sku1.getLocalizedPrice()
            binding.SubscriptionPlan2.text = sku2.getLocalizedPrice()
            val sku2Cost = sku2.getPriceAmountMicros()
            val sku1Cost = sku1.getPriceAmountMicros()
            val discount = if (sku1Cost != null && sku2Cost != null) {
                // Plan 2's price is split into 12 parts and compared with plan 1. For example,
                // 10,000,000 micros against 96,000,000 gives 8,000,000 per part, so (1 - 0.8) *
                // 100 = 20.
                val cost1 = sku2Cost.toFloat() / 12f
                (1f - cost1 / sku1Cost.toFloat()) * 100
            } else {
                null
            }
            // The discount is rounded to the nearest whole number (19.6 becomes 20); it is left
            // blank when either micro price is null.
            binding.discountTextView.text = if (discount != null)
                getString(
                    R.string.UPGRADE_DISCOUNT,
                    discount.roundToInt()
                )
            else
                ""
            // Plan 2 is preselected. If setupView has already registered the listener, this also
            // calls subscriptionPlanChanged and shows the discount.
            binding.SubscriptionPlanRadioGroup.check(R.id.SubscriptionPlan2)
            binding.priceInfo.showAnimated()
            binding.upgradeButton.showAnimated()
        } else
            Log.i("UpgradeFragment", "can not find sku1 & sku2")
    }

    private fun subscriptionPlanChanged(subscriptionPlan: Int) {
        if (subscriptionPlan == R.id.SubscriptionPlan2)
            binding.discountTextView.showAnimated()
        else
            binding.discountTextView.hideAnimated()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        sub1Sku = mContext.resources.getString(R.string.subscription_plan1)
        sub2Sku = mContext.resources.getString(R.string.subscription_plan2)
    }

    override fun purchasePremium() {

        // When no button is checked (id -1), plan 1 is used.
        val sku = when (binding.SubscriptionPlanRadioGroup.checkedRadioButtonId) {
            R.id.SubscriptionPlan1 -> sub1Sku
            R.id.SubscriptionPlan2 -> sub2Sku
            else -> sub1Sku
        }
        // The id is stored before super is called so that the base purchase flow uses the plan
        // chosen here.
        premiumSku = sku
        super.purchasePremium()
    }

    override fun setupView(view: View) {
        super.setupView(view)
        binding.SubscriptionPlanRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            subscriptionPlanChanged(checkedId)
        }
    }
}
