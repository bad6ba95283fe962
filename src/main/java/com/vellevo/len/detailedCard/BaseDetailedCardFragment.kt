/*
 * Shows one card in detail: its image, title, hints and description text, with ads and an upgrade
 * offer for users who are not PRO. setupView binds the controls, starts a shared-element move for
 * the card image and postpones the enter transition. A subclass then calls contentLoaded, which
 * fills the text, decides how much is shown at first and releases the postponed transition. The
 * Read More buttons reveal the hidden text, show an interstitial and a banner, and onStop and
 * onStart remove and rebuild the banners.
 */
package com.vellevo.len.detailedCard

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionListenerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.google.android.gms.ads.AdSize
import com.vellevo.len.BaseFragment
import com.vellevo.len.R
import com.vellevo.len.common.AdsHelper
import com.vellevo.len.common.Common
import com.vellevo.len.common.LenConfig
import com.vellevo.len.extensions.hide
import com.vellevo.len.extensions.runOnUiThread
import com.vellevo.len.extensions.scrollPosForVisible
import com.vellevo.len.extensions.showAnimated
import com.vellevo.len.extensions.splitInHalf
import com.vellevo.len.extensions.toPx
import com.vellevo.len.models.CardModel

/**
 * Subclasses give the layout and override cardNum and the open hooks to change how the card's text
 * and image are shown.
 */
open class BaseDetailedCardFragment(layout: Int) : BaseFragment(layout)
{
    private var scrollView: ScrollView? = null
    private var readMoreBannerHolder: FrameLayout? = null
    private var readMoreShortBannerHolder: FrameLayout? = null
    private var cardNameTextView: TextView? = null
    private var hintTitleTextView: TextView? = null
    private var hintDescriptionTextView: TextView? = null
    var cardImageView: ImageView? = null
    private var hateAdsTextView: TextView? = null
    private var readMoreShortButton: Button? = null
    private var readMoreButton: Button? = null
    private var upgradeButton: Button? = null
    private var keywordsTextView: TextView? = null
    private var cardDescriptionShortTextView: TextView? = null
    private var cardDescription1TextView: TextView? = null
    private var cardDescription2TextView: TextView? = null

    /**
     * Card index used in the image transition name, in the image lookups and in every logged
     * event.
     */
    open val cardNum = 0
    /**
     * Set in setupView from the runtime class's simple name, so each subclass gets its own unit
     * IDs; a button click before setupView would hit an uninitialized lateinit.
     */
    lateinit var readMoreInterstitialAdUnitID: String
    lateinit var readMoreShortInterstitialAdUnitID: String
    /**
     * True only when the text was split into two parts; readMoreShortButtonClicked uses it to
     * decide between the Read More button and the banner.
     */
    private var isTextSplit = false

    init
    {
        // Set during construction, before any lifecycle callback of the base fragment runs.
        interstitialsEnabled = true
    }

    override fun findViews(view: View)
    {
        readMoreBannerHolder = view.findViewById(R.id.DetailedCard_readMoreBannerHolder)
        readMoreShortBannerHolder = view.findViewById(R.id.DetailedCard_readMoreShortBannerHolder)
        cardNameTextView = view.findViewById(R.id.DetailedCard_cardNameTextView)
        hintTitleTextView = view.findViewById(R.id.DetailedCard_hintTitleTextView)
        hintDescriptionTextView = view.findViewById(R.id.DetailedCard_hintDescriptionTextView)
        cardImageView = view.findViewById(R.id.DetailedCard_cardImageView)
        hateAdsTextView = view.findViewById(R.id.DetailedCard_hateAdsTextView)
        readMoreShortButton = view.findViewById(R.id.DetailedCard_readMoreShortButton)
        readMoreButton = view.findViewById(R.id.DetailedCard_readMoreButton)
        upgradeButton = view.findViewById(R.id.DetailedCard_upgradeButton)
        keywordsTextView = view.findViewById(R.id.DetailedCard_keywordsTextView)
        cardDescriptionShortTextView = view.findViewById(R.id.DetailedCard_cardShortDescription1TextView)
        cardDescription1TextView = view.findViewById(R.id.DetailedCard_cardDescription1TextView)
        cardDescription2TextView = view.findViewById(R.id.DetailedCard_cardDescription2TextView)
        scrollView = view.findViewById(R.id.DetailedCard_scrollView)
    }

    override fun setupView(view: View)
    {
        super.setupView(view)

        // The unit ID is looked up by class name and placement key, so two subclasses can use
        // different units for the same button.
        readMoreInterstitialAdUnitID = LenConfig.interstitalAdUnitID(mContext, javaClass.simpleName, "Interstitial_ReadMore")
        readMoreShortInterstitialAdUnitID = LenConfig.interstitalAdUnitID(mContext, javaClass.simpleName, "Interstitial_ReadMoreShort")

        setupEnterExitTransition()

        // These views stay hidden until contentLoaded fills them and fades them in.
        arrayOf(cardNameTextView, hintTitleTextView, hintDescriptionTextView).forEach { it?.hide() }
        cardImageView?.clipToOutline = true
        loadCardImage()

        hateAdsTextView?.visibility = View.GONE
        // The read-more banner stays hidden until showReadMoreBanner, even though it is created
        // and loaded here for users who are not PRO.
        readMoreBannerHolder?.visibility = View.GONE

        // PRO users get no upgrade button and no banners; interstitials are still loaded below for
        // both kinds of user.
        if (mainViewModel.isPRO())
        {
            upgradeButton?.visibility = View.GONE
        }
        else
        {
            setupReadMoreBanner()
            setupReadMoreShortBanner()
        }

        readMoreShortButton?.setOnClickListener { readMoreShortButtonClicked() }
        readMoreButton?.setOnClickListener { readMoreButtonClicked() }
        upgradeButton?.setOnClickListener { upgradeButtonTapped() }

        loadInterstitial(readMoreInterstitialAdUnitID)
        loadInterstitial(readMoreShortInterstitialAdUnitID)

        logEvent("DetailedCardShow")
    }

    override fun releaseViews()
    {
        // Glide is cleared before the field is nulled, because afterwards the view can no longer
        // be reached to cancel its load.
        cardImageView?.let { Glide.with(this).clear(it)}

        readMoreBannerHolder = null
        readMoreShortBannerHolder = null
        cardNameTextView = null
        hintTitleTextView = null
        hintDescriptionTextView = null
        cardImageView = null
        hateAdsTextView = null
        readMoreShortButton = null
        readMoreButton = null
        upgradeButton = null
        keywordsTextView = null
        cardDescriptionShortTextView = null
        cardDescription1TextView = null
        cardDescription2TextView = null
        scrollView = null

        super.releaseViews()
    }

    private fun setupEnterExitTransition()
    {
        // The move only matches a source view with the same name, for example "SelectedCard5" when
        // cardNum is 5.
        cardImageView?.transitionName = "SelectedCard$cardNum"

        sharedElementEnterTransition = TransitionInflater.from(mContext).inflateTransition(android.R.transition.move)
                .addListener(object : TransitionListenerAdapter()
                {
                    override fun onTransitionStart(transition: Transition)
                    {
                        super.onTransitionStart(transition)

                        onStartTransitionStart()
                    }

                    override fun onTransitionEnd(transition: Transition)
                    {
                        super.onTransitionEnd(transition)

                        onStartTransitionFinish()
                    }
                })

        // No shared-element transition is set for going back.
        sharedElementReturnTransition = null

        // Postponed until contentLoaded calls startPostponedEnterTransition; if content never
        // loads, the enter transition stays postponed.
        postponeEnterTransition()
    }

    open fun contentLoaded(title: String, hintTitle: String?, hintDescription: String?,
                           text: String, shortDescription: String?, keywords: String?)
    {
        cardNameTextView?.text = title

        // The halves matter only when splitting is allowed; otherwise the whole text is used.
        val (first, second) = text.splitInHalf()

        val shouldSplitText = shouldSplitText(text)
        // A split needs both permission from shouldSplitText and a non-empty second half, so a
        // text that cannot be halved is shown whole.
        isTextSplit = shouldSplitText && second.isNullOrEmpty().not()

        if (isTextSplit)
        {
            cardDescription1TextView?.text = first
            cardDescription2TextView?.text = second
            readMoreButton?.visibility = View.VISIBLE
            upgradeButton?.visibility = View.GONE
            // The second half waits for the Read More button; showSecondDescription reveals it.
            cardDescription2TextView?.visibility = View.GONE
        }
        else
        {
            setDescriptionWithoutSplit(text)
        }

        if (hintTitle.isNullOrEmpty().not())
        {
            hintTitleTextView?.text = hintTitle
        }
        else
        {
            hintTitleTextView?.visibility = View.GONE
        }

        if (hintDescription.isNullOrEmpty().not())
        {
            hintDescriptionTextView?.text = hintDescription
        }
        else
        {
            hintDescriptionTextView?.visibility = View.GONE
        }

        // This runs after the split setup and overrides its visibilities: the full description and
        // Read More button are hidden behind the short description until
        // readMoreShortButtonClicked.
        if (LenConfig.hasFeature(requireContext(), R.bool.appfeat_short_description))
        {
            showShortDescription(shortDescription ?: "", keywords ?: "")
        }

        // A hint view made GONE above for its empty text stays gone.
        arrayOf(cardNameTextView, hintTitleTextView, hintDescriptionTextView).forEach { if (it?.visibility != View.GONE) it?.showAnimated() }

        // Releases the transition postponed in setupEnterExitTransition, now that the text and
        // image views exist.
        startPostponedEnterTransition()
    }

    // Scrolls so that the hint description becomes visible once the enter transition is done
    private fun onStartTransitionFinish()
    {
        hintDescriptionTextView?.let { hintTextView ->
            scrollView?.let { scrollView ->
                val scrollPos = scrollView.scrollPosForVisible(hintTextView)
                // Zero or less means the hint is already visible, so no scroll is started.
                if (scrollPos > 0)
                {
                    runOnUiThread {
                        scrollView.smoothScrollTo(0, scrollPos)
                    }
                }
            }
        }
    }

    // Animates the card's corner radius while the shared element transition runs
    private fun onStartTransitionStart()
    {
        val gradientDrawable = cardImageView?.background as? GradientDrawable
        if (gradientDrawable != null)
        {
            // Goes from the toPx value of 6 to that of 32 over 250 ms, in step with the move
            // transition; a background that is not a GradientDrawable is left as is.
            ValueAnimator.ofFloat(6f.toPx, 32f.toPx)
                    .setDuration(250L)
                    .apply {
                        addUpdateListener { gradientDrawable.cornerRadius = it.animatedValue as Float }
                    }
                    .start()
        }
    }

    private fun readMoreButtonClicked()
    {
        logEvent("DetailedCardReadMoreButtonTapped")

        // The interstitial is requested before the text is revealed; the text is shown either way.
        showInterstitial(readMoreInterstitialAdUnitID)

        showSecondDescription()
    }

    private fun readMoreShortButtonClicked()
    {
        readMoreShortButton?.visibility = View.GONE
        // Undoes showShortDescription, which hid the full description behind the short one.
        cardDescription1TextView?.visibility = View.VISIBLE

        if (isTextSplit)
        {
            // With split text, the first half is now visible and the second is still behind the
            // Read More button.
            readMoreButton?.visibility = View.VISIBLE
        }
        else
        {
            if (!mainViewModel.isPRO())
            {
                // Without a split, the whole text is now shown, so the banner appears straight
                // away.
                showReadMoreBanner()
            }
        }

        showInterstitial(readMoreShortInterstitialAdUnitID)
    }

    private fun setupReadMoreBanner()
    {
        val banner = AdsHelper.createAdView(mContext, AdSize.MEDIUM_RECTANGLE, LenConfig.readMoreBannerAdUnitID(mContext))

        readMoreBannerHolder?.addView(banner)

        // The banner loads now but its holder stays hidden until showReadMoreBanner.
        AdsHelper.loadBanner(banner)
    }

    private fun setupReadMoreShortBanner()
    {
        val banner = AdsHelper.createAdView(mContext, AdSize.MEDIUM_RECTANGLE, LenConfig.readMoreShortBannerAdUnitID(mContext))

        readMoreShortBannerHolder?.addView(banner)

        AdsHelper.loadBanner(banner)
    }

    private fun upgradeButtonTapped()
    {
        logEvent("DetailedCardMoreAboutPremiumButtonTapped")

        // Explicitly the base class version, so it is not routed through an override in this class
        // or its subclasses.
        super.showUpgradeFragment()
    }

    override fun onDestroyView()
    {
        // Banners are detached before the base class tears the view down.
        readMoreBannerHolder?.removeAllViews()
        readMoreShortBannerHolder?.removeAllViews()

        super.onDestroyView()
    }

    override fun onStop()
    {
        super.onStop()

        // Done after super.onStop; onStart rebuilds the banners when the holders are empty.
        readMoreBannerHolder?.removeAllViews()
        readMoreShortBannerHolder?.removeAllViews()
    }

    override fun onStart()
    {
        super.onStart()

        // onStop removed the banners, so they are created again when the screen comes back. On the
        // first start setupView has just added them and the holders are not empty.
        if (!mainViewModel.isPRO())
        {
            if (readMoreBannerHolder?.childCount == 0) setupReadMoreBanner()
            if (readMoreShortBannerHolder?.childCount == 0) setupReadMoreShortBanner()
        }
    }

    override fun closeFragment()
    {
        logEvent("DetailedCardExit")

        super.closeFragment()
    }

    open fun loadCardImage()
    {
        cardImageView?.let {

            // Memory caching is skipped and RGB_565 uses two bytes per pixel instead of four,
            // which keeps this large image cheaper; the small image is shown while it loads.
            Glide.with(it)
                    .load(CardModel.image(mContext, cardNum))
                    .centerInside()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .skipMemoryCache(true)
                    .placeholder(CardModel.smallImage(mContext, cardNum))
                    .into(it)
        }
    }

    open fun shouldSplitText(text: String): Boolean
    {
        // PRO users always see the whole text. Others get a split once the length reaches the
        // min_text_lenght_for_split integer, so a text one character shorter than that value stays
        // whole.
        return mainViewModel.isPRO().not() && text.length >= resources.getInteger(R.integer.min_text_lenght_for_split)
    }

    open fun setDescriptionWithoutSplit(text: String)
    {
        // With the whole text in the first view, there is nothing for Read More to reveal, so the
        // button and second view are hidden.
        cardDescription1TextView?.text = text
        readMoreButton?.visibility = View.GONE
        cardDescription2TextView?.visibility = View.GONE

        if (mainViewModel.isPRO().not())
        {
            showReadMoreBanner()
        }
    }

    open fun showShortDescription(shortDescription: String, keywords: String)
    {
        // Null values from contentLoaded arrive here as empty strings.
        keywordsTextView?.text = keywords
        cardDescriptionShortTextView?.text = shortDescription

        cardDescriptionShortTextView?.visibility = View.VISIBLE
        keywordsTextView?.visibility = View.VISIBLE

        readMoreShortButton?.visibility = View.VISIBLE
        // The short banner's holder is shown only here; its banner exists only for users who are
        // not PRO.
        readMoreShortBannerHolder?.visibility = View.VISIBLE

        readMoreButton?.visibility = View.GONE
        readMoreBannerHolder?.visibility = View.GONE
        cardDescription1TextView?.visibility = View.GONE
        hateAdsTextView?.visibility = View.GONE
        // The upgrade offer is hidden until the second half is revealed in showSecondDescription.
        upgradeButton?.visibility = View.GONE
    }

    open fun showReadMoreBanner()
    {
        logEvent("DetailedCardBannerAdShow")

        readMoreBannerHolder?.visibility = View.VISIBLE
        // The hate-ads text always appears and disappears with the read-more banner.
        hateAdsTextView?.visibility = View.VISIBLE
    }

    open fun showSecondDescription()
    {
        readMoreButton?.visibility = View.GONE
        // The upgrade button replaces Read More once the full text is visible.
        upgradeButton?.visibility = View.VISIBLE
        cardDescription2TextView?.visibility = View.VISIBLE
        showReadMoreBanner()
    }

    fun logEvent(name: String, params: List<Pair<String, Any>>? = null)
    {
        // spreadID comes from the fragment tag parsed as an integer: tag "12" gives 12, while a
        // missing or non-numeric tag gives 0.
        val parameters = mutableListOf<Pair<String, Any>>(
                "spreadID" to (tag?.toIntOrNull() ?: 0),
                "cardNum" to cardNum)

        if (params != null)
        {
            // Extra parameters come after spreadID and cardNum and do not replace them.
            parameters.addAll(params)
        }

        Common.logEvent(mContext, name, parameters)
    }

    companion object
    {
        /** Bridge of the upgrade button click (FragmentClickListener code 0). */
        @JvmStatic
        fun onUpgradeButtonClick(fragment: BaseDetailedCardFragment, view: View?)
        {
            // Being nested in the class, the companion can call the private handler, so the click
            // is logged and the upgrade screen opened as with the button's own listener.
            fragment.upgradeButtonTapped()
        }
    }
}
