/*
 * Sets up the spreads list screen. setupBinding must run before setupView, since binding reads
 * _binding. setupView creates the adapter, fills it from SpreadsListViewModel and keeps its lock
 * state in step with mainViewModel's PRO flag. A tap logs an event, then calls showSpreadDetails,
 * which each subclass implements. releaseViews detaches the adapter again.
 */
package com.vellevo.len.spreadsList

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellevo.len.BaseFragment
import com.vellevo.len.R
import com.vellevo.len.common.Common
import com.vellevo.len.databinding.FragmentSpreadListBinding
import com.vellevo.len.models.SpreadModel

/**
 * The spreads by category. Free users see a lock on the paid spreads and the upgrade button.
 */
abstract class SpreadsListFragmentBase(layoutId: Int = R.layout.fragment_spread_list) : BaseFragment(layoutId) {

    /**
     * The view model is scoped to this fragment and is built by the factory from the application's
     * repository.
     */
    private val spreadsListViewModel: SpreadsListViewModel by viewModels {
        SpreadsListViewModelFactory(lenApplication.repository)
    }

    /**
     * The cast only works after setupBinding has set _binding.
     */
    private val binding get() = _binding as FragmentSpreadListBinding

    private var adapter: SpreadsListAdapter? = null

    /** Opens the description of the spread. */
    abstract fun showSpreadDetails(tag: Int)

    override fun setupBinding(view: View) {
        super.setupBinding(view)
        _binding = FragmentSpreadListBinding.bind(view)
    }

    override fun setupView(view: View) {
        super.setupView(view)
        val adapter = SpreadsListAdapter(emptyList())
        adapter.itemOnClick = { spreadTapped(it) }
        this.adapter = adapter
        binding.spreadsListRecyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.spreadsListRecyclerView.adapter = adapter
        binding.upgradeButton.setOnClickListener { upgradeButtonTapped() }

        // The current value is applied at once, so the locks and the button are right before any
        // live update. Later changes come from isPROLive, where null counts as false.
        setPRO(mainViewModel.isPRO())
        mainViewModel.isPROLive.observe(viewLifecycleOwner) { setPRO(it == true) }
        // This goes through the field, not the local, so items that arrive after releaseViews are
        // dropped.
        spreadsListViewModel.spreadItemsLive.observe(viewLifecycleOwner) { this.adapter?.setItems(it) }
        logEvent("SpreadsListShow")
    }

    private fun setPRO(isPRO: Boolean) {
        adapter?.isPRO = isPRO
        binding.upgradeButton.visibility = if (isPRO) View.GONE else View.VISIBLE
    }

    private fun spreadTapped(spread: SpreadModel) {
        Common.logEvent(mContext, "SpreadsListSpreadTapped", Pair("spreadID", spread.tag))
        showSpreadDetails(spread.tag)
    }

    private fun upgradeButtonTapped() {
        logEvent("SpreadsListUpgradeButtonTapped")
        showUpgradeFragment()
    }

    override fun releaseViews() {
        // Taking the adapter off the RecyclerView calls its onDetachedFromRecyclerView, which
        // clears itemOnClick.
        binding.spreadsListRecyclerView.adapter = null
        adapter = null
        super.releaseViews()
    }

    companion object {
        /** Bridge of the CallbackObserver kind 6. */
        @JvmStatic
        fun invokeObserver(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }

        /** Bridge of FragmentGroupClickListener 3: a spread row (its tag holds the spread) or the upgrade button. */
        @JvmStatic
        fun onSpreadsListItemClick(fragment: SpreadsListFragmentBase, view: View) {
            // Any view whose tag is not a SpreadModel, such as the upgrade button, counts as an
            // upgrade tap.
            val spread = view.tag
            if (spread is SpreadModel) fragment.spreadTapped(spread) else fragment.upgradeButtonTapped()
        }
    }
}
