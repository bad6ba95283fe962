/*
 * Drives a card spread screen on top of SpreadViewModelBase. Once the view model's data arrives
 * and the field is measured, it builds one CardView per card and one HintView per position, then
 * places drawn cards and the deck from the view model's cardsSelected list. A tap draws the next
 * card into the next free position; when the last position fills, the rest of the deck leaves the
 * field, paid spreads are locked for free users, and symbols and combinations load into two menus.
 * A new spread is a chain of animation steps joined by countDown, and spreadIsLocked blocks taps
 * until the shuffle ends. The draw state lives in the view model, so releaseViews can drop every
 * view and a new view is rebuilt from it.
 */
package com.vellevo.len.spread

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellevo.len.BaseFragment
import com.vellevo.len.R
import com.vellevo.len.common.CardSize
import com.vellevo.len.common.CardView
import com.vellevo.len.common.Common
import com.vellevo.len.common.LenConfig
import com.vellevo.len.database.SymbolDisplayModel
import com.vellevo.len.extensions.hideAnimated
import com.vellevo.len.extensions.navigateSafe
import com.vellevo.len.extensions.showAnimated
import com.vellevo.len.models.CardComboDisplayModel
import com.vellevo.len.models.CardHintPosition
import com.vellevo.len.models.CardHintSide
import com.vellevo.len.models.CardPosition
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * A spread on the field: the deck, the positions with their hints, drawing, the symbols and card
 * combinations of the drawn cards, saving to the journal. Works with fragment_spread and with the
 * smaller fragment_spread_browse_cards, so every view is optional.
 *
 * Positions (CardPosition) are fractions of the field: left and top place the card's centre,
 * cards_size is the card width as a fraction of the field width.
 */
abstract class SpreadFragmentBase(layoutRes: Int) : BaseFragment(layoutRes), CardView.EventsHandler {

    /**
     * Supplied by each subclass (DailySpreadFragment builds it from args.tag and
     * args.savedSpreadID); every size, position and lock decision here reads its spreadModel and
     * cardsSelected.
     */
    abstract val spreadViewModel: SpreadViewModelBase

    /**
     * Besides what a subclass hands its view model, this class reads fromOnboarding,
     * selectedCardNums and autoSelect.
     */
    val args: SpreadFragmentArgs by navArgs()

    /**
     * Filled by findViews and set back to null by releaseViews. Any of these may be null because
     * the smaller layout lacks some views, so every use goes through a safe call.
     */
    var fieldLayout: FrameLayout? = null
    var hintLayout: FrameLayout? = null
    var tooltipTextView: TextView? = null
    var tooltipLargeHolder: View? = null
    var newSpreadButton: View? = null
    var saveSpreadButton: View? = null
    var notesButton: View? = null
    var premiumButton: View? = null
    var moreAppsButton: View? = null
    var appPromoButton: View? = null
    var promoButton: View? = null
    var symbolsButton: View? = null
    var symbolsCountTextView: TextView? = null
    var symbolsMenu: View? = null
    var symbolsRecyclerView: RecyclerView? = null
    var symbolsMenuCloseButton: View? = null
    var combosButton: View? = null
    var combosCountTextView: TextView? = null
    var combosMenu: View? = null
    var combosRecyclerView: RecyclerView? = null
    var combosMenuCloseButton: View? = null

    /** Every card of the deck, in card number order. */
    val cardViews = mutableListOf<CardView>()

    /** One per position of the spread. */
    val hintViews = mutableListOf<HintView>()

    /** While locked (cards on their way), taps on the cards and the buttons do nothing. */
    var spreadIsLocked = false
        /**
         * Changed only through lockSpread and unlockSpread, which subclasses may override.
         */
        private set

    /**
     * Guards the one-time layout per view: reset in setupView, set when the first data arrives
     * after layout, and read by proChanged so it does not touch views before the spread exists.
     */
    private var modelLoadedForView = false

    /* SIZES AND POSITIONS
       ************************************************************************************ */

    fun cardSize(): CardSize {
        // Before the field is measured its width reads 0 and the card width is raised to 1 px; a
        // 1080 px field with cards_size 0.2 gives a 216 × 324 card.
        val fieldWidth = fieldLayout?.measuredWidth ?: 0
        val width = (fieldWidth * spreadViewModel.spreadModel.cards_size).toInt().coerceAtLeast(1)
        return CardSize(width, (width * CARD_RATIO).toInt())
    }

    /**
     * An index beyond the spread's positions gives a zero position, which centres the card on the
     * field's top left corner.
     */
    fun cardPos(index: Int): CardPosition =
        spreadViewModel.spreadModel.cards_positions.getOrNull(index) ?: CardPosition(0f, 0f, 0f)

    /** The top left corner of a card centred on the position. */
    fun cardPositionXY(position: CardPosition): PointF {
        // Example: a 1080 × 1600 field, a 216 × 324 card and a position at left 0.5, top 0.25 give
        // the corner (432, 238).
        val size = cardSize()
        val width = fieldLayout?.measuredWidth ?: 0
        val height = fieldLayout?.measuredHeight ?: 0
        return PointF(position.left * width - size.width / 2f, position.top * height - size.height / 2f)
    }

    /** The deck lies at the bottom of the field; put away (all cards drawn) it lies below it. */
    open fun deckPos(isRotated: Boolean): PointF {
        val size = cardSize()
        val width = fieldLayout?.measuredWidth ?: 0
        val height = fieldLayout?.measuredHeight ?: 0
        // With a 1600 px field and a 324 px card the deck sits at y 1260; put away it goes to y
        // 2400, below the visible field. The x is centred either way.
        val y = if (isRotated) height * 1.5f else (height - size.height - DECK_MARGIN).toFloat()
        return PointF((width - size.width) / 2f, y)
    }

    /**
     * Ordered as cardsSelected, which is position order; a number without a view is skipped, so
     * list indices match positions only while every drawn card has a view.
     */
    fun cardViewsSelected(): List<CardView> =
        spreadViewModel.cardsSelected.mapNotNull { num -> cardViews.firstOrNull { it.num == num } }

    /**
     * Every card whose number is not in cardsSelected, in card number order.
     */
    private fun cardViewsInDeck(): List<CardView> =
        cardViews.filter { it.num !in spreadViewModel.cardsSelected }

    /* SET-UP
       ************************************************************************************ */

    override fun findViews(view: View) {
        super.findViews(view)
        fieldLayout = view.findViewById(R.id.SpreadFragment_FieldLayout)
        hintLayout = view.findViewById(R.id.SpreadFragment_HintLayout)
        tooltipTextView = view.findViewById(R.id.SpreadFragment_TooltipTextView)
        tooltipLargeHolder = view.findViewById(R.id.tooltipLargeHolder)
        newSpreadButton = view.findViewById(R.id.SpreadFragment_NewButton)
        saveSpreadButton = view.findViewById(R.id.SpreadFragment_SaveButton)
        notesButton = view.findViewById(R.id.SpreadFragment_NotesButton)
        premiumButton = view.findViewById(R.id.SpreadFragment_PremiumButton)
        moreAppsButton = view.findViewById(R.id.SpreadFragment_MoreAppsButton)
        appPromoButton = view.findViewById(R.id.SpreadFragment_AppPromoButton)
        promoButton = view.findViewById(R.id.SpreadFragment_PromoButton)
        symbolsButton = view.findViewById(R.id.SpreadFragment_symbolsButton)
        symbolsCountTextView = view.findViewById(R.id.SpreadFragment_symbolsCountTextView)
        symbolsMenu = view.findViewById(R.id.SpreadFragment_SymbolsMenu)
        symbolsRecyclerView = view.findViewById(R.id.SpreadFragment_symbolsRecyclerView)
        symbolsMenuCloseButton = view.findViewById(R.id.SpreadFragment_SymbolsMenuCloseButton)
        combosButton = view.findViewById(R.id.SpreadFragment_CombosButton)
        combosCountTextView = view.findViewById(R.id.SpreadFragment_CombosCountTextView)
        combosMenu = view.findViewById(R.id.SpreadFragment_CombosMenu)
        combosRecyclerView = view.findViewById(R.id.SpreadFragment_combosRecyclerView)
        combosMenuCloseButton = view.findViewById(R.id.SpreadFragment_CombosMenuCloseButton)
    }

    override fun setupView(view: View) {
        super.setupView(view)
        // A new view must be laid out again even when the view model already holds data, so the
        // flag starts false here.
        modelLoadedForView = false
        newSpreadButton?.setOnClickListener { newSpreadButtonTapped() }
        saveSpreadButton?.setOnClickListener { saveSpreadButtonTapped() }
        notesButton?.setOnClickListener { notesButtonTapped() }
        premiumButton?.setOnClickListener { premiumButtonTapped() }
        promoButton?.setOnClickListener { premiumButtonTapped() }
        symbolsButton?.setOnClickListener { symbolsButtonTapped() }
        symbolsMenuCloseButton?.setOnClickListener { hideSymbolsMenu() }
        combosButton?.setOnClickListener { combosButtonTapped() }
        combosMenuCloseButton?.setOnClickListener { hideCombosMenu() }
        symbolsRecyclerView?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        combosRecyclerView?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        // The PRO state goes into the view model before any data is observed, and again on every
        // change.
        spreadViewModel.setPRO(mainViewModel.isPRO())
        mainViewModel.isPROLive.observe(viewLifecycleOwner) { isPRO -> proChanged(isPRO == true) }

        val modelLoaded = ModelLoaded(this)
        // doOnLayout runs at once if the field is already laid out, otherwise after its next
        // layout; the flag lets only the first emission for this view build the spread, so later
        // emissions leave the layout as it is.
        spreadViewModel.spreadDataModelLive.observe(viewLifecycleOwner) { data ->
            // The spread is laid out in the measured field, once per view.
            fieldLayout?.doOnLayout {
                if (!modelLoadedForView) {
                    modelLoadedForView = true
                    modelLoaded.invoke(data)
                }
            }
        }
    }

    /** Everything is loaded and the field measured. */
    open fun onModelLoaded() {
        // The data can arrive after the view is gone, or for a layout without a field; then
        // nothing is built.
        if (view == null || fieldLayout == null) return
        setupSpread()
        setMoreAppsButton()
        // Symbols and combos are observed only after setupSpread, since their buttons depend on
        // allCardsSelected and on the views it creates.
        spreadViewModel.symbolsLive.observe(viewLifecycleOwner) { symbolsLoaded(it) }
        spreadViewModel.combosLive.observe(viewLifecycleOwner) { combosLoaded(it) }
        // The flag is set by showDetailedFragment; a view rebuilt on return from the detailed card
        // sees it once, clears it and calls onDetailedCardClosed.
        if (spreadViewModel.detailedCardOpen) {
            spreadViewModel.detailedCardOpen = false
            onDetailedCardClosed()
        }
    }

    /** Lays out the deck, the drawn cards and the hints. */
    open fun setupSpread() {
        // Both lists are rebuilt from scratch, so setupSpread can run again on a new view without
        // duplicating cards or hints.
        createCardViews()
        createHintViews()
        val allSelected = spreadViewModel.allCardsSelected()
        // Cards drawn before (the screen comes back, or a saved spread) go straight to their places.
        spreadViewModel.cardsSelected.forEachIndexed { index, num ->
            cardViews.firstOrNull { it.num == num }?.let { cardView ->
                val position = cardPos(index)
                cardView.animateToSelectedPos(cardPositionXY(position), position.rotation, false, 0, null)
            }
        }
        // Once every card is drawn, or for a journal spread, the rest of the deck is placed off
        // the field below it.
        val deckPos = deckPos(allSelected || spreadViewModel.loadedFromJournal)
        cardViewsInDeck().forEach { it.animateToDeckPos(deckPos, false, null) }

        // A journal spread is read-only, so new, save and notes are hidden; otherwise the new
        // button is shown, except for spreads opened from onboarding.
        if (spreadViewModel.loadedFromJournal) {
            newSpreadButton?.visibility = View.GONE
            saveSpreadButton?.visibility = View.GONE
            notesButton?.visibility = View.GONE
        } else if (!args.fromOnboarding) {
            newSpreadButton?.visibility = View.VISIBLE
        }
        // The posted lock checks allCardsSelected again, since the drawn cards can change between
        // this call and the post.
        if (allSelected) {
            // After the subclass has set up its own views (e.g. the range buttons of browse cards).
            fieldLayout?.post { if (spreadViewModel.allCardsSelected()) lockCards() }
            showSpreadFinishedButtons()
            spreadViewModel.loadSymbolsAndCombos()
        } else if (!spreadViewModel.loadedFromJournal) {
            // The deck tip is shown only for a live spread still waiting for draws.
            setTooltip(getString(R.string.SPREAD_VC_DECKTIP_LABEL))
        }
        // Runs last, so preselected cards are drawn into views and positions that already exist.
        checkForSelectedCards()
    }

    open fun createCardViews() {
        // Old views lose their handler before removal, so a running animation cannot report back
        // to this fragment.
        cardViews.forEach {
            it.eventsHandler = null
            fieldLayout?.removeView(it)
        }
        cardViews.clear()
        // Without a field the list stays empty and every later lookup by number finds nothing.
        val field = fieldLayout ?: return
        val size = cardSize()
        // Each new card starts on the deck position on the field; setupSpread then moves the drawn
        // cards and, when finished, the deck. parentPos is the field's offset inside its parent.
        val deckPos = deckPos(false)
        val parentPos = PointF(field.left.toFloat(), field.top.toFloat())
        spreadViewModel.cardModels.sortedBy { it.num }.forEach { cardModel ->
            val cardView = CardView(mContext, cardModel.num, size, deckPos, parentPos)
            cardView.eventsHandler = this
            cardViews.add(cardView)
            field.addView(cardView)
        }
    }

    private fun createHintViews() {
        hintViews.forEach { hintLayout?.removeView(it) }
        hintViews.clear()
        // Without a hint layout hintViews stays empty.
        val layout = hintLayout ?: return
        val hints = spreadViewModel.hintModels
        val size = cardSize()
        // One per position (the index is the position), empty where the spread has no hint.
        for (index in 0 until spreadViewModel.spreadModel.number_of_cards) {
            val hintModel = hints.getOrNull(index)
            // A hint can take its text from another position's (text_ref, 1-based).
            val textHint = hintModel?.hintPosition?.text_ref?.let { hints.getOrNull(it - 1) } ?: hintModel
            // For text_ref, 2 reads hints[1]'s name, and a text_ref out of range keeps the
            // position's own hint. A position with no hint gets an empty text on the bottom side
            // with zero offsets and width 0, so HintView makes it as wide as the card.
            val hintPosition = hintModel?.hintPosition ?: CardHintPosition(CardHintSide.BOTTOM, 0f, 0f, 0f)
            val hintView = HintView(mContext, textHint?.name.orEmpty(), hintPosition, size, layout.measuredWidth)
            layout.addView(hintView)
            // The hint is placed from the position's card corner whether or not a card lies there
            // yet.
            hintView.moveTo(cardPositionXY(cardPos(index)), false)
            hintViews.add(hintView)
        }
    }

    /** Deals the cards a caller chose (the card of the daily notification), once. */
    open fun checkForSelectedCards() {
        val selectedCardNums = args.selectedCardNums ?: return
        // Nothing happens after the chosen cards were used once, for a journal spread, or when
        // cards are already drawn, e.g. on return to this screen.
        if (spreadViewModel.preselectedCardsUsed || spreadViewModel.loadedFromJournal || spreadViewModel.cardsSelected.isNotEmpty()) return
        // The flag lives in the view model, so it survives the view being rebuilt.
        spreadViewModel.preselectedCardsUsed = true
        spreadViewModel.putOnTopOfDeck(selectedCardNums.toList())
        if (args.autoSelect) {
            // One draw starts per chosen card, the starts spaced by CARD_DELAY: three cards begin
            // at 0, 100 and 200 ms. Each drawNextCard adds to cardsSelected at once, so the draws
            // fill positions 0, 1 and 2.
            selectedCardNums.forEachIndexed { index, _ -> drawNextCard(index * CARD_DELAY) }
        }
    }

    override fun releaseViews() {
        // Animations are cancelled and handlers dropped before the references go, so no callback
        // reaches a fragment without views.
        cardViews.forEach {
            it.animate().cancel()
            it.eventsHandler = null
        }
        cardViews.clear()
        hintViews.clear()
        symbolsRecyclerView?.adapter = null
        combosRecyclerView?.adapter = null
        fieldLayout = null
        hintLayout = null
        tooltipTextView = null
        tooltipLargeHolder = null
        newSpreadButton = null
        saveSpreadButton = null
        notesButton = null
        premiumButton = null
        moreAppsButton = null
        appPromoButton = null
        promoButton = null
        symbolsButton = null
        symbolsCountTextView = null
        symbolsMenu = null
        symbolsRecyclerView = null
        symbolsMenuCloseButton = null
        combosButton = null
        combosCountTextView = null
        combosMenu = null
        combosRecyclerView = null
        combosMenuCloseButton = null
        super.releaseViews()
    }

    /* DRAWING
       ************************************************************************************ */

    override fun onCardViewTapped(cardView: CardView) {
        if (spreadIsLocked) return
        // The index in cardsSelected is also the card's position; −1 means the card is still in
        // the deck.
        val position = spreadViewModel.cardsSelected.indexOf(cardView.num)
        if (position >= 0) {
            // A drawn card; one still on its way is not opened.
            if (!cardView.isFaceDisplayed) return
            if (cardView.isLocked) {
                logEvent("SpreadLockedCardTapped")
                showUpgradeFragment()
            } else {
                showDetailedFragment(cardView, position, true)
            }
        } else if (!spreadViewModel.loadedFromJournal && !spreadViewModel.allCardsSelected()) {
            // A tap on any card still in the deck draws the view model's next card, not
            // necessarily the tapped one; journal and finished spreads ignore it.
            drawNextCard(0)
        }
    }

    /** The next card of the deck goes to the next free position. */
    private fun drawNextCard(delay: Long) {
        // Stops once every position is filled, or when the view model gives no next card or no
        // view exists for it.
        if (spreadViewModel.cardsSelected.size >= spreadViewModel.spreadModel.number_of_cards) return
        val num = spreadViewModel.nextCardNum() ?: return
        val cardView = cardViews.firstOrNull { it.num == num } ?: return
        selectCardView(cardView, delay)
    }

    /** Moves the card to the next free position and turns it face up. */
    fun selectCardView(cardView: CardView, delay: Long, completion: (() -> Unit)? = null) {
        // The index is read before the number is added, so the first card takes position 0; the
        // view model changes at once, before the animation ends.
        val index = spreadViewModel.cardsSelected.size
        spreadViewModel.cardsSelected.add(cardView.num)
        val position = cardPos(index)
        cardView.animateToSelectedPos(cardPositionXY(position), position.rotation, true, delay) {
            completion?.invoke()
            // Only the card that fills the last position ends the spread, and only while the view
            // exists: in a three-card spread, the card with index 2.
            if (view != null && index == spreadViewModel.spreadModel.number_of_cards - 1 && spreadViewModel.allCardsSelected()) {
                onAllRequiredCardsMovedToSelectedPositions(true)
            }
        }
    }

    open fun onAllRequiredCardsMovedToSelectedPositions(animated: Boolean) {
        hideTooltip()
        // The cards left in the deck are put away below the field, the drawn ones locked and the
        // finished buttons shown; a rating is asked only after a live draw, not when a restored
        // spread is laid out without animation.
        val deckPos = deckPos(true)
        cardViewsInDeck().forEach { it.animateToDeckPos(deckPos, animated, null) }
        lockCards()
        showSpreadFinishedButtons()
        spreadViewModel.loadSymbolsAndCombos()
        if (animated) askForRating()
    }

    private fun showSpreadFinishedButtons() {
        // Save and notes appear only for a live spread not opened from onboarding and not yet
        // saved; showPromo itself hides the promo for PRO users.
        if (!spreadViewModel.loadedFromJournal && !args.fromOnboarding && !spreadViewModel.savedToJournal) {
            saveSpreadButton?.showAnimated()
            notesButton?.showAnimated()
        }
        showPromo(true)
    }

    /** Without PRO, the drawn cards of a paid spread are locked: a tap leads to the upgrade. */
    open fun lockCards() {
        // Only drawn cards are locked, and only for a paid spread and a user without PRO.
        if (mainViewModel.isPRO() || spreadViewModel.spreadModel.isFree) return
        cardViewsSelected().forEach { it.isLocked = true }
    }

    private fun unlockCards() {
        // Clears the lock on every card, drawn or not.
        cardViews.forEach { it.isLocked = false }
    }

    open fun lockSpread() {
        spreadIsLocked = true
    }

    open fun unlockSpread() {
        spreadIsLocked = false
    }

    /* NEW SPREAD: NewSpread -> ReturnSelectedCards -> ShuffleDeck -> ShowHintLayout
       ************************************************************************************ */

    open fun newSpread() {
        hideSymbolsMenu()
        hideCombosMenu()
        symbolsButton?.visibility = View.GONE
        combosButton?.visibility = View.GONE
        notesButton?.hideAnimated()
        spreadViewModel.resetSymbolsAndCombos()
        spreadViewModel.savedToJournal = false
        // spreadIsLocked stays set through the whole chain; shuffleDeck clears it when the last
        // card has come back.
        lockSpread()
        NewSpread(WeakReference(this)).invoke()
    }

    /** Brings the deck back onto the field. */
    fun showDeck(onCompleted: () -> Unit) {
        val deckPos = deckPos(false)
        val deck = cardViewsInDeck()
        // done calls onCompleted once, after the last card's animation; with no card in the deck
        // it calls it at once.
        val done = countDown(deck.size, onCompleted)
        deck.forEach { it.animateToDeckPos(deckPos, true, done) }
    }

    fun returnSelectedCardsToDeck(onCompleted: () -> Unit) {
        // The views are taken before cardsSelected is cleared, since cardViewsSelected reads that
        // list.
        val selected = cardViewsSelected()
        spreadViewModel.cardsSelected.clear()
        val deckPos = deckPos(false)
        val done = countDown(selected.size, onCompleted)
        selected.forEach {
            it.isLocked = false
            it.animateToDeckPos(deckPos, true, done)
        }
    }

    fun shuffleDeck(nextAction: () -> Unit) {
        // The view model's order is shuffled first; the animation only shows it.
        spreadViewModel.shuffle()
        val deckPos = deckPos(false)
        // A quarter of the card width: 54 px for a 216 px card.
        val shift = PointF(cardSize().width / 4f, 0f)
        val deck = cardViewsInDeck()
        // Counts the second animation of each card, so unlocking, the tooltip and nextAction wait
        // until every card is back.
        val done = countDown(deck.size) {
            unlockSpread()
            setTooltip(getString(R.string.SPREAD_VC_DECKTIP_LABEL))
            nextAction()
        }
        // Every other card moves aside and all come back together.
        deck.forEachIndexed { index, cardView ->
            val aside = if (index % 2 == 0) PointF(deckPos.x - shift.x, deckPos.y) else PointF(deckPos.x + shift.x, deckPos.y)
            cardView.animateToDeckPos(aside, true) { cardView.animateToDeckPos(deckPos, true, done) }
        }
    }

    /** Calls [action] after the [count]th call of the returned function (at once for none). */
    private fun countDown(count: Int, action: () -> Unit): () -> Unit {
        // Example: count 3 runs action on the third call; further calls take left below zero and
        // do nothing. Count 0 runs action here and returns a function that does nothing.
        if (count == 0) {
            action()
            return {}
        }
        var left = count
        return {
            left -= 1
            if (left == 0) action()
        }
    }

    fun clearHints() {
        // The whole hint layout fades out, not single hints.
        hintLayout?.hideAnimated()
    }

    fun hidePromo() {
        promoButton?.visibility = View.GONE
    }

    open fun showPromo(show: Boolean) {
        // The promo stays hidden for PRO users whatever show says.
        promoButton?.visibility = if (show && !mainViewModel.isPRO()) View.VISIBLE else View.GONE
    }

    /* TOOLTIP, PREMIUM, RATING
       ************************************************************************************ */

    open fun setTooltip(tooltipText: String) {
        tooltipTextView?.text = tooltipText
        tooltipTextView?.showAnimated()
    }

    open fun hideTooltip() {
        tooltipTextView?.hideAnimated()
    }

    /** The premium button for free users; the app has no other apps to show. */
    open fun setMoreAppsButton() {
        moreAppsButton?.visibility = View.GONE
        appPromoButton?.visibility = View.GONE
        premiumButton?.visibility = if (mainViewModel.isPRO()) View.GONE else View.VISIBLE
    }

    /** A hook for a rating prompt after a spread; this app asks for none. */
    open fun askForRating() {
    }

    private fun proChanged(isPRO: Boolean) {
        // The view model always gets the new state; the views change only once the spread is laid
        // out. On becoming PRO every card is unlocked and the promo hidden.
        spreadViewModel.setPRO(isPRO)
        if (!modelLoadedForView) return
        setMoreAppsButton()
        if (isPRO) {
            unlockCards()
            hidePromo()
        }
    }

    private fun premiumButtonTapped() {
        logEvent("SpreadPremiumButtonTapped")
        showUpgradeFragment()
    }

    /* DETAILED CARD
       ************************************************************************************ */

    open fun showDetailedFragment(cardView: CardView, position: Int, animated: Boolean) {
        // Set before leaving, so the view rebuilt on return can call onDetailedCardClosed once.
        // The interstitial is requested before navigating; with animation the card view is the
        // shared element under its transitionName.
        spreadViewModel.detailedCardOpen = true
        val action = SpreadFragmentDirections.actionGlobalDetailedCardFragment(cardView.num, position, spreadViewModel.tag)
        showInterstitial()
        if (animated) {
            findNavController().navigateSafe(action, FragmentNavigatorExtras(cardView to cardView.transitionName))
        } else {
            findNavController().navigateSafe(action)
        }
    }

    /** The screen is back from a detailed card. */
    open fun onDetailedCardClosed() {
    }

    /* SYMBOLS AND CARD COMBINATIONS
       ************************************************************************************ */

    private fun symbolsLoaded(symbols: List<SymbolDisplayModel>) {
        // Each emission gets a new adapter; the count shows the list size, and an empty list hides
        // the button.
        val adapter = SpreadSymbolsAdapter(symbols)
        adapter.setItemOnClick { symbol -> symbolTapped(symbol) }
        symbolsRecyclerView?.adapter = adapter
        symbolsCountTextView?.text = symbols.size.toString()
        if (symbols.isEmpty()) symbolsButton?.visibility = View.GONE else showSymbolsButton()
    }

    private fun combosLoaded(combos: List<CardComboDisplayModel>) {
        val adapter = CardCombosAdapter(combos)
        adapter.setItemOnClick { combo -> comboTapped(combo) }
        combosRecyclerView?.adapter = adapter
        combosCountTextView?.text = combos.size.toString()
        if (combos.isEmpty()) combosButton?.visibility = View.GONE else showCombosButton()
    }

    open fun showSymbolsButton() {
        // The button needs the feature flag from R.bool, at least one loaded symbol and a finished
        // spread.
        if (!LenConfig.hasFeature(mContext, R.bool.appfeat_spread_symbols)) return
        if (spreadViewModel.loadedSymbolsCount > 0 && spreadViewModel.allCardsSelected()) symbolsButton?.showAnimated()
    }

    open fun showCombosButton() {
        // Same rule as for symbols, with the combos feature flag and count.
        if (!LenConfig.hasFeature(mContext, R.bool.appfeat_spread_card_combos)) return
        if (spreadViewModel.loadedCombosCount > 0 && spreadViewModel.allCardsSelected()) combosButton?.showAnimated()
    }

    private fun symbolsButtonTapped() {
        if (spreadIsLocked) return
        logEvent("SpreadSymbolsButtonTapped")
        showSymbolsMenu()
    }

    private fun combosButtonTapped() {
        if (spreadIsLocked) return
        logEvent("SpreadCombosButtonTapped")
        showCombosMenu()
    }

    open fun showSymbolsMenu() {
        // Opening one menu closes the other, so at most one is open.
        hideCombosMenu()
        symbolsMenu?.showAnimated()
    }

    open fun showCombosMenu() {
        hideSymbolsMenu()
        combosMenu?.showAnimated()
    }

    fun hideSymbolsMenu() {
        // Returns when the menu is not showing, so onSymbolsMenuHidden runs only when a visible
        // menu is closed.
        if (symbolsMenu?.visibility != View.VISIBLE) return
        symbolsMenu?.visibility = View.GONE
        onSymbolsMenuHidden()
    }

    fun hideCombosMenu() {
        if (combosMenu?.visibility != View.VISIBLE) return
        combosMenu?.visibility = View.GONE
        onCombosMenuHidden()
    }

    open fun onSymbolsMenuHidden() {
    }

    open fun onCombosMenuHidden() {
    }

    private fun symbolTapped(symbol: SymbolDisplayModel) {
        // A locked symbol leads to the upgrade screen; an open one leads to its encyclopedia
        // entry, logged with its id.
        if (symbol.locked) {
            logEvent("SpreadLockedSymbolTapped")
            showUpgradeFragment()
        } else {
            logEvent("SpreadSymbolTapped", mapOf("symbolID" to symbol.id))
            findNavController().navigateSafe(SpreadFragmentDirections.actionGlobalEncyclopediaDetailsFragment(symbol.id))
        }
    }

    private fun comboTapped(combo: CardComboDisplayModel) {
        // Same rule as for symbols, leading to the combination's details.
        if (combo.locked) {
            logEvent("SpreadLockedComboTapped")
            showUpgradeFragment()
        } else {
            logEvent("SpreadComboTapped", mapOf("cardComboID" to combo.id))
            findNavController().navigateSafe(SpreadFragmentDirections.actionGlobalCardComboDetailsFragment(combo.id))
        }
    }

    /* SAVE
       ************************************************************************************ */

    private fun newSpreadButtonTapped() {
        if (spreadIsLocked) return
        logEvent("SpreadNewButtonTapped")
        newSpread()
    }

    private fun saveSpreadButtonTapped() {
        if (spreadIsLocked) return
        logEvent("SpreadSaveButtonTapped")
        // The save button saves with empty notes; notesButtonTapped asks for a text first.
        saveSpread("")
    }

    private fun notesButtonTapped() {
        if (spreadIsLocked) return
        logEvent("SpreadNotesButtonTapped")
        val editText = EditText(mContext)
        // The EditText is read only when OK is pressed; Cancel saves nothing.
        AlertDialog.Builder(mContext)
            .setTitle(getString(R.string.SPREAD_NOTES_TITLE))
            .setView(editText)
            .setNegativeButton(getString(R.string.CANCEL), null)
            .setPositiveButton(getString(R.string.OK)) { _, _ -> saveSpread(editText.text.toString()) }
            .show()
    }

    /** Free users over the journal limit get the premium offer instead. */
    private fun saveSpread(notes: String) {
        // Runs on the view's lifecycle scope, so it is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            // A full journal shows the limit dialog with FREE_JOURNAL_LIMIT in its body and
            // ShowPremiumUpgrade passed with the SPREAD_SAVE_LIMIT_MORE text.
            if (spreadViewModel.journalIsFull()) {
                logEvent("SpreadSaveLimitShowDialog")
                Common.confirmDialog(mContext, getString(R.string.SPREAD_SAVE_LIMIT_TITLE),
                    getString(R.string.SPREAD_SAVE_LIMIT_BODY, SpreadViewModelBase.FREE_JOURNAL_LIMIT),
                    getString(R.string.CANCEL), null,
                    getString(R.string.SPREAD_SAVE_LIMIT_MORE), ShowPremiumUpgrade(this@SpreadFragmentBase))
            } else {
                // The buttons are hidden and savedToJournal set before the save starts, so a
                // rebuilt view does not offer them again for this spread.
                saveSpreadButton?.visibility = View.GONE
                notesButton?.visibility = View.GONE
                spreadViewModel.savedToJournal = true
                spreadViewModel.saveToJournal(mContext, notes, SaveSpreadCompleted(this@SpreadFragmentBase))
            }
        }
    }

    /** The field with the given cards, cropped to them; null before the field is laid out. */
    fun fieldScreenshot(cards: List<CardView>): Bitmap? {
        val field = fieldLayout ?: return null
        if (field.width <= 0 || field.height <= 0) return null
        // The whole field is drawn first, then cut to the union of the cards' frames in field
        // coordinates: cards at (100, 200) and (400, 200), each 216 × 324, give 100..616 ×
        // 200..524.
        val bitmap = Bitmap.createBitmap(field.width, field.height, Bitmap.Config.ARGB_8888)
        field.draw(Canvas(bitmap))
        val bounds = Rect()
        cards.forEach { card ->
            bounds.union(card.x.toInt(), card.y.toInt(), (card.x + card.width).toInt(), (card.y + card.height).toInt())
        }
        // With no cards, or frames wholly outside the field, the uncropped field is returned;
        // otherwise intersect has already clipped the bounds to the field.
        if (bounds.isEmpty || !bounds.intersect(0, 0, field.width, field.height)) return bitmap
        return Bitmap.createBitmap(bitmap, bounds.left, bounds.top, bounds.width(), bounds.height())
    }

    /* BACK AND EVENTS
       ************************************************************************************ */

    /** Back closes an open menu first. */
    override fun onBackPressed() {
        if (symbolsMenu?.visibility == View.VISIBLE) {
            hideSymbolsMenu()
        } else if (combosMenu?.visibility == View.VISIBLE) {
            hideCombosMenu()
        } else {
            super.onBackPressed()
        }
    }

    override fun logEvent(name: String) {
        // Every event carries spreadID, the view model's tag; the map variant puts it before the
        // given parameters.
        Common.logEvent(mContext, name, Pair("spreadID", spreadViewModel.tag))
    }

    fun logEvent(name: String, params: Map<String, Any>) {
        Common.logEvent(mContext, name, listOf(Pair("spreadID", spreadViewModel.tag)) + params.toList())
    }

    companion object {
        /** Height / width of a card. */
        const val CARD_RATIO = 1.5f
        /**
         * Subtracted straight from the measured height in deckPos, so it counts in pixels.
         */
        const val DECK_MARGIN = 16
        /**
         * Milliseconds between the starts of automatic draws.
         */
        const val CARD_DELAY = 100L

        /** Bridge of the CallbackObserver kind 4. */
        @JvmStatic
        fun invokeObserver(callback: Function1<Any?, Any?>, value: Any?) {
            // The callback's return value is dropped.
            callback.invoke(value)
        }

        /** Bridges of SpreadFragmentClickListener: the new spread and save buttons. */
        @JvmStatic
        fun onMainFirstClick(fragment: SpreadFragmentBase, view: View) = fragment.newSpreadButtonTapped()

        /**
         * view is not used; each bridge forwards to the matching handler, so any lock check inside
         * that handler still applies.
         */
        @JvmStatic
        fun onMainSecondClick(fragment: SpreadFragmentBase, view: View) = fragment.saveSpreadButtonTapped()

        /** Bridges of SpreadFragmentAltClickListener: the combinations button and menu. */
        @JvmStatic
        fun onAltFirstClick(fragment: SpreadFragmentBase, view: View) = fragment.combosButtonTapped()

        @JvmStatic
        fun onAltSecondClick(fragment: SpreadFragmentBase, view: View) = fragment.hideCombosMenu()

        /** Bridges of SpreadFragmentPairClickListener: the symbols button and menu. */
        @JvmStatic
        fun onPairFirstClick(fragment: SpreadFragmentBase, view: View) = fragment.symbolsButtonTapped()

        @JvmStatic
        fun onPairSecondClick(fragment: SpreadFragmentBase, view: View) = fragment.hideSymbolsMenu()

        /** Bridge of FragmentGroupClickListener 2: the premium button. */
        @JvmStatic
        fun onSpreadClick(fragment: SpreadFragmentBase, view: View) = fragment.premiumButtonTapped()

        /** Bridge of FragmentPairClickListener (default): the notes button. */
        @JvmStatic
        fun onCardButtonClick(fragment: SpreadFragmentBase, view: View) = fragment.notesButtonTapped()
    }
}
