/*
 * Runs the spread screen as an onboarding walkthrough. It hides the usual extra buttons and leads
 * the user from opening a detailed card to the symbols menu, then the combos menu, and finally a
 * Done button. The symbols and combos steps appear only where those features are enabled and items
 * are loaded. Progress flags live in OnboardingSpreadViewModel, and every card-closed or
 * menu-hidden callback re-runs showDoneButton to pick the next unfinished step. Tapping Done marks
 * onboarding complete, saves the spread to the journal with a screenshot, then shows an
 * interstitial and navigates to the main screen.
 */
package com.vellevo.len.onboarding

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.vellevo.len.R
import com.vellevo.len.common.AdsHelper
import com.vellevo.len.common.CardView
import com.vellevo.len.common.LenConfig
import com.vellevo.len.extensions.hideAnimated
import com.vellevo.len.extensions.navigateSafe
import com.vellevo.len.extensions.runOnUiThread
import com.vellevo.len.extensions.showAnimated
import com.vellevo.len.spread.SpreadFragment

open class OnboardingSpreadFragmentBase(layoutRes: Int = R.layout.fragment_spread) :
    SpreadFragment(layoutRes) {

    private lateinit var doneButton: Button
    private var tooltipLargeTextView: TextView? = null
    private var continueToMain = false

    /**
     * Scoped to this fragment through viewModels, so the step flags survive configuration changes
     * and are not shared with other fragments.
     */
    val obSpreadViewModel: OnboardingSpreadViewModel by viewModels { OnboardingSpreadViewModelFactory() }

    override fun showUpgradeFragment() {
        findNavController().navigateSafe(
            R.id.action_global_upgradeFragment, bundleOf(
                "continueToMain" to continueToMain
            )
        )
        continueToMain = false
    }

    private fun animateCombosButton(animate: Boolean = true) {
        if (!animate) {
            combosButton?.clearAnimation()
        } else {
            val animation = AnimationUtils.loadAnimation(mContext, R.anim.pulse)
            combosButton?.startAnimation(animation)
        }
    }

    private fun animateSymbolsButton(animate: Boolean = true) {
        if (!animate) {
            symbolsButton?.clearAnimation()
        } else {
            val animation = AnimationUtils.loadAnimation(mContext, R.anim.pulse)
            symbolsButton?.startAnimation(animation)
        }
    }

    override fun askForRating() {
    }

    /**
     * True only while the feature is on, at least one combo is loaded and the combos menu has not
     * been opened yet; once showCombosMenu sets the flag this returns false for good.
     */
    private fun shouldShowCombosButton(): Boolean {
        return LenConfig.hasFeature(mContext, R.bool.appfeat_spread_card_combos) &&
                spreadViewModel.loadedCombosCount > 0 && !obSpreadViewModel.combosMenuShown
    }

    private fun shouldShowSymbolsButton(): Boolean {
        return LenConfig.hasFeature(mContext, R.bool.appfeat_spread_symbols) &&
                spreadViewModel.loadedSymbolsCount > 0 && !obSpreadViewModel.symbolsMenuShown
    }

    /**
     * Picks the next step with symbols ahead of combos. For example, with 3 symbols loaded and the
     * symbols menu never opened, closing the card shows the symbols button and returns. Hiding
     * that menu then falls through to combos, and hiding the combos menu reaches the Done button.
     */
    private fun showDoneButton() {
        if (shouldShowSymbolsButton()) {
            showSymbolsButton()
            return
        } else if (shouldShowCombosButton()) {
            showCombosButton()
            return
        }
        runOnUiThread {
            // Zero alpha before making the button visible means the fade starts from transparent
            // instead of flashing at full opacity.
            this.doneButton.alpha = 0.0f
            this.doneButton.visibility = View.VISIBLE
            this.doneButton.showAnimated()
            hideTooltip()
        }
    }

    /**
     * The interstitial is forced and shown before navigating away from this screen.
     */
    private fun showMainFragment() {
        AdsHelper.forceInterstitialDisplay()
        showInterstitial()
        findNavController().navigateSafe(R.id.action_global_MainFragment)
    }

    /**
     * The completion flag is set before the save starts. Navigation happens only inside the save
     * callback, so the user leaves after the journal entry exists.
     */
    open fun doneButtonClicked() {
        logEvent("SpreadDoneButtonTapped")
        logEvent("OnboardingCompleted")
        LenConfig.onboardingCompleted = true
        spreadViewModel.saveToJournal(mContext, "") {
            val bitmap = fieldScreenshot(cardViewsSelected())
            // The screenshot is optional: when it yields null the entry is saved without an image.
            if (bitmap != null) {
                it.setImage(bitmap, mContext)
            }
            mainViewModel.onboardingSpreadSaved = true
            showMainFragment()
        }
    }

    override fun hideTooltip() {
        tooltipLargeHolder?.hideAnimated()
    }

    override fun lockCards() {
    }

    override fun onBackPressed() {
    }

    override fun onCombosMenuHidden() {
        super.onCombosMenuHidden()
        showDoneButton()
    }

    override fun onDetailedCardClosed() {
        super.onDetailedCardClosed()
        showDoneButton()
    }

    override fun onSymbolsMenuHidden() {
        super.onSymbolsMenuHidden()
        showDoneButton()
    }

    override fun setMoreAppsButton() {
        moreAppsButton?.visibility = View.GONE
        premiumButton?.visibility = View.GONE
        appPromoButton?.visibility = View.GONE
    }

    /**
     * The text is swapped inside the hide callback, so the new tooltip changes only while hidden
     * and then animates back in.
     */
    override fun setTooltip(tooltipText: String) {
        tooltipLargeHolder?.hideAnimated {
            tooltipLargeTextView?.text = tooltipText
            tooltipLargeHolder?.showAnimated()
        }
    }

    override fun setupView(view: View) {
        super.setupView(view)
        newSpreadButton?.visibility = View.GONE
        moreAppsButton?.visibility = View.GONE
        saveSpreadButton?.visibility = View.GONE
        premiumButton?.visibility = View.GONE
        tooltipTextView?.visibility = View.INVISIBLE
        // doneButton is lateinit, so showDoneButton must not run before setupView has assigned it
        // here.
        doneButton = view.findViewById(R.id.SpreadFragment_DoneButton)
        doneButton.visibility = View.GONE
        doneButton.setOnClickListener { doneButtonClicked() }
        tooltipLargeHolder?.alpha = 1.0f
        tooltipLargeTextView = view.findViewById(R.id.tooltipLarge)
        tooltipLargeTextView?.text = getString(R.string.SPREAD_VC_DECKTIP_LABEL)
    }

    override fun showCombosButton() {
        // Combos wait until a detailed card has been shown and the symbols step is no longer
        // pending. If the combos menu was already opened, control goes straight on to the Done
        // button.
        if (obSpreadViewModel.detailedCardShown && !shouldShowSymbolsButton()) {
            super.showCombosButton()
            setTooltip(resources.getString(R.string.ONBOARDING_SPREAD_COMBOS))
            if (obSpreadViewModel.combosMenuShown) {
                showDoneButton()
            } else {
                animateCombosButton()
            }
        }
    }

    override fun showCombosMenu() {
        // The flag is set before the menu opens, so the later onCombosMenuHidden call sees this
        // step as finished.
        obSpreadViewModel.combosMenuShown = true
        animateCombosButton(false)
        super.showCombosMenu()
    }

    override fun showDetailedFragment(cardView: CardView, position: Int, animated: Boolean) {
        // This flag unlocks the symbols and combos steps; until it is set, both show*Button
        // overrides do nothing.
        obSpreadViewModel.detailedCardShown = true
        super.showDetailedFragment(cardView, position, animated)
    }

    override fun showPromo(show: Boolean) {
    }

    override fun showSymbolsButton() {
        // The symbols step needs only a detailed card to have been shown, because it comes first
        // in the sequence.
        if (obSpreadViewModel.detailedCardShown) {
            super.showSymbolsButton()
            setTooltip(resources.getString(R.string.ONBOARDING_SPREAD_SYMBOLS))
            if (obSpreadViewModel.symbolsMenuShown) {
                showDoneButton()
            } else {
                animateSymbolsButton()
            }
        }
    }

    override fun showSymbolsMenu() {
        // The flag is set before calling super, so the hidden callback moves on to combos instead
        // of repeating symbols.
        obSpreadViewModel.symbolsMenuShown = true
        animateSymbolsButton(false)
        super.showSymbolsMenu()
    }

    init {
        // The onboarding spread never shows the bottom banner.
        this.hideBottomBanner = true
    }

    companion object {
        /** Bridge of FragmentPairClickListener 1: the Done button. */
        @JvmStatic
        fun onDoneButtonClick(fragment: OnboardingSpreadFragmentBase, view: View) = fragment.doneButtonClicked()
    }

}
