package com.vellevo.len.spread

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellevo.len.database.JournalRepository
import com.vellevo.len.database.SpreadsRepository
import com.vellevo.len.database.SymbolDisplayModel
import com.vellevo.len.models.CardComboDisplayModel
import com.vellevo.len.models.CardModel
import com.vellevo.len.models.HintModel
import com.vellevo.len.models.SavedSpreadModel
import com.vellevo.len.models.SpreadModel
import kotlinx.coroutines.launch

/**
 * The state of one spread screen: the spread with its deck and hints, the cards drawn so far (by
 * number, in position order), the order of the deck, and the symbols and card combinations of a
 * finished spread. A savedSpreadId above 0 loads a spread from the journal instead of a new one.
 */
open class SpreadViewModelBase(
    val repository: SpreadsRepository,
    val journalRepository: JournalRepository,
    val tag: Int,
    val savedSpreadId: Long = 0L
) : ViewModel() {

    private val spreadData = SpreadDataModelBase()

    /** Gets its value once, when everything the spread needs has loaded. */
    val spreadDataModelLive = MediatorLiveData<SpreadDataModelBase>()

    lateinit var spreadModel: SpreadModel

    val cardModels: List<CardModel>
        get() = spreadData.cardModels

    val hintModels: List<HintModel>
        get() = spreadData.hintModels

    /** Numbers of the drawn cards; the index is the position in the spread. */
    val cardsSelected = mutableListOf<Int>()

    /** Card numbers in the order they come off the deck. */
    private val deckOrder = mutableListOf<Int>()

    var detailedCardOpen = false

    /** This spread (as drawn now) is in the journal already: no second save. */
    var savedToJournal = false
    var loadedFromJournal = false

    /** The cards a caller asked for (e.g. the card of a daily notification) were dealt already. */
    var preselectedCardsUsed = false

    val symbolsLive = MediatorLiveData<List<SymbolDisplayModel>>()
    val combosLive = MediatorLiveData<List<CardComboDisplayModel>>()
    private var symbolsSource: LiveData<List<SymbolDisplayModel>>? = null
    private var combosSource: LiveData<List<CardComboDisplayModel>>? = null
    var loadedSymbolsCount = 0
    var loadedCombosCount = 0

    var isPRO = false
        private set

    init {
        spreadDataModelLive.addSource(repository.loadSpreadByTagLive(tag)) { spread ->
            if (spread != null && !spreadData.spreadLoaded) {
                spreadModel = spread
                spreadData.spreadModel = spread
                spreadData.spreadLoaded = true
                checkLoaded()
            }
        }
        spreadDataModelLive.addSource(repository.loadCardsLive()) { cards ->
            if (!spreadData.cardsLoaded) {
                spreadData.cardModels = cards.orEmpty()
                spreadData.cardsLoaded = true
                shuffle()
                checkLoaded()
            }
        }
        spreadDataModelLive.addSource(repository.loadHintsLive(tag)) { hints ->
            spreadData.hintModels = hints.orEmpty()
            spreadData.hintsLoaded = true
            checkLoaded()
        }
        if (savedSpreadId > 0) {
            spreadDataModelLive.addSource(journalRepository.loadSavedSpreadModelLive(savedSpreadId)) { savedSpread ->
                // Later changes of the row (an update after saving) don't change an open spread.
                if (savedSpread != null && !spreadData.savedSpreadLoaded) {
                    spreadData.savedSpreadModel = savedSpread
                    savedSpreadModelLoaded(savedSpread)
                    spreadData.savedSpreadLoaded = true
                    checkLoaded()
                }
            }
        } else {
            spreadData.savedSpreadLoaded = true
        }
    }

    private fun checkLoaded() {
        if (spreadData.check() && spreadDataModelLive.value == null) {
            spreadDataModelLive.value = spreadData
        }
    }

    /** A spread from the journal comes with its cards already drawn. */
    open fun savedSpreadModelLoaded(savedSpreadModel: SavedSpreadModel) {
        loadedFromJournal = true
        cardsSelected.clear()
        cardsSelected.addAll(savedSpreadModel.selectedCardNums)
    }

    fun allCardsSelected(): Boolean =
        ::spreadModel.isInitialized && cardsSelected.isNotEmpty() && cardsSelected.size >= spreadModel.number_of_cards

    /* DECK
       ************************************************************************************ */

    fun shuffle() {
        deckOrder.clear()
        deckOrder.addAll(cardModels.map { it.num }.shuffled())
    }

    /** These cards come off the deck first, in this order. */
    fun putOnTopOfDeck(cardNums: List<Int>) {
        deckOrder.removeAll(cardNums)
        deckOrder.addAll(0, cardNums)
    }

    fun nextCardNum(): Int? = deckOrder.firstOrNull { it !in cardsSelected }

    /* SYMBOLS AND CARD COMBINATIONS
       ************************************************************************************ */

    /** Looks up the symbols and the card combinations among the drawn cards. */
    fun loadSymbolsAndCombos() {
        val cardNums = cardsSelected.toList()
        symbolsSource?.let { symbolsLive.removeSource(it) }
        combosSource?.let { combosLive.removeSource(it) }
        symbolsSource = repository.loadSymbolModelsLive(cardNums).also { source ->
            symbolsLive.addSource(source) { symbols ->
                lockSymbols(symbols.orEmpty())
                loadedSymbolsCount = symbols.orEmpty().size
                symbolsLive.value = symbols.orEmpty()
            }
        }
        combosSource = repository.loadCardComboModelsLive(cardNums).also { source ->
            combosLive.addSource(source) { combos ->
                lockCombos(combos.orEmpty())
                loadedCombosCount = combos.orEmpty().size
                combosLive.value = combos.orEmpty()
            }
        }
    }

    fun resetSymbolsAndCombos() {
        symbolsSource?.let { symbolsLive.removeSource(it) }
        combosSource?.let { combosLive.removeSource(it) }
        symbolsSource = null
        combosSource = null
        loadedSymbolsCount = 0
        loadedCombosCount = 0
        symbolsLive.value = emptyList()
        combosLive.value = emptyList()
    }

    fun setPRO(value: Boolean) {
        if (isPRO == value) return
        isPRO = value
        symbolsLive.value?.let {
            lockSymbols(it)
            symbolsLive.value = it
        }
        combosLive.value?.let {
            lockCombos(it)
            combosLive.value = it
        }
    }

    // Without PRO every third item, starting with the second, is locked (as on the detailed card).
    private fun lockSymbols(symbols: List<SymbolDisplayModel>) {
        symbols.forEachIndexed { index, symbol -> symbol.locked = !isPRO && (index - 1) % 3 == 0 }
    }

    private fun lockCombos(combos: List<CardComboDisplayModel>) {
        combos.forEachIndexed { index, combo -> combo.locked = !isPRO && (index - 1) % 3 == 0 }
    }

    /* JOURNAL
       ************************************************************************************ */

    /** A free user keeps at most FREE_JOURNAL_LIMIT spreads in the journal. */
    suspend fun journalIsFull(): Boolean = !isPRO && journalRepository.count() >= FREE_JOURNAL_LIMIT

    open fun saveToJournal(context: Context, notes: String, endAction: ((SavedSpreadModel) -> Unit)?) {
        val savedSpreadModel = SavedSpreadModel(
            null,
            spreadModel.tag,
            notes,
            System.currentTimeMillis() / 1000,
            cardsSelected.toList(),
        )
        viewModelScope.launch {
            savedSpreadModel.id = journalRepository.saveSpread(savedSpreadModel)
            endAction?.invoke(savedSpreadModel)
        }
    }

    companion object {
        const val FREE_JOURNAL_LIMIT = 10

        /** Bridge of the CallbackObserver kind 5. */
        @JvmStatic
        fun invokeObserver(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }

        /** Bridge of the ViewModelChangeObserver code 3. */
        @JvmStatic
        fun invokeObserverCallback(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }

        /** Bridge of the EncyclopediaChangeObserver default code. */
        @JvmStatic
        fun relayObservedValue(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }

        /** Bridge of the SpreadsChangeObserver code 3. */
        @JvmStatic
        fun forwardObservedValue(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }
    }
}
