/*
 * Shows the encyclopedia cards for one symbol in a list and opens a tapped card, either in the
 * detailed card view or, if the card is locked, on the upgrade screen. The symbol ID from the
 * navigation arguments goes to the view model factory together with the app repository, and the
 * view model's LiveData fills the adapter. PRO status from the main view model is forwarded into
 * the details view model. The binding is attached in setupBinding and read through the binding
 * getter, and releaseViews detaches the adapter before the base class releases its views.
 */
package com.vellevo.len.encyclopedia

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellevo.len.BaseFragment
import com.vellevo.len.R
import com.vellevo.len.common.Common
import com.vellevo.len.database.EncyclopediaCard
import com.vellevo.len.databinding.FragmentEncyclopediaDetailsBinding
import com.vellevo.len.detailedCard.DetailedCardFragmentDirections
import com.vellevo.len.extensions.navigateSafe

/**
 * Event names: the show event is logged on setup, the exit event on detach, and the interstitial
 * event only when the base class reports that an ad was shown.
 */
private const val EVENT_LOG_SHOW: String = "EncyclopediaDetailsShow"
private const val EVENT_LOG_EXIT: String = "EncyclopediaDetailExit"
private const val EVENT_LOG_INTERSTITIAL_SHOW: String = "EncyclopediaDetailsInterstitialAdShow"

class EncyclopediaDetailsFragment :
    BaseFragment(R.layout.fragment_encyclopedia_details) {

    /**
     * Turns on interstitial support in the base class at construction, before any lifecycle
     * callback runs.
     */
    init {
        interstitialsEnabled = true
    }

    private val args: EncyclopediaDetailsFragmentArgs by navArgs()
    /**
     * Created lazily on first access, and the factory reads args.symbolID at that moment, so the
     * navigation arguments must already be attached to the fragment.
     */
    private val encyclopediaDetailsViewModel: EncyclopediaDetailsViewModel by viewModels {
        EncyclopediaDetailsViewModelFactory(
            args.symbolID ,
            lenApplication.repository
        )
    }
    /**
     * Casts the base class's _binding, so it is only valid after setupBinding has assigned it.
     */
    private val binding get() = _binding as FragmentEncyclopediaDetailsBinding


    /**
     * Shows the detailed card.
     * @param cardID - The ID of the card to show.
     * @param imageView - The image view to use as a shared element.
     */
    private fun showDetailedCard(cardID : Int , imageView : ImageView)
    {
        // Set the transition name used for the shared element
        imageView.apply { transitionName = "SelectedCard" + cardID }

        // Builds the global action to the detailed card, passing the fixed values 10, 1, null and
        // false after the card ID.
        val direction = DetailedCardFragmentDirections.actionGlobalDetailedCardFragment(cardID , 10 , 1 , null , false)
        // Pairs the image view with the transition name set above, so the destination can animate
        // it as a shared element. For card 7 that name is "SelectedCard7".
        val extras = FragmentNavigatorExtras(imageView to imageView.transitionName)
        findNavController().navigateSafe(direction , navigatorExtras = extras)
    }

    override fun setupView(view : View) {
        // The ad unit ID comes from a string resource and is assigned before super.setupView runs.
        setInterstitialAdUnitID(mContext.getString(R.string.EncyclopediaFragment_Interstitial_AdUnitID))
        super.setupView(view)

        binding.encyclopediaDetailsRecyclerView.layoutManager = LinearLayoutManager(context)

        // The adapter starts with an empty list, and the observer below fills it with items. It
        // gets the application context rather than the fragment's.
        val adapter = EncyclopediaDetailsAdapter(listOf() , lenApplication.applicationContext)
        adapter.setItemOnClick { encyclopediaCard, imageView ->
            cardTapped(encyclopediaCard,imageView)
        }

        binding.encyclopediaDetailsRecyclerView.adapter = adapter

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Each emission
        // replaces the adapter's items as a whole.
        encyclopediaDetailsViewModel.encyclopediaDetailsLive.observe(viewLifecycleOwner)
        {
            adapter.setDetailsItems(it)
        }

        // Each change of PRO status is passed on to the details view model.
        mainViewModel.isPROLive.observe(viewLifecycleOwner)
        {
            encyclopediaDetailsViewModel.setPRO(it)
        }

        // The show event is logged twice: once through the base class, and once through Common
        // with the symbol ID attached.
        logEvent(EVENT_LOG_SHOW)
        Common.logEvent(mContext , EVENT_LOG_SHOW , "symbolID" to args.symbolID)
    }


    /**
     * Called on item tapped in recycler view.
     * @param encyclopediaCard -> The [EncyclopediaCard] that was tapped.
     * @param cardView -> The image view that was clicked. We're going to animate this.
     */
    private fun cardTapped(encyclopediaCard: EncyclopediaCard , cardView : ImageView)
    {
        // A locked card goes to the upgrade screen without an interstitial or any navigation to
        // the card.
        if(encyclopediaCard.locked)
            showUpgradeFragment()
        else
        {
            // The interstitial is requested before navigating, and its Boolean result is ignored
            // here.
            showInterstitial()
            showDetailedCard(encyclopediaCard.id , cardView)
        }
    }

    override fun onDetach() {
        // Logs the exit with the same symbol ID before the base class detaches.
        Common.logEvent(mContext , EVENT_LOG_EXIT , "symbolID" to args.symbolID)
        super.onDetach()
    }

    override fun releaseViews() {
        // Detaches the adapter before the base class releases views, so the recycler view does not
        // keep the adapter and its click handler.
        binding.encyclopediaDetailsRecyclerView.adapter = null
        super.releaseViews()
    }

    override fun setupBinding(view : View) {
        super.setupBinding(view)
        // Runs after the base setup, and from then on the binding getter's cast succeeds.
        _binding = FragmentEncyclopediaDetailsBinding.bind(view)
    }

    override fun showInterstitial(adID: String?): Boolean {
        // also returns the base result unchanged and logs the event only when it is true.
        return super.showInterstitial(adID).also { if(it) logEvent(EVENT_LOG_INTERSTITIAL_SHOW) }
    }

    companion object {
        /** Bridge of the setupView observers (FragmentChangeObserver). */
        @JvmStatic
        fun invokeSetupViewCallback(callback: Function1<Any?, Any?>, value: Any?) {
            // Invokes the callback with the given value and drops the callback's return value.
            callback.invoke(value)
        }
    }
}
