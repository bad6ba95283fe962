package com.vellevo.len.mainMenu

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.vellevo.len.BaseFragment
import com.vellevo.len.R
import com.vellevo.len.databinding.FragmentMainBinding
import com.vellevo.len.extensions.navigateSafe
import com.vellevo.len.spread.DailySpreadFragmentDirections

/**
 * The main menu: spreads, journal, encyclopedia, browse cards, the card of the day and the ads
 * consent. The buttons go through the mainMenu click listeners and their static handlers below.
 */
class MainMenuFragment : BaseFragment(R.layout.fragment_main) {

    private val binding: FragmentMainBinding
        get() = _binding as FragmentMainBinding

    private val mainMenuViewModel: MainMenuViewModel by viewModels()

    override fun setupBinding(view: View) {
        super.setupBinding(view)
        _binding = FragmentMainBinding.bind(view)
    }

    override fun setupView(view: View) {
        super.setupView(view)
        with(binding) {
            spreadsButton.setOnClickListener(FragmentGroupClickListener(this@MainMenuFragment, 0))
            journalButton.setOnClickListener(FragmentPairClickListener(this@MainMenuFragment, 0))
            encyclopediaButton.setOnClickListener(FragmentRouteClickListener(this@MainMenuFragment, 0))
            browseCardsButton.setOnClickListener(FragmentRouteClickListener(this@MainMenuFragment, 0))
            adsConsentButton.setOnClickListener(FragmentRouteClickListener(this@MainMenuFragment, 0))
            promoButton.setOnClickListener(PhotoSelectRouteClickListener(this@MainMenuFragment, 0))
            // No other app to promote: the more-apps page has no address here.
            moreAppsButton.visibility = View.GONE
        }
        mainMenuViewModel.navigateToOneCardSpread.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                findNavController().navigateSafe(DailySpreadFragmentDirections.actionGlobalDailySpreadFragment(1, null))
            }
        }
    }

    companion object {
        @JvmStatic
        fun onSpreadsButtonClick(fragment: MainMenuFragment, view: View) {
            fragment.findNavController().navigateSafe(R.id.action_mainMenuFragment_to_spreadListFragment)
        }

        @JvmStatic
        fun onJournalButtonClick(fragment: MainMenuFragment, view: View) {
            fragment.findNavController().navigateSafe(R.id.action_mainMenuFragment_to_journalFragment)
        }

        /** The other menu entries, told apart by the tapped view. */
        @JvmStatic
        fun onMenuButtonClick(fragment: MainMenuFragment, view: View) {
            when (view.id) {
                R.id.encyclopediaButton -> fragment.findNavController().navigateSafe(R.id.action_mainMenuFragment_to_encyclopediaFragment)
                R.id.browseCardsButton -> fragment.findNavController().navigateSafe(R.id.action_mainMenuFragment_to_browseCardsFragment)
                R.id.adsConsentButton -> fragment.mainActivity?.showConsentForm(true)
            }
        }

        /** The card picture: the one-card spread of the day. */
        @JvmStatic
        fun onPhotoButtonClick(fragment: MainMenuFragment, view: View) {
            fragment.mainMenuViewModel.navigateToOneCardSpread()
        }
    }
}
