/*
 * Shows the encyclopedia as a vertical list of symbols and sends each tap either to the upgrade
 * screen or to that symbol's detail screen. setupBinding stores the view binding, and setupView
 * reads it to build an adapter that starts empty. The adapter is then fed from the encyclopedia
 * view model's item LiveData, while PRO status from the main view model is pushed into that same
 * view model. Analytics events mark showing the screen, selecting a symbol, showing an
 * interstitial and exiting.
 */
package com.vellevo.len.encyclopedia

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellevo.len.BaseFragment
import com.vellevo.len.R
import com.vellevo.len.common.Common
import com.vellevo.len.database.SymbolDisplayModel
import com.vellevo.len.databinding.FragmentEncyclopediaBinding
import com.vellevo.len.extensions.navigateSafe

class EncyclopediaFragment : BaseFragment(R.layout.fragment_encyclopedia) {
    init {
        interstitialsEnabled = true
        hideBottomBanner = true
    }


    /**
     * Casts the base class's shared _binding, so reading it before setupBinding has stored a
     * FragmentEncyclopediaBinding makes the cast throw.
     */
    private val binding: FragmentEncyclopediaBinding
        get() = _binding as FragmentEncyclopediaBinding

    /**
     * Created lazily on first access, so mContext and lenApplication must already be usable when
     * setupView first touches it.
     */
    private val encyclopediaViewModel: EncyclopediaViewModel by viewModels {
        EncyclopediaViewModelFactory(
            title = mContext.getString(R.string.ENCYCLOPEDIA_TITLE),
            repository = lenApplication.repository
        )
    }


    override fun setupBinding(view: View) {
        super.setupBinding(view)
        _binding = FragmentEncyclopediaBinding.bind(view)
    }

    override fun setupView(view: View) {
        // Set before super.setupView so the base setup sees this screen's ad unit.
        interstitialAdUnitID = mContext.getString(R.string.EncyclopediaFragment_Interstitial_AdUnitID)
        super.setupView(view)

        with(binding) {
            encyclopediaRecyclerView.layoutManager = LinearLayoutManager(context)
            // Starts empty; every emission from the items LiveData replaces the adapter's list.
            val adapter = EncyclopediaAdapter(emptyList())
            adapter.setItemOnClick { item -> symbolTapped(item) }
            encyclopediaRecyclerView.adapter = adapter

            // Tied to viewLifecycleOwner, so the observer stops with the view and is not stacked
            // again when the view is re-created.
            encyclopediaViewModel.encyclopediaItemsLive.observe(viewLifecycleOwner) { items ->
                adapter.setEncyclopediaItems(items)
            }

            // Every PRO change is forwarded through setPRO, so the encyclopedia view model always
            // holds the latest status.
            mainViewModel.isPROLive.observe(viewLifecycleOwner) { isPRO ->
                encyclopediaViewModel.setPRO(isPRO)
            }
        }

        logEvent("EncyclopediaShow")
    }


    private fun showSymbolDetails(symbolDisplayModel: SymbolDisplayModel) {
        findNavController().navigateSafe(
            EncyclopediaDetailsFragmentDirections.actionGlobalEncyclopediaDetailsFragment(
                symbolDisplayModel.id
            )
        )
    }

    private fun symbolTapped(symbolDisplayModel: SymbolDisplayModel) {
        Common.logEvent(
            mContext,
            "EncyclopediaSymbolSelected",
            Pair("symbolID", symbolDisplayModel.id)
        )
        // Locked symbols open the upgrade screen without an interstitial, while unlocked ones
        // first try an interstitial and then navigate with the symbol's id.
        if (symbolDisplayModel.locked) {
            showUpgradeFragment()
        } else {
            showInterstitial()
            showSymbolDetails(symbolDisplayModel)
        }
    }

    override fun showInterstitial(tag: String?): Boolean {
        // The base result is returned unchanged, and the event is logged only when an ad was
        // actually shown.
        val showed = super.showInterstitial(tag)
        if (showed) {
            logEvent("EncyclopediaInterstitialAdShow")
        }
        return showed
    }

    override fun onDetach() {
        super.onDetach()
        logEvent("EncyclopediaExit")
    }

    override fun releaseViews() {
        // Cleared before super runs, while binding is still readable.
        binding.encyclopediaRecyclerView.adapter = null
        super.releaseViews()
    }

    companion object {
        /** Bridge of the items observer (ViewModelChangeObserver code 2). */
        @JvmStatic
        fun invokeItemsObserver(callback: Function1<Any?, Any?>, value: Any?) {
            // Forwards the value to the callback and discards its result.
            callback.invoke(value)
        }

        /** Bridge of the PRO observer (SpreadsChangeObserver code 2). */
        @JvmStatic
        fun invokePROObserver(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }
    }
}
