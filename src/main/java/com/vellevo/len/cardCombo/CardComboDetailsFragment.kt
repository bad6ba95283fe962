/*
 * Shows the details of one card combo, chosen by the cardComboID navigation argument. The view
 * model is built through a factory from the app repository and that ID, and setupView hides the
 * data views, then observes the view model's combo LiveData to fill them in and animate them back.
 * Show and exit events are logged with the combo ID. Interstitials are enabled from construction,
 * and users who are not PRO also get a medium-rectangle banner, which is removed from its holder
 * when the view is destroyed.
 */
package com.vellevo.len.cardCombo

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.gms.ads.AdSize
import com.vellevo.len.BaseFragment
import com.vellevo.len.R
import com.vellevo.len.common.AdsHelper
import com.vellevo.len.common.Common
import com.vellevo.len.common.LenConfig
import com.vellevo.len.databinding.FragmentCardcomboDetailsBinding
import com.vellevo.len.extensions.hide
import com.vellevo.len.extensions.showAnimated

class CardComboDetailsFragment : BaseFragment(R.layout.fragment_cardcombo_details) {
    private val args: CardComboDetailsFragmentArgs by navArgs()
    private val binding get() = get_binding() as FragmentCardcomboDetailsBinding

    /**
     * Created lazily on first access in setupView, when the navigation arguments are already
     * available to the factory.
     */
    private val cardComboDetailsViewModel: CardComboDetailsViewModel by viewModels {
        CardComboDetailsViewModelFactory(
            getLenApplication().repository,
            args.cardComboID
        )
    }

    /**
     * Runs at construction, so both flags are set before any lifecycle callback.
     */
    init {
        setInterstitialsEnabled(true)
        setHideBottomBanner(false)
    }

    override fun setupBinding(view: View) {
        super.setupBinding(view)
        set_binding(FragmentCardcomboDetailsBinding.bind(view))
    }

    override fun setupView(view: View) {
        // The ad unit ID is set before calling super so it is already in place when the base setup
        // runs.
        setInterstitialAdUnitID(mContext.getString(R.string.CardComboFragment_Interstitial_AdUnitID))
        super.setupView(view)

        binding.let {
            // Clips each image to its view's outline, so the image follows the shape of the view's
            // background.
            it.card1ImageView.clipToOutline = true
            it.card2ImageView.clipToOutline = true
        }

        // Hide data-bound content by default.
        val dataViews = listOf(
            binding.keywordsTextView,
            binding.card1ImageView,
            binding.card1TextView,
            binding.card2ImageView,
            binding.card2TextView,
        )

        // These stay hidden until data arrives; descriptionTextView is not in the list, so it
        // stays visible and is only filled in.
        dataViews.forEach { it.hide() }

        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // rebuilt view does not get duplicate observers.
        cardComboDetailsViewModel.cardComboDataLive.observe(viewLifecycleOwner) {
            onCardComboModelLoaded(it, dataViews)
        }

        logEvent("CardComboDetailsShow")
        Common.logEvent(getMContext(), "CardComboDetailsShow",
            kotlin.Pair("cardComboID", args.cardComboID))

        // The holder is collapsed by default and opened only in setupBanner; the PRO flag is
        // checked once here, so a later change shows only after the view is rebuilt.
        binding.comboDetailBannerHolder.visibility = View.GONE
        if (!getMainViewModel().isPRO()) setupBanner()
    }

    private fun onCardComboModelLoaded(cardComboData: CardComboData, dataViews: List<View>) {
        // Without a display model the method returns early, and the data views stay hidden.
        val cardComboDisplayModel = cardComboData.cardComboDisplayModel ?: return

        // The index 1 or 2 picks which card of the combo the icon is for.
        binding.card1ImageView.setImageResource(cardComboDisplayModel.cardIcon(mContext, 1))
        binding.card1TextView.text = cardComboData.card1Name
        binding.card2ImageView.setImageResource(cardComboDisplayModel.cardIcon(mContext, 2))
        binding.card2TextView.text = cardComboData.card2Name

        binding.keywordsTextView.text = cardComboDisplayModel.keywords
        binding.descriptionTextView.text = cardComboDisplayModel.description

        dataViews.forEach { it.showAnimated() }
    }

    override fun showInterstitial(id: String?): Boolean {
        // The event is logged only when the base class reports that an ad was actually shown.
        val result = super.showInterstitial(id)

        if (result) logEvent("CardComboDetailsInterstitialAdShow")

        return result
    }

    override fun onDestroyView() {
        // Drops the banner when the view goes away; a rebuilt view gets a fresh one from
        // setupBanner.
        binding.comboDetailBannerHolder.removeAllViews()

        super.onDestroyView()
    }

    override fun onDetach() {
        // onDetach runs when the fragment leaves its host, not on every view teardown, so exit may
        // be logged fewer times than show.
        Common.logEvent(getMContext(), "CardComboDetailExit",
            kotlin.Pair("cardComboID", args.cardComboID))

        super.onDetach()
    }

    private fun setupBanner() {
        // MEDIUM_RECTANGLE is the 300x250 dp banner size.
        val banner = AdsHelper.createAdView(mContext, AdSize.MEDIUM_RECTANGLE, LenConfig.cardComboBannerAdUnitID(mContext))
        binding.comboDetailBannerHolder.visibility = View.VISIBLE
        binding.comboDetailBannerHolder.addView(banner)
        AdsHelper.loadBanner(banner)
    }

    companion object {
        /** Bridge of the combo data observer (CardComboObserver kind 0). */
        @JvmStatic
        fun invokeCallback(callback: Function1<Any?, Any?>, value: Any?) {
            // Whatever the callback returns is dropped; this function returns Unit.
            callback.invoke(value)
        }
    }
}
