/*
 * Defines the spread data-access interface on top of BaseSpreadsDao and holds the static bodies
 * behind its default members. Each static body takes the DAO instance as its first argument and
 * forwards it, with the other arguments, to the same-named BaseSpreadsDao body. The spread column
 * list is the one exception: its text is given here. Results come back in two shapes: LiveData
 * that callers observe for changes, and Object-returning methods that take a Continuation and
 * follow the Kotlin suspend calling convention.
 */
package com.vellevo.len.database;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;

import com.vellevo.len.models.CardComboDisplayModel;
import com.vellevo.len.models.CardModel;
import com.vellevo.len.models.HintModel;
import com.vellevo.len.models.SpreadCategoryModel;
import com.vellevo.len.models.SpreadModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface SpreadsDao extends BaseSpreadsDao {

    /**
     * Redeclaring spreadFields without a body makes it abstract again for SpreadsDao, so an
     * implementation has to supply it; DefaultImpls.spreadFields holds a column list it can
     * return.
     */
    @Override
    String spreadFields();

    // Static bodies of the interface's default members; all but spreadFields delegate to BaseSpreadsDao.
    final class DefaultImpls {
        /**
         * Every method below takes the DAO as an explicit first argument because a static body has
         * no this; the instance is passed on unchanged, so the base body works on the same DAO.
         */
        public static String cardCombosFields(SpreadsDao dao) {
            return BaseSpreadsDao.DefaultImpls.cardCombosFields(dao);
        }

        public static Object loadAllSpreads(SpreadsDao dao, Continuation<? super List<SpreadModel>> continuation) {
            return BaseSpreadsDao.DefaultImpls.loadAllSpreads(dao, continuation);
        }

        /**
         * The Continuation-taking methods return Object because, under the Kotlin suspend
         * convention, the value is either the result itself or a marker meaning the call has
         * suspended and will resume through the continuation.
         */
        public static Object loadCard(SpreadsDao dao, int cardNum, Continuation<? super CardModel> continuation) {
            return BaseSpreadsDao.DefaultImpls.loadCard(dao, cardNum, continuation);
        }

        public static LiveData<CardComboDisplayModel> loadCardComboLive(SpreadsDao dao, int id) {
            return BaseSpreadsDao.DefaultImpls.loadCardComboLive(dao, id);
        }

        public static LiveData<List<CardComboDisplayModel>> loadCardCombosLive(SpreadsDao dao, List<Integer> cardNums) {
            // Checks cardNums before forwarding, so a null list fails here with an exception that
            // names the parameter, instead of reaching the query.
            Intrinsics.checkNotNullParameter(cardNums, "cardNums");
            return BaseSpreadsDao.DefaultImpls.loadCardCombosLive(dao, cardNums);
        }

        public static LiveData<CardModel> loadCardLive(SpreadsDao dao, int cardNum) {
            return BaseSpreadsDao.DefaultImpls.loadCardLive(dao, cardNum);
        }

        public static Object loadCards(SpreadsDao dao, Continuation<? super List<CardModel>> continuation) {
            return BaseSpreadsDao.DefaultImpls.loadCards(dao, continuation);
        }

        public static LiveData<List<CardModel>> loadCardsLive(SpreadsDao dao) {
            return BaseSpreadsDao.DefaultImpls.loadCardsLive(dao);
        }

        public static LiveData<List<CardModel>> loadCardsLive(SpreadsDao dao, String cardIDs) {
            // cardIDs is a single String, not a list; a null value is rejected here before it is
            // forwarded.
            Intrinsics.checkNotNullParameter(cardIDs, "cardIDs");
            return BaseSpreadsDao.DefaultImpls.loadCardsLive(dao, cardIDs);
        }

        public static Object loadCategories(SpreadsDao dao, Continuation<? super List<SpreadCategoryModel>> continuation) {
            return BaseSpreadsDao.DefaultImpls.loadCategories(dao, continuation);
        }

        public static LiveData<List<SpreadCategoryModel>> loadCategoryModelsLive(SpreadsDao dao) {
            return BaseSpreadsDao.DefaultImpls.loadCategoryModelsLive(dao);
        }

        public static LiveData<List<EncyclopediaCategoryModel>> loadEncCategoriesLive(SpreadsDao dao) {
            return BaseSpreadsDao.DefaultImpls.loadEncCategoriesLive(dao);
        }

        public static Object loadHints(SpreadsDao dao, int spreadID, Continuation<? super List<HintModel>> continuation) {
            return BaseSpreadsDao.DefaultImpls.loadHints(dao, spreadID, continuation);
        }

        /**
         * Hints are keyed by spread tag here but by spread ID in loadHints above, and the two go
         * to different base bodies, so a caller must pass the matching number.
         */
        public static LiveData<List<HintModel>> loadHintsLive(SpreadsDao dao, int spreadTag) {
            return BaseSpreadsDao.DefaultImpls.loadHintsLive(dao, spreadTag);
        }

        public static LiveData<CardModel> loadNYCardLive(SpreadsDao dao, int cardNum) {
            return BaseSpreadsDao.DefaultImpls.loadNYCardLive(dao, cardNum);
        }

        public static LiveData<CardModel> loadNYMonthlyCardLive(SpreadsDao dao, int cardNum) {
            return BaseSpreadsDao.DefaultImpls.loadNYMonthlyCardLive(dao, cardNum);
        }

        public static Object loadSpread(SpreadsDao dao, int spreadID, Continuation<? super SpreadModel> continuation) {
            return BaseSpreadsDao.DefaultImpls.loadSpread(dao, spreadID, continuation);
        }

        /**
         * Looks a spread up by its tag rather than its id; loadSpread above is the id-keyed
         * counterpart.
         */
        public static Object loadSpreadByTag(SpreadsDao dao, int tag, Continuation<? super SpreadModel> continuation) {
            return BaseSpreadsDao.DefaultImpls.loadSpreadByTag(dao, tag, continuation);
        }

        public static LiveData<SpreadModel> loadSpreadByTagLive(SpreadsDao dao, int tag) {
            return BaseSpreadsDao.DefaultImpls.loadSpreadByTagLive(dao, tag);
        }

        public static Object loadSpreads(SpreadsDao dao, int categoryID, Continuation<? super List<SpreadModel>> continuation) {
            return BaseSpreadsDao.DefaultImpls.loadSpreads(dao, categoryID, continuation);
        }

        public static LiveData<List<SpreadModel>> loadSpreadsLive(SpreadsDao dao) {
            return BaseSpreadsDao.DefaultImpls.loadSpreadsLive(dao);
        }

        public static LiveData<SymbolDisplayModel> loadSymbolLive(SpreadsDao dao, int symbolID) {
            return BaseSpreadsDao.DefaultImpls.loadSymbolLive(dao, symbolID);
        }

        public static LiveData<List<SymbolDisplayModel>> loadSymbolsLive(SpreadsDao dao) {
            return BaseSpreadsDao.DefaultImpls.loadSymbolsLive(dao);
        }

        /**
         * Three overloads share this name: no argument, one card number, or a list of card
         * numbers. Each forwards to its own base body.
         */
        public static LiveData<List<SymbolDisplayModel>> loadSymbolsLive(SpreadsDao dao, int cardNum) {
            return BaseSpreadsDao.DefaultImpls.loadSymbolsLive(dao, cardNum);
        }

        public static LiveData<List<SymbolDisplayModel>> loadSymbolsLive(SpreadsDao dao, List<Integer> cardNums) {
            // Only the list overload needs this null check; the int overload cannot receive null.
            Intrinsics.checkNotNullParameter(cardNums, "cardNums");
            return BaseSpreadsDao.DefaultImpls.loadSymbolsLive(dao, cardNums);
        }

        /**
         * Returns a select-list fragment for spread rows, to be placed after SELECT in a query
         * whose FROM clause makes both spread and spread_lang available. The fragment has no
         * trailing comma, so adding another column after it needs one.
         */
        public static String spreadFields(SpreadsDao dao) {
            // Name and description prefer the spread_lang text and fall back to spread's own. For
            // an empty translation, LENGTH gives 0 and 0>0 gives 0, which misses WHEN 1, so ELSE
            // picks spread.name. For a missing translation, LENGTH(NULL)>0 is NULL, which also
            // misses WHEN 1 and falls back the same way. The AS aliases keep the plain result
            // names name and description.
            return "spread.id,\n" +
                    "                                spread.category_id,\n" +
                    "                                (CASE LENGTH(spread_lang.name)>0 WHEN 1 THEN spread_lang.name ELSE spread.name END) AS name,\n" +
                    "                                (CASE LENGTH(spread_lang.description)>0 WHEN 1 THEN spread_lang.description ELSE spread.description END) AS description,\n" +
                    "                                spread.pos,\n" +
                    "                                spread.tag,\n" +
                    "                                spread.number_of_cards,\n" +
                    "                                spread.cards_size,\n" +
                    "                                spread.cards_positions_json,\n" +
                    "                                spread.flags,\n" +
                    "                                spread.personal_cards_positions_json,\n" +
                    "                                spread.selected_cards_offset\n" +
                    "                                ";
        }

        /**
         * The symbol column list is not redeclared in SpreadsDao, so this just forwards to the
         * base text.
         */
        public static String symbolFields(SpreadsDao dao) {
            return BaseSpreadsDao.DefaultImpls.symbolFields(dao);
        }
    }
}
