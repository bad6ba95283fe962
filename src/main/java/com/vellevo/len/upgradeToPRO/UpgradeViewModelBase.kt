/*
 * Gives the upgrade screen two things: the store's product list and the fixed rows that present
 * the paid version's benefits. The product list is the LiveData that InAppHelper holds. The rows
 * are built on demand from a Context, so their text comes from that context's resources. The class
 * and upgradeItems are open, so a subclass may replace the rows and keep the product feed.
 */
package com.vellevo.len.upgradeToPRO

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.ProductDetails
import com.vellevo.len.R
import com.vellevo.len.common.InAppHelper

/**
 * The products the store returned and the generic benefits rows of the upgrade screen.
 */
open class UpgradeViewModelBase : ViewModel() {

    /**
     * A reference to InAppHelper's LiveData, not a copy: every instance observes the same stream,
     * and whatever InAppHelper posts there reaches each observing screen.
     */
    val productDetailsListLive: LiveData<List<ProductDetails>> = InAppHelper.liveProductDetails

    /**
     * Returns a new list on each call, in the order written. A title row and a text row come
     * first, each passing 0 as the image. Five image-and-text rows follow, each pairing a string
     * with its drawable and an adapter view type.
     */
    open fun upgradeItems(context: Context): List<UpgradeItem> = listOf(
        UpgradeItem(context.getString(R.string.UPGRADE_TITLE), 0, UpgradeListAdapter.ITEM_VIEW_TYPE_TITLE),
        UpgradeItem(context.getString(R.string.UPGRADE_TEXT), 0, UpgradeListAdapter.ITEM_VIEW_TYPE_TEXTONLY),
        UpgradeItem(context.getString(R.string.UPGRADE_100P_ADS_FREE), R.drawable.upgrade_noads, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT),
        UpgradeItem(context.getString(R.string.UPGRADE_ADDITIONAL_SPREADS), R.drawable.upgrade_fiveplus, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT),
        UpgradeItem(context.getString(R.string.UPGRADE_CONTENT_IN_NATIVE_LANGUAGE), R.drawable.upgrade_alphabet, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT),
        UpgradeItem(context.getString(R.string.UPGRADE_UNLIMITED_JOURNAL), R.drawable.upgrade_journal, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT),
        UpgradeItem(context.getString(R.string.UPGRADE_ALL_CARDS), R.drawable.upgrade_allcards, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT)
    )
}
