/*
 * Wraps a SpreadsDao and gives callers one place to fetch cards, spreads, categories, symbols,
 * card combinations and hints. Each method forwards straight to one DAO method with its arguments
 * unchanged, sometimes under a different name, such as loadSpreadModelsLive reaching
 * loadSpreadsLive. LiveData methods give observable results. Methods taking a Continuation follow
 * the Kotlin suspend convention and return either the value or a suspension marker.
 */
package com.vellevo.len.database;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;

import com.vellevo.len.models.CardComboDisplayModel;
import com.vellevo.len.models.CardModel;
import com.vellevo.len.models.HintModel;
import com.vellevo.len.models.SpreadCategoryModel;
import com.vellevo.len.models.SpreadModel;

import kotlin.jvm.internal.Intrinsics;

public class SpreadsRepository {
    private final SpreadsDao spreadsDao;

    /**
     * The DAO is required, so a null one fails at construction rather than on the first query.
     */
    public SpreadsRepository(final SpreadsDao spreadsDao) {
        Intrinsics.checkNotNullParameter(spreadsDao, "spreadsDao");
        this.spreadsDao = spreadsDao;
    }

    public final Object loadCards(final Continuation<? super java.util.List<CardModel>> continuation) {
        return this.spreadsDao.loadCards(continuation);
    }

    public final Object loadAllSpreads(final Continuation<? super java.util.List<SpreadModel>> continuation){
        return this.spreadsDao.loadAllSpreads(continuation);}

    public final LiveData<java.util.List<SpreadModel>> loadSpreadModelsLive() {
        return this.spreadsDao.loadSpreadsLive();

    }
    public final LiveData<java.util.List<SpreadCategoryModel>> loadCategoryModelsLive() {
        return this.spreadsDao.loadCategoryModelsLive();

    }
    public final LiveData<java.util.List<CardModel>> loadCardsLive() {
        return this.spreadsDao.loadCardsLive();
    }

    /**
     * cardIDs is one String passed to the DAO unchanged; a null value fails on the check before
     * any query runs.
     */
    public final LiveData<java.util.List<CardModel>> loadCardsLive(final String cardIDs) {
        Intrinsics.checkNotNullParameter(cardIDs, "cardIDs");
        return this.spreadsDao.loadCardsLive(cardIDs);
    }
    /**
     * The NY card methods each take a card number and reach their own DAO queries, loadNYCardLive
     * and loadNYMonthlyCardLive, which are separate from loadCardModelLive.
     */
    public final LiveData<CardModel> loadNYCardModelLive(final int cardNum) {
        return this.spreadsDao.loadNYCardLive(cardNum);
    }

    public final LiveData<CardModel> loadNYMonthlyCardModelLive(final int cardNum) {
        return this.spreadsDao.loadNYMonthlyCardLive(cardNum);
    }

    public final LiveData<SymbolDisplayModel> loadSymbolModelLive(final int symbolID) {
        return this.spreadsDao.loadSymbolLive(symbolID);
    }

    /**
     * Three overloads share this name: a list of card numbers, a single card number, and no
     * argument. Each reaches a different DAO query.
     */
    public final LiveData<java.util.List<SymbolDisplayModel>> loadSymbolModelsLive(final java.util.List<Integer> cardNums) {
        Intrinsics.checkNotNullParameter(cardNums, "cardNums");
        return this.spreadsDao.loadSymbolsLive(cardNums);
    }

    /**
     * The single-card overload forwards to the int version of loadSymbolsLive.
     */
    public final LiveData<java.util.List<SymbolDisplayModel>> loadSymbolModelsLive(final int cardNum) {
        return this.spreadsDao.loadSymbolsLive(cardNum);
    }

    public final LiveData<CardComboDisplayModel> loadCardComboModelLive(final int id) {
        return this.spreadsDao.loadCardComboLive(id);
    }

    public final LiveData<java.util.List<CardComboDisplayModel>> loadCardComboModelsLive(final java.util.List<Integer> cardNums) {
        Intrinsics.checkNotNullParameter(cardNums, "cardNums");
        return this.spreadsDao.loadCardCombosLive(cardNums);
    }

    public final LiveData<java.util.List<EncyclopediaCategoryModel>> loadEncCategoryModelsLive() {
        return this.spreadsDao.loadEncCategoriesLive();
    }

    /**
     * The no-argument overload forwards to the parameterless loadSymbolsLive.
     */
    public final LiveData<java.util.List<SymbolDisplayModel>> loadSymbolModelsLive() {
        return this.spreadsDao.loadSymbolsLive();
    }

    public final LiveData<SpreadModel> loadSpreadByTagLive(final int tag) {
        return this.spreadsDao.loadSpreadByTagLive(tag);
    }

    /**
     * Suspend-style load of one card; loadCardModelLive below gives an observable version for the
     * same card number.
     */
    public final Object loadCardModel(final int cardNum, final Continuation<? super CardModel> continuation) {
        return this.spreadsDao.loadCard(cardNum, continuation);
    }

    public final LiveData<CardModel> loadCardModelLive(final int cardNum) {
        return this.spreadsDao.loadCardLive(cardNum);
    }

    /**
     * Takes a spread tag, while loadHints below takes a spread ID. Passing one where the other is
     * expected queries by the wrong key.
     */
    public final LiveData<java.util.List<HintModel>> loadHintsLive(final int spreadTag) {
        return this.spreadsDao.loadHintsLive(spreadTag);
    }

    public final Object loadHints(final int spreadID, final Continuation<? super java.util.List<HintModel>> continuation) {
        return this.spreadsDao.loadHints(spreadID, continuation);
    }
}
