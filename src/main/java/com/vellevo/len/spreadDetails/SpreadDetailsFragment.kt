/*
 * Shows one spread's name, schema image and description, and sends the "show spread" button either
 * to the upgrade screen or to the spread itself. The view model is keyed by the navigation
 * argument tag and publishes spreadModelLive. setupView hides the three text and image views and
 * observes that live data. Each model that arrives fills the views, reveals them with animation,
 * and records the tag and the lock state. showSpreadButtonTapped later reads that tag and lock
 * state, so until a model arrives the button does nothing and logged events carry spreadID 0.
 */
package com.vellevo.len.spreadDetails

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.vellevo.len.BaseFragment
import com.vellevo.len.R
import com.vellevo.len.common.Common
import com.vellevo.len.databinding.FragmentSpreadDetailsBinding
import com.vellevo.len.extensions.hide
import com.vellevo.len.extensions.navigateSafe
import com.vellevo.len.extensions.showAnimated
import com.vellevo.len.models.SpreadModel
import com.vellevo.len.spread.DailySpreadFragmentDirections
import com.vellevo.len.spread.SpreadFragmentDirections
import androidx.navigation.fragment.navArgs

class SpreadDetailsFragment(layoutId: Int = R.layout.fragment_spread_details) : BaseFragment(layoutId) {

    /**
     * Built lazily on first access, which reads args.tag, so the fragment's arguments must already
     * be set by then.
     */
    private val spreadDetailsViewModel: SpreadDetailsViewModel by viewModels {
        SpreadDetailsViewModelFactory(
            lenApplication.repository,
            args.tag
        )
    }
    private val binding get() = _binding as FragmentSpreadDetailsBinding

    private val args: SpreadDetailsFragmentArgs by navArgs()
    /**
     * Copied from the loaded model rather than from args; 0 means no model has loaded yet.
     */
    private var tag: Int = 0

    /** A paid spread for a free user: "show spread" leads to the upgrade instead. */
    private var spreadLocked = false

    init {
        setInterstitialsEnabled(true)
    }

    private fun onSpreadModelLoaded(model: SpreadModel, elements: List<View>) {
        tag = model.tag
        binding.nameTextView.text = model.name
        binding.schemaImageView.setImageResource(model.schemaImage(mContext))
        binding.descriptionTextView.text = model.description
        elements.forEach {
            it.showAnimated()
        }
        // Locked only when the spread is not free and the user is not PRO. For example,
        // isFree=false with isPRO()=false shows the lock and sets spreadLocked. INVISIBLE keeps
        // the icon's layout space.
        binding.lockImageView.visibility = if (!model.isFree && !mainViewModel.isPRO()) View.VISIBLE else View.INVISIBLE
        spreadLocked = !model.isFree && !mainViewModel.isPRO()
    }

    private fun showSpreadButtonTapped() {
        // Taps before the first model loads are ignored.
        if (tag == 0) return

        logEvent("SpreadDescriptionShowSpreadButtonTapped")
        if (spreadLocked) {
            // A locked spread skips both the interstitial and the navigation.
            showUpgradeFragment()
            return
        }
        showInterstitial()
        showSpread(tag)
    }

    override fun logEvent(name: String) {
        // Every event from this screen is tagged with the last loaded tag as spreadID.
        Common.logEvent(mContext, name, Pair("spreadID", tag))
    }

    override fun onDetach() {
        super.onDetach()
        // Logged on every detach, whatever caused it.
        logEvent("SpreadDescriptionBackButtonTapped")
    }

    override fun setupBinding(view: View) {
        super.setupBinding(view)
        _binding = FragmentSpreadDetailsBinding.bind(view)
    }

    override fun setupView(view: View) {
        super.setupView(view)

        val elements = listOf(
            binding.nameTextView,
            binding.schemaImageView,
            binding.descriptionTextView
        )
        // Hidden up front so onSpreadModelLoaded can reveal them with animation.
        elements.forEach { it.hide() }

        // The observer is bound to the view's lifecycle. Every new emission refills the views and
        // animates them again.
        spreadDetailsViewModel.spreadModelLive.observe(viewLifecycleOwner) { spreadModel -> onSpreadModelLoaded(spreadModel, elements) }
        binding.showSpreadButton.setOnClickListener { showSpreadButtonTapped() }

        logEvent("SpreadDescriptionShow")
    }

    fun showSpread(tag: Int){
        // Tag 1 opens the daily spread screen with spreadTag 1 and no question ids. Any other tag,
        // such as 5, opens SpreadFragment with spreadTag 5.
        val direction = if (tag == 1){
            DailySpreadFragmentDirections.actionGlobalDailySpreadFragment(1, null)
        }else {
            SpreadFragmentDirections.actionGlobalSpreadFragment(tag)
        }
        findNavController().navigateSafe(direction)
    }

    companion object {
        /** Bridge of FragmentClickListener code 4: the "show spread" button. */
        @JvmStatic
        fun onShowSpreadButtonClick(fragment: SpreadDetailsFragment, view: View) = fragment.showSpreadButtonTapped()
    }
}
