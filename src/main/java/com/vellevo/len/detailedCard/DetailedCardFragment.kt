package com.vellevo.len.detailedCard

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.vellevo.len.R
import com.vellevo.len.common.LenConfig
import com.vellevo.len.database.SymbolDisplayModel
import com.vellevo.len.databinding.FragmentDetailedCardBinding
import com.vellevo.len.extensions.hide
import com.vellevo.len.extensions.navigateSafe
import com.vellevo.len.extensions.showAnimated

/**
 * A drawn card: its name, the hint of its position in the spread, its texts and the symbols it
 * carries.
 */
class DetailedCardFragment : BaseDetailedCardFragment(R.layout.fragment_detailed_card) {
    private val args: DetailedCardFragmentArgs by navArgs()
    private val binding get() = _binding as FragmentDetailedCardBinding

    override val cardNum: Int
        get() = args.cardNum

    /**
     * Symbols are loaded only when the caller asks for them and the app has the encyclopedia
     * their rows open.
     */
    private val detailedCardViewModel: DetailedCardViewModel by viewModels {
        DetailedCardViewModelFactory(
            lenApplication.repository,
            args.cardNum,
            args.cardIndex,
            args.spreadTag,
            args.showSymbols && LenConfig.hasFeature(mContext, R.bool.appfeat_encyclopedia)
        )
    }

    private var symbolsAdapter: DetailedCardSymbolsAdapter? = null

    override fun setupBinding(view: View) {
        super.setupBinding(view)
        _binding = FragmentDetailedCardBinding.bind(view)
    }

    override fun setupView(view: View) {
        super.setupView(view)

        // Hidden until symbols arrive; a card without symbols keeps them hidden.
        binding.DetailedCardAssociatedSymbolsTextView.hide()
        binding.DetailedCardAssociatedSymbolsListView.hide()

        // Registered before the data observer, so the locks are right when the data comes.
        mainViewModel.isPROLive.observe(viewLifecycleOwner) {
            detailedCardViewModel.setPRO(it)
            // setPRO changes the locks in place and posts nothing.
            symbolsAdapter?.notifyDataSetChanged()
        }

        detailedCardViewModel.detailedCardDataLive.observe(viewLifecycleOwner) {
            dataLoaded(it)
        }
    }

    private fun dataLoaded(data: DetailedCardData) {
        contentLoaded(data.title, args.customHintTitle ?: data.hintTitle, data.hintDescription,
            data.description, data.shortDescription, data.keywords)

        val symbols = data.symbols
        if (!symbols.isNullOrEmpty()) {
            val adapter = DetailedCardSymbolsAdapter(mContext, symbols)
            adapter.itemOnClick = { symbolTapped(it) }
            symbolsAdapter = adapter
            binding.DetailedCardAssociatedSymbolsListView.adapter = adapter

            binding.DetailedCardAssociatedSymbolsTextView.showAnimated()
            binding.DetailedCardAssociatedSymbolsListView.showAnimated()
        }
    }

    private fun symbolTapped(symbol: SymbolDisplayModel) {
        if (symbol.locked) {
            showUpgradeFragment()
        } else {
            findNavController().navigateSafe(DetailedCardFragmentDirections.actionGlobalEncyclopediaDetailsFragment(symbol.id))
        }
    }

    /**
     * New Year cards carry only a description; the short-description mode would hide it behind
     * an empty short text.
     */
    override fun showShortDescription(shortDescription: String, keywords: String) {
        if (!detailedCardViewModel.isNY()) {
            super.showShortDescription(shortDescription, keywords)
        }
    }

    override fun releaseViews() {
        // Detached while binding can still be read.
        binding.DetailedCardAssociatedSymbolsListView.adapter = null
        symbolsAdapter = null
        super.releaseViews()
    }

    companion object {
        /** Bridge of the card data observer (FragmentChangeObserver code 0). */
        @JvmStatic
        fun invokeLiveDataCallback(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }

        /** Bridge of the PRO observer (CardComboObserver kind 1). */
        @JvmStatic
        fun invokeObserver(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }
    }
}
