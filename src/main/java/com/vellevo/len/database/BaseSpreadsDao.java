/*
 * Builds the SQL for a read-only data-access interface over tables of cards, spreads, categories,
 * hints, card combinations and symbols, each paired with a _lang table of per-language text. Each
 * query built in DefaultImpls LEFT JOINs a _lang table on the language code from
 * Common.INSTANCE.getLangCode() and, column by column, picks the translated text when it is
 * non-empty and the base-table text otherwise. The finished string is wrapped in a
 * SimpleSQLiteQuery and handed to an abstract ...Internal method, which runs it and returns either
 * a LiveData for the caller to observe or a result delivered through a Kotlin Continuation. The
 * language code is read once, when the query text is built, so a LiveData obtained before the
 * language changes keeps running the query with the old code.
 */
package com.vellevo.len.database;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.vellevo.len.common.Common;
import com.vellevo.len.models.CardComboDisplayModel;
import com.vellevo.len.models.CardModel;
import com.vellevo.len.models.HintModel;
import com.vellevo.len.models.SpreadCategoryModel;
import com.vellevo.len.models.SpreadModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.coroutines.Continuation;

/**
 * Every loader whose name lacks Internal, and each of the three ...Fields methods, gets a static
 * body in DefaultImpls; the ...Internal methods are left abstract and receive the finished query.
 * Several loaders share one ...Internal method when they select the same column names:
 * loadCardLive, loadNYCardLive and loadNYMonthlyCardLive all go through loadCardInternalLive.
 */
public interface BaseSpreadsDao {
    /**
     * Supplies the SELECT column list for card_combo rows; loadCardComboLive and
     * loadCardCombosLive splice it right after SELECT, so its columns may refer only to card_combo
     * and card_combo_lang, the two tables those queries name.
     */
    String cardCombosFields();

    /**
     * Suspending form: the Continuation carries the List<SpreadModel> back, and the Object return
     * is either that result or the coroutine suspension marker.
     */
    Object loadAllSpreads(Continuation<? super List<SpreadModel>> continuation);

    Object loadCard(int cardNum, Continuation<? super CardModel> continuation);

    /**
     * Runs a query meant to yield a single card_combo row; loadCardComboLive builds that query
     * from cardCombosFields.
     */
    LiveData<CardComboDisplayModel> loadCardComboInternalLive(SupportSQLiteQuery query);

    LiveData<CardComboDisplayModel> loadCardComboLive(int id);

    LiveData<List<CardComboDisplayModel>> loadCardCombosInternalLive(SupportSQLiteQuery query);

    /**
     * cardNums holds card numbers tested against card_combo.card1_num and card2_num, not card ids.
     */
    LiveData<List<CardComboDisplayModel>> loadCardCombosLive(List<Integer> cardNums);

    Object loadCardInternal(SupportSQLiteQuery query, Continuation<? super CardModel> continuation);

    LiveData<CardModel> loadCardInternalLive(SupportSQLiteQuery query);

    /**
     * cardNum is matched against card.num, not card.id.
     */
    LiveData<CardModel> loadCardLive(int cardNum);

    Object loadCards(Continuation<? super List<CardModel>> continuation);

    Object loadCardsInternal(SupportSQLiteQuery query, Continuation<? super List<CardModel>> continuation);

    LiveData<List<CardModel>> loadCardsInternalLive(SupportSQLiteQuery query);

    LiveData<List<CardModel>> loadCardsLive();

    /**
     * Unlike loadCardLive, which takes one card number, cardIDs is SQL text placed as is inside IN
     * (...) and matched against card.id, so it must already be a comma-separated list such as "2,
     * 5".
     */
    LiveData<List<CardModel>> loadCardsLive(String cardIDs);

    Object loadCategories(Continuation<? super List<SpreadCategoryModel>> continuation);

    Object loadCategoriesInternal(SupportSQLiteQuery query, Continuation<? super List<SpreadCategoryModel>> continuation);

    LiveData<List<SpreadCategoryModel>> loadCategoryModelsInternalLive(SupportSQLiteQuery query);

    LiveData<List<SpreadCategoryModel>> loadCategoryModelsLive();

    LiveData<List<EncyclopediaCategoryModel>> loadEncCategoriesInternalLive(SupportSQLiteQuery query);

    LiveData<List<EncyclopediaCategoryModel>> loadEncCategoriesLive();

    Object loadHints(int spreadId, Continuation<? super List<HintModel>> continuation);

    Object loadHintsInternal(SupportSQLiteQuery query, Continuation<? super List<HintModel>> continuation);

    LiveData<List<HintModel>> loadHintsInternalLive(SupportSQLiteQuery query);

    /**
     * spreadTag is matched against spread.tag, while loadHints takes a spread id and filters
     * hint.spread_id directly.
     */
    LiveData<List<HintModel>> loadHintsLive(int spreadTag);

    /**
     * Same columns as loadCardLive, except that description first prefers a card_ny_lang row.
     */
    LiveData<CardModel> loadNYCardLive(int cardNum);

    LiveData<CardModel> loadNYMonthlyCardLive(int cardNum);

    Object loadSpread(int id, Continuation<? super SpreadModel> continuation);

    Object loadSpreadByTag(int spreadTag, Continuation<? super SpreadModel> continuation);

    LiveData<SpreadModel> loadSpreadByTagLive(int tag);

    Object loadSpreadInternal(SupportSQLiteQuery query, Continuation<? super SpreadModel> continuation);

    LiveData<SpreadModel> loadSpreadInternalLive(SupportSQLiteQuery query);

    /**
     * categoryId is matched against spread.category_id; results are sorted by spread.pos.
     */
    Object loadSpreads(int categoryId, Continuation<? super List<SpreadModel>> continuation);

    Object loadSpreadsInternal(SupportSQLiteQuery query, Continuation<? super List<SpreadModel>> continuation);

    LiveData<List<SpreadModel>> loadSpreadsInternalLive(SupportSQLiteQuery query);

    LiveData<List<SpreadModel>> loadSpreadsLive();

    LiveData<SymbolDisplayModel> loadSymbolInternalLive(SupportSQLiteQuery query);

    LiveData<SymbolDisplayModel> loadSymbolLive(int id);

    LiveData<List<SymbolDisplayModel>> loadSymbolsInternalLive(SupportSQLiteQuery query);

    LiveData<List<SymbolDisplayModel>> loadSymbolsLive();

    /**
     * Overloads differ in filter: with no argument every symbol is listed with a link count, with
     * an int only symbols linked to that card are listed, and with a list only symbols linked to
     * more than one of the listed cards are kept.
     */
    LiveData<List<SymbolDisplayModel>> loadSymbolsLive(int cardNum);

    LiveData<List<SymbolDisplayModel>> loadSymbolsLive(List<Integer> cardNums);

    /**
     * Column list shared by the five spread loaders; name and description go through the language
     * fallback.
     */
    String spreadFields();

    /**
     * The symbol column list ends without a trailing comma, so the callers that add an aggregate
     * column append ",\n" themselves.
     */
    String symbolFields();

    /**
     * Static bodies for the interface methods. Each takes the DAO as its first argument and
     * reaches the ...Fields and ...Internal methods through it, so an implementation that
     * overrides spreadFields changes the columns of every spread query built here.
     */
    final class DefaultImpls {
        /**
         * There is no WHERE and no ORDER BY, so every spread is returned in whatever order SQLite
         * yields, unlike loadSpreadsLive, which sorts by spread.pos.
         */
        public static Object loadAllSpreads(BaseSpreadsDao dao, Continuation<? super List<SpreadModel>> continuation) {
            // The lang test sits in the LEFT JOIN's ON clause, not in WHERE, so a spread with no
            // spread_lang row for the language is still returned with NULL translated columns;
            // moved into WHERE, that NULL lang would fail the test and the spread would be
            // dropped.
            String query =
                    "SELECT \n" +
                            "                                " + dao.spreadFields() +
                            "\n" +
                            "                                FROM spread\n" +
                            "                                LEFT JOIN spread_lang ON spread.id = spread_lang.spread_id AND spread_lang.lang='" + Common.INSTANCE.getLangCode() + "'\n" +
                            "                                ";
            // The empty array passes no bind arguments; the query has no ? placeholders because
            // every value is already written into the text.
            return dao.loadSpreadsInternal(new SimpleSQLiteQuery(query, new SpreadModel[]{}), continuation);
        }

        /**
         * Suspending single-card lookup by card.num; loadCardLive runs the same SQL but returns a
         * LiveData.
         */
        public static Object loadCard(BaseSpreadsDao dao, int cardNum, Continuation<? super CardModel> continuation) {
            // How the fallback works: with a translation "Star", LENGTH is 4, 4>0 is 1 and the
            // WHEN 1 branch picks card_lang.name. With an empty string LENGTH is 0 and the
            // comparison gives 0; with no card_lang row, LENGTH(NULL)>0 is NULL, which matches no
            // WHEN. In both cases ELSE picks card.name.
            String query =
                    "SELECT \n" +
                            "                                card.id,\n" +
                            "                                card.num,\n" +
                            "                                (CASE LENGTH(card_lang.name)>0 WHEN 1 THEN card_lang.name ELSE card.name END) AS name,\n" +
                            "                                (CASE LENGTH(card_lang.description)>0 WHEN 1 THEN card_lang.description ELSE card.description END) AS description,\n" +
                            "                                (CASE LENGTH(card_lang.short_description)>0 WHEN 1 THEN card_lang.short_description ELSE card.short_description END) AS short_description,\n" +
                            "                                (CASE LENGTH(card_lang.keywords)>0 WHEN 1 THEN card_lang.keywords ELSE card.keywords END) AS keywords\n" +
                            "                                FROM card\n" +
                            "                                LEFT JOIN card_lang ON card.id = card_lang.card_id AND card_lang.lang='" + Common.INSTANCE.getLangCode() + "'\n" +
                            "                                WHERE card.num='" + cardNum + "'\n" +
                            "                                ";
            return dao.loadCardInternal(new SimpleSQLiteQuery(query, new CardModel[]{}), continuation);
        }

        /**
         * Looks up one combination by its card_combo.id, not by card numbers.
         */
        public static LiveData<CardComboDisplayModel> loadCardComboLive(BaseSpreadsDao dao, int id) {
            String query =
                    "SELECT \n" +
                            "                                " + dao.cardCombosFields() +
                            "\n" +
                            "                                FROM card_combo\n" +
                            "                                LEFT JOIN card_combo_lang ON card_combo.id = card_combo_lang.card_combo_id AND card_combo_lang.lang='" + Common.INSTANCE.getLangCode() + "'\n" +
                            "                                WHERE card_combo.id='" + id + "'\n" +
                            "                                ";
            return dao.loadCardComboInternalLive(new SimpleSQLiteQuery(query, new SymbolDisplayModel[]{}));
        }

        /**
         * Builds a single WHERE out of OR-ed pair tests, so one query returns every stored
         * combination of any two of the given cards, sorted by card_combo.id.
         */
        public static LiveData<List<CardComboDisplayModel>> loadCardCombosLive(BaseSpreadsDao dao, List<Integer> cardNums) {
            // withIndex pairs each element with its position; the inner loop walks the same
            // Iterable again, so pairs are chosen by position, not by value.
            Iterable<IndexedValue<Integer>> indexedCardNums = CollectionsKt.withIndex(cardNums);
            // Seeding with the literal NULL lets every pair clause start with " OR " and needs no
            // first-item case: NULL OR 1 is 1, and NULL OR 0 is NULL, which WHERE treats as false,
            // so the seed neither adds nor removes a match. With fewer than two cards no clause is
            // added, and WHERE NULL returns no rows.
            String condition = "NULL";
            // Match every pair of distinct positions, with the two cards in either order.
            for (IndexedValue<Integer> cardNum1Indexed : indexedCardNums) {
                // component1 is the position and component2 the value; unboxing the Integer to int
                // throws NullPointerException for a null element.
                int index1 = cardNum1Indexed.component1();
                int cardNum1 = cardNum1Indexed.component2();
                for (IndexedValue<Integer> cardNum2Indexed : indexedCardNums) {
                    int index2 = cardNum2Indexed.component1();
                    int cardNum2 = cardNum2Indexed.component2();
                    // Requiring index2 > index1 visits each unordered pair of positions once and
                    // never pairs a position with itself; n cards give n(n-1)/2 pairs and n(n-1)
                    // bracketed tests. Example: [3, 7, 9] gives the pairs (3,7), (3,9) and (7,9),
                    // so six tests.
                    if (index2 > index1) {
                        // For 3 and 7 this appends " OR (card1_num=3 AND card2_num=7) OR
                        // (card1_num=7 AND card2_num=3)". A number listed at two positions yields
                        // a pair whose test needs both columns to equal that number.
                        condition += " OR (card1_num=" + cardNum1 + " AND card2_num=" + cardNum2 + ") OR (card1_num=" + cardNum2 + " AND card2_num=" + cardNum1 + ")";
                    }
                }
            }
            // The WHERE clause is only the condition built above; its length grows with the square
            // of the number of cards.
            String query =
                    "SELECT \n" +
                            "                                " + dao.cardCombosFields() +
                            "\n" +
                            "                                FROM card_combo\n" +
                            "                                LEFT JOIN card_combo_lang ON card_combo.id = card_combo_lang.card_combo_id AND card_combo_lang.lang='" + Common.INSTANCE.getLangCode() + "'\n" +
                            "                                WHERE " + condition + "\n" +
                            "                                ORDER BY card_combo.id\n" +
                            "                                ";
            return dao.loadCardCombosInternalLive(new SimpleSQLiteQuery(query, new CardComboDisplayModel[]{}));
        }

        /**
         * Live form of loadCard: the same SQL, with the result delivered as a LiveData through
         * loadCardInternalLive.
         */
        public static LiveData<CardModel> loadCardLive(BaseSpreadsDao dao, int cardNum) {
            String query =
                    "SELECT \n" +
                            "                                card.id,\n" +
                            "                                card.num,\n" +
                            "                                (CASE LENGTH(card_lang.name)>0 WHEN 1 THEN card_lang.name ELSE card.name END) AS name,\n" +
                            "                                (CASE LENGTH(card_lang.description)>0 WHEN 1 THEN card_lang.description ELSE card.description END) AS description,\n" +
                            "                                (CASE LENGTH(card_lang.short_description)>0 WHEN 1 THEN card_lang.short_description ELSE card.short_description END) AS short_description,\n" +
                            "                                (CASE LENGTH(card_lang.keywords)>0 WHEN 1 THEN card_lang.keywords ELSE card.keywords END) AS keywords\n" +
                            "                                FROM card\n" +
                            "                                LEFT JOIN card_lang ON card.id = card_lang.card_id AND card_lang.lang='" + Common.INSTANCE.getLangCode() + "'\n" +
                            "                                WHERE card.num='" + cardNum + "'\n" +
                            "                                ";
            return dao.loadCardInternalLive(new SimpleSQLiteQuery(query, new CardModel[]{}));
        }

        /**
         * Lists every card in card.num order, selecting only id, num, name and description;
         * short_description and keywords, which the single-card queries return, are not selected
         * here.
         */
        public static Object loadCards(BaseSpreadsDao dao, Continuation<? super List<CardModel>> continuation) {
            String query =
                    "SELECT \n" +
                            "                                card.id,\n" +
                            "                                card.num,\n" +
                            "                                (CASE LENGTH(card_lang.name)>0 WHEN 1 THEN card_lang.name ELSE card.name END) AS name,\n" +
                            "                                (CASE LENGTH(card_lang.description)>0 WHEN 1 THEN card_lang.description ELSE card.description END) AS description\n" +
                            "                                FROM card\n" +
                            "                                LEFT JOIN card_lang ON card.id = card_lang.card_id AND card_lang.lang='" + Common.INSTANCE.getLangCode() + "'\n" +
                            "                                ORDER BY card.num\n" +
                            "                                ";
            return dao.loadCardsInternal(new SimpleSQLiteQuery(query, new CardModel[]{}), continuation);
        }

        /**
         * Live form of loadCards with the same SQL, delivered through loadCardsInternalLive.
         */
        public static LiveData<List<CardModel>> loadCardsLive(BaseSpreadsDao dao) {
            String query =
                    "SELECT \n" +
                            "                                card.id,\n" +
                            "                                card.num,\n" +
                            "                                (CASE LENGTH(card_lang.name)>0 WHEN 1 THEN card_lang.name ELSE card.name END) AS name,\n" +
                            "                                (CASE LENGTH(card_lang.description)>0 WHEN 1 THEN card_lang.description ELSE card.description END) AS description\n" +
                            "                                FROM card\n" +
                            "                                LEFT JOIN card_lang ON card.id = card_lang.card_id AND card_lang.lang='" + Common.INSTANCE.getLangCode() + "'\n" +
                            "                                ORDER BY card.num\n" +
                            "                                ";
            return dao.loadCardsInternalLive(new SimpleSQLiteQuery(query, new CardModel[]{}));
        }

        /**
         * Categories sorted by category.pos, with the name passed through the language fallback.
         */
        public static Object loadCategories(BaseSpreadsDao dao, Continuation<? super List<SpreadCategoryModel>> continuation) {
            String query =
                    "SELECT \n" +
                            "                                category.id,\n" +
                            "                                (CASE LENGTH(category_lang.name)>0 WHEN 1 THEN category_lang.name ELSE category.name END) AS name,\n" +
                            "                                category.pos\n" +
                            "                                FROM category\n" +
                            "                                LEFT JOIN category_lang ON category.id = category_lang.category_id AND category_lang.lang='" + Common.INSTANCE.getLangCode() + "'\n" +
                            "                                ORDER BY category.pos\n" +
                            "                                ";
            return dao.loadCategoriesInternal(new SimpleSQLiteQuery(query, new SpreadCategoryModel[]{}), continuation);
        }

        /**
         * Live form of loadCategories with the same SQL, delivered through
         * loadCategoryModelsInternalLive.
         */
        public static LiveData<List<SpreadCategoryModel>> loadCategoryModelsLive(BaseSpreadsDao dao) {
            String query =
                    "SELECT \n" +
                            "                                category.id,\n" +
                            "                                (CASE LENGTH(category_lang.name)>0 WHEN 1 THEN category_lang.name ELSE category.name END) AS name,\n" +
                            "                                category.pos\n" +
                            "                                FROM category\n" +
                            "                                LEFT JOIN category_lang ON category.id = category_lang.category_id AND category_lang.lang='" + Common.INSTANCE.getLangCode() + "'\n" +
                            "                                ORDER BY category.pos\n" +
                            "                                ";
            return dao.loadCategoryModelsInternalLive(new SimpleSQLiteQuery(query, new SpreadCategoryModel[]{}));
        }

        /**
         * enc_category rows sorted by pos, also carrying flags; the _lang table is joined through
         * its category_id column.
         */
        public static LiveData<List<EncyclopediaCategoryModel>> loadEncCategoriesLive(BaseSpreadsDao dao) {
            String query =
                    "SELECT \n" +
                            "                                enc_category.id,\n" +
                            "                                (CASE LENGTH(enc_category_lang.name)>0 WHEN 1 THEN enc_category_lang.name ELSE enc_category.name END) AS name,\n" +
                            "                                enc_category.pos,\n" +
                            "                                enc_category.flags\n" +
                            "                                FROM enc_category\n" +
                            "                                LEFT JOIN enc_category_lang ON enc_category.id = enc_category_lang.category_id AND enc_category_lang.lang='" + Common.INSTANCE.getLangCode() + "'\n" +
                            "                                ORDER BY enc_category.pos\n" +
                            "                                ";
            return dao.loadEncCategoriesInternalLive(new SimpleSQLiteQuery(query, new EncyclopediaCategoryModel[]{}));
        }

        /**
         * Filters hint.spread_id by the spread id, written without quotes, while most other
         * filters here quote their number. Sorting by hint.card_num returns hints in card order.
         */
        public static Object loadHints(BaseSpreadsDao dao, int spreadId, Continuation<? super List<HintModel>> continuation) {
            String query =
                    "SELECT \n" +
                            "                                hint.id,\n" +
                            "                                hint.spread_id,\n" +
                            "                                hint.card_num,\n" +
                            "                                (CASE LENGTH(hint_lang.name)>0 WHEN 1 THEN hint_lang.name ELSE hint.name END) AS name,\n" +
                            "                                (CASE LENGTH(hint_lang.description)>0 WHEN 1 THEN hint_lang.description ELSE hint.description END) AS description,\n" +
                            "                                hint.hint_position_json\n" +
                            "                                FROM hint\n" +
                            "                                LEFT JOIN hint_lang ON hint.id = hint_lang.hint_id AND hint_lang.lang='" + Common.INSTANCE.getLangCode() + "'\n" +
                            "                                WHERE hint.spread_id=" + spreadId + "\n" +
                            "                                ORDER BY hint.card_num\n" +
                            "                                ";
            return dao.loadHintsInternal(new SimpleSQLiteQuery(query, new SpreadCategoryModel[]{}), continuation);
        }

        /**
         * Hints for the spread whose tag is spreadTag, so the caller does not need to know
         * spread.id; they are sorted by hint.card_num as in loadHints.
         */
        public static LiveData<List<HintModel>> loadHintsLive(BaseSpreadsDao dao, int spreadTag) {
            // The query starts from spread filtered by tag and JOINs hint. An unknown tag
            // gives no rows, and so does a spread with no hints.
            String query =
                    "SELECT \n" +
                            "                                hint.id,\n" +
                            "                                hint.spread_id,\n" +
                            "                                hint.card_num,\n" +
                            "                                (CASE LENGTH(hint_lang.name)>0 WHEN 1 THEN hint_lang.name ELSE hint.name END) AS name,\n" +
                            "                                (CASE LENGTH(hint_lang.description)>0 WHEN 1 THEN hint_lang.description ELSE hint.description END) AS description,\n" +
                            "                                hint.hint_position_json\n" +
                            "                                FROM spread\n" +
                            "                                JOIN hint ON spread.id=hint.spread_id\n" +
                            "                                LEFT JOIN hint_lang ON hint.id = hint_lang.hint_id AND hint_lang.lang='" + Common.INSTANCE.getLangCode() + "'\n" +
                            "                                WHERE spread.tag=" + spreadTag + "\n" +
                            "                                ORDER BY hint.card_num\n" +
                            "                                ";
            return dao.loadHintsInternalLive(new SimpleSQLiteQuery(query, new HintModel[]{}));
        }

        /**
         * Like loadCardLive, but description has a three-level fallback: card_ny_lang text, then
         * card_lang text, then card.description.
         */
        public static LiveData<CardModel> loadNYCardLive(BaseSpreadsDao dao, int cardNum) {
            // Example: if card_ny_lang holds "" for the card and card_lang holds "Text", the outer
            // CASE sees LENGTH 0 and goes to ELSE, where the inner CASE returns "Text". Both _lang
            // tables are joined on the same language code.
            String query =
                    "SELECT \n" +
                            "                                card.id,\n" +
                            "                                card.num,\n" +
                            "                                (CASE LENGTH(card_lang.name)>0 WHEN 1 THEN card_lang.name ELSE card.name END) AS name,\n" +
                            "                                (\n" +
                            "                                    CASE LENGTH(card_ny_lang.description)>0 WHEN 1 \n" +
                            "                                    THEN card_ny_lang.description\n" +
                            "                                    ELSE (CASE LENGTH(card_lang.description)>0 WHEN 1 THEN card_lang.description ELSE card.description END)\n" +
                            "                                    END) AS description,\n" +
                            "                                (CASE LENGTH(card_lang.short_description)>0 WHEN 1 THEN card_lang.short_description ELSE card.short_description END) AS short_description,\n" +
                            "                                (CASE LENGTH(card_lang.keywords)>0 WHEN 1 THEN card_lang.keywords ELSE card.keywords END) AS keywords\n" +
                            "                                FROM card\n" +
                            "                                LEFT JOIN card_lang ON card.id = card_lang.card_id AND card_lang.lang='" + Common.INSTANCE.getLangCode() + "'\n" +
                            "                                LEFT JOIN card_ny_lang ON card.id = card_ny_lang.card_id AND card_ny_lang.lang='" + Common.INSTANCE.getLangCode() + "'\n" +
                            "                                WHERE card.num='" + cardNum + "'\n" +
                            "                                ";
            // Goes through loadCardInternalLive because it selects the same column names as
            // loadCardLive.
            return dao.loadCardInternalLive(new SimpleSQLiteQuery(query, new CardModel[]{}));
        }

        /**
         * Same as loadNYCardLive, with card_nymonthly_lang in place of card_ny_lang for the first
         * description choice.
         */
        public static LiveData<CardModel> loadNYMonthlyCardLive(BaseSpreadsDao dao, int cardNum) {
            String query =
                    "SELECT \n" +
                            "                                card.id,\n" +
                            "                                card.num,\n" +
                            "                                (CASE LENGTH(card_lang.name)>0 WHEN 1 THEN card_lang.name ELSE card.name END) AS name,\n" +
                            "                                (\n" +
                            "                                    CASE LENGTH(card_nymonthly_lang.description)>0 WHEN 1 \n" +
                            "                                    THEN card_nymonthly_lang.description\n" +
                            "                                    ELSE (CASE LENGTH(card_lang.description)>0 WHEN 1 THEN card_lang.description ELSE card.description END)\n" +
                            "                                    END) AS description,\n" +
                            "                                (CASE LENGTH(card_lang.short_description)>0 WHEN 1 THEN card_lang.short_description ELSE card.short_description END) AS short_description,\n" +
                            "                                (CASE LENGTH(card_lang.keywords)>0 WHEN 1 THEN card_lang.keywords ELSE card.keywords END) AS keywords\n" +
                            "                                FROM card\n" +
                            "                                LEFT JOIN card_lang ON card.id = card_lang.card_id AND card_lang.lang='" + Common.INSTANCE.getLangCode() + "'\n" +
                            "                                LEFT JOIN card_nymonthly_lang ON card.id = card_nymonthly_lang.card_id AND card_nymonthly_lang.lang='" + Common.INSTANCE.getLangCode() + "'\n" +
                            "                                WHERE card.num='" + cardNum + "'\n" +
                            "                                ";
            return dao.loadCardInternalLive(new SimpleSQLiteQuery(query, new CardModel[]{}));
        }

        /**
         * One spread by spread.id; the suspending result comes through loadSpreadInternal.
         */
        public static Object loadSpread(BaseSpreadsDao dao, int id, Continuation<? super SpreadModel> continuation) {
            String query =
                    "SELECT \n" +
                            "                                " + dao.spreadFields() +
                            "\n" +
                            "                                FROM spread\n" +
                            "                                LEFT JOIN spread_lang ON spread.id = spread_lang.spread_id AND spread_lang.lang='" + Common.INSTANCE.getLangCode() + "'\n" +
                            "                                WHERE spread.id='" + id + "'\n" +
                            "                                ";
            return dao.loadSpreadInternal(new SimpleSQLiteQuery(query, new SpreadModel[]{}), continuation);
        }

        /**
         * Same as loadSpread but matched on spread.tag, so a caller holding only a tag does not
         * have to look up the id first.
         */
        public static Object loadSpreadByTag(BaseSpreadsDao dao, int spreadTag, Continuation<? super SpreadModel> continuation) {
            String query =
                    "SELECT \n" +
                            "                                " + dao.spreadFields() +
                            "\n" +
                            "                                FROM spread\n" +
                            "                                LEFT JOIN spread_lang ON spread.id = spread_lang.spread_id AND spread_lang.lang='" + Common.INSTANCE.getLangCode() + "'\n" +
                            "                                WHERE spread.tag='" + spreadTag + "'\n" +
                            "                                ";
            return dao.loadSpreadInternal(new SimpleSQLiteQuery(query, new SpreadModel[]{}), continuation);
        }

        /**
         * Live form of loadSpreadByTag with the same SQL, delivered through
         * loadSpreadInternalLive.
         */
        public static LiveData<SpreadModel> loadSpreadByTagLive(BaseSpreadsDao dao, int tag) {
            String query =
                    "SELECT \n" +
                            "                                " + dao.spreadFields() +
                            "\n" +
                            "                                FROM spread\n" +
                            "                                LEFT JOIN spread_lang ON spread.id = spread_lang.spread_id AND spread_lang.lang='" + Common.INSTANCE.getLangCode() + "'\n" +
                            "                                WHERE spread.tag='" + tag + "'\n" +
                            "                                ";
            return dao.loadSpreadInternalLive(new SimpleSQLiteQuery(query, new SpreadModel[]{}));
        }

        /**
         * Spreads in one category, sorted by spread.pos and delivered through loadSpreadsInternal.
         */
        public static Object loadSpreads(BaseSpreadsDao dao, int categoryId, Continuation<? super List<SpreadModel>> continuation) {
            String query =
                    "SELECT \n" +
                            "                                " + dao.spreadFields() +
                            "\n" +
                            "                                FROM spread\n" +
                            "                                LEFT JOIN spread_lang ON spread.id = spread_lang.spread_id AND spread_lang.lang='" + Common.INSTANCE.getLangCode() + "'\n" +
                            "                                WHERE spread.category_id='" + categoryId + "'\n" +
                            "                                ORDER BY spread.pos\n" +
                            "                                ";
            return dao.loadSpreadsInternal(new SimpleSQLiteQuery(query, new SpreadModel[]{}), continuation);
        }

        /**
         * Every spread sorted by spread.pos, as a LiveData; it differs from loadAllSpreads only in
         * the ORDER BY and the result type.
         */
        public static LiveData<List<SpreadModel>> loadSpreadsLive(BaseSpreadsDao dao) {
            String query =
                    "SELECT \n" +
                            "                                " + dao.spreadFields() +
                            "\n" +
                            "                                FROM spread\n" +
                            "                                LEFT JOIN spread_lang ON spread.id = spread_lang.spread_id AND spread_lang.lang='" + Common.INSTANCE.getLangCode() + "'\n" +
                            "                                ORDER BY spread.pos\n" +
                            "                                ";
            return dao.loadSpreadsInternalLive(new SimpleSQLiteQuery(query, new SpreadModel[]{}));
        }

        /**
         * One symbol by id, with the numbers of the cards linked to it gathered into a cards
         * column.
         */
        public static LiveData<SymbolDisplayModel> loadSymbolLive(BaseSpreadsDao dao, int id) {
            // GROUP BY symbol.id merges the symbols_cards rows so GROUP_CONCAT can join their
            // card_num values with SQLite's default comma, e.g. links to cards 2 and 14 give
            // "2,14"; the query sets no order for the numbers in that string. A symbol with no
            // links still yields one row through the LEFT JOIN, with cards NULL because
            // GROUP_CONCAT skips NULLs.
            String query =
                    "SELECT \n" +
                            "                                " + dao.symbolFields() +
                            ",\n" +
                            "                                GROUP_CONCAT(symbols_cards.card_num) AS cards\n" +
                            "                                FROM symbol\n" +
                            "                                LEFT JOIN symbol_lang ON symbol.id = symbol_lang.symbol_id AND symbol_lang.lang='" + Common.INSTANCE.getLangCode() + "'\n" +
                            "                                LEFT JOIN symbols_cards ON symbol.id = symbols_cards.symbol_id\n" +
                            "                                WHERE symbol.id='" + id + "'\n" +
                            "                                GROUP by symbol.id\n" +
                            "                                ORDER BY symbol.pos, symbol.id\n" +
                            "                                ";
            return dao.loadSymbolInternalLive(new SimpleSQLiteQuery(query, new SymbolDisplayModel[]{}));
        }

        /**
         * Every symbol, each with cardsCount, the number of link rows it has in symbols_cards.
         */
        public static LiveData<List<SymbolDisplayModel>> loadSymbolsLive(BaseSpreadsDao dao) {
            // COUNT of a column counts only non-NULL values, so a symbol the LEFT JOIN keeps
            // without any link gets 0; COUNT(*) would give it 1.
            String query =
                    "SELECT \n" +
                            "                                " + dao.symbolFields() +
                            ",\n" +
                            "                                COUNT(symbols_cards.symbol_id) AS cardsCount\n" +
                            "                                FROM symbol\n" +
                            "                                LEFT JOIN symbol_lang ON symbol.id = symbol_lang.symbol_id AND symbol_lang.lang='" + Common.INSTANCE.getLangCode() + "'\n" +
                            "                                LEFT JOIN symbols_cards ON symbol.id = symbols_cards.symbol_id\n" +
                            "                                GROUP by symbol.id\n" +
                            "                                ORDER BY symbol.pos, symbol.id\n" +
                            "                                ";
            return dao.loadSymbolsInternalLive(new SimpleSQLiteQuery(query, new SymbolDisplayModel[]{}));
        }

        /**
         * Symbols linked to one card, in symbol.pos then symbol.id order.
         */
        public static LiveData<List<SymbolDisplayModel>> loadSymbolsLive(BaseSpreadsDao dao, int cardNum) {
            // The WHERE test on symbols_cards.card_num drops the NULL rows the LEFT JOIN adds for
            // unlinked symbols, so only linked symbols remain. With no GROUP BY, a symbol appears
            // once per link row that matches the card.
            String query =
                    "SELECT \n" +
                            "                                " + dao.symbolFields() +
                            "\n" +
                            "                                FROM symbol\n" +
                            "                                LEFT JOIN symbol_lang ON symbol.id = symbol_lang.symbol_id AND symbol_lang.lang='" + Common.INSTANCE.getLangCode() + "'\n" +
                            "                                LEFT JOIN symbols_cards ON symbol.id = symbols_cards.symbol_id\n" +
                            "                                WHERE symbols_cards.card_num='" + cardNum + "'\n" +
                            "                                ORDER BY symbol.pos, symbol.id\n" +
                            "                                ";
            return dao.loadSymbolsInternalLive(new SimpleSQLiteQuery(query, new SymbolDisplayModel[]{}));
        }

        /**
         * Symbols shared by the given cards: those with more than one link row among the listed
         * card numbers.
         */
        public static LiveData<List<SymbolDisplayModel>> loadSymbolsLive(BaseSpreadsDao dao, List<Integer> cardNums) {
            // Arguments: separator ", ", empty prefix and postfix, limit -1 meaning no limit so
            // the "..." truncation text is never used, and no transform; [3, 7, 12] becomes "3, 7,
            // 12".
            String ids = CollectionsKt.joinToString(cardNums, ", ", "", "", -1, "...", null);
            // WHERE keeps only link rows for the listed cards before grouping, so cardsCount
            // counts links to those cards, not all of a symbol's links. Example: with [3, 7, 12],
            // a symbol linked to cards 3, 12 and 40 has cardsCount 2 and passes HAVING
            // cardsCount>1, while one linked only to 7 has 1 and is dropped.
            String query =
                    "SELECT \n" +
                            "                                " + dao.symbolFields() +
                            ",\n" +
                            "                                COUNT(symbols_cards.symbol_id) AS cardsCount\n" +
                            "                                FROM symbol\n" +
                            "                                LEFT JOIN symbol_lang ON symbol.id = symbol_lang.symbol_id AND symbol_lang.lang='" + Common.INSTANCE.getLangCode() + "'\n" +
                            "                                LEFT JOIN symbols_cards ON symbol.id = symbols_cards.symbol_id\n" +
                            "                                WHERE symbols_cards.card_num IN (" + ids + ")\n" +
                            "                                GROUP by symbol.id\n" +
                            "                                HAVING cardsCount>1\n" +
                            "                                ORDER BY symbol.pos, symbol.id\n" +
                            "                                ";
            return dao.loadSymbolsInternalLive(new SimpleSQLiteQuery(query, new SymbolDisplayModel[]{}));
        }

        /**
         * Default card_combo columns: id and both card numbers as stored, with description and
         * keywords through the language fallback; the text ends in a newline, not a comma.
         */
        public static String cardCombosFields(BaseSpreadsDao dao) {
            return
                    "card_combo.id,\n" +
                            "                  card_combo.card1_num,\n" +
                            "                  card_combo.card2_num,\n" +
                            "                  (CASE LENGTH(card_combo_lang.description)>0 WHEN 1 THEN card_combo_lang.description ELSE card_combo.description END) AS description,\n" +
                            "                  (CASE LENGTH(card_combo_lang.keywords)>0 WHEN 1 THEN card_combo_lang.keywords ELSE card_combo.keywords END) AS keywords\n" +
                            "                  ";
        }

        /**
         * Filters on card.id, while the other card queries here filter on card.num; rows come back
         * in card.num order whatever the order of cardIDs.
         */
        public static LiveData<List<CardModel>> loadCardsLive(BaseSpreadsDao dao, String cardIDs) {
            String query =
                    "SELECT \n" +
                            "                                card.id,\n" +
                            "                                card.num,\n" +
                            "                                (CASE LENGTH(card_lang.name)>0 WHEN 1 THEN card_lang.name ELSE card.name END) AS name,\n" +
                            "                                (CASE LENGTH(card_lang.description)>0 WHEN 1 THEN card_lang.description ELSE card.description END) AS description\n" +
                            "                                FROM card\n" +
                            "                                LEFT JOIN card_lang ON card.id = card_lang.card_id AND card_lang.lang='" + Common.INSTANCE.getLangCode() + "'\n" +
                            "                                WHERE card.id IN (" + cardIDs + ")\n" +
                            "                                ORDER BY card.num\n" +
                            "                                ";
            return dao.loadCardsInternalLive(new SimpleSQLiteQuery(query, new CardModel[]{}));
        }

        /**
         * Default spread columns: name and description go through the spread_lang fallback, and
         * the other eight columns come straight from spread. The text ends at spread.flags with no
         * newline, so callers add "\n" before FROM.
         */
        public static String spreadFields(BaseSpreadsDao dao) {
            return "spread.id,\n" +
                    "                                spread.category_id,\n" +
                    "                                (CASE LENGTH(spread_lang.name)>0 WHEN 1 THEN spread_lang.name ELSE spread.name END) AS name,\n" +
                    "                                (CASE LENGTH(spread_lang.description)>0 WHEN 1 THEN spread_lang.description ELSE spread.description END) AS description,\n" +
                    "                                spread.pos,\n" +
                    "                                spread.tag,\n" +
                    "                                spread.number_of_cards,\n" +
                    "                                spread.cards_size,\n" +
                    "                                spread.cards_positions_json,\n" +
                    "                                spread.flags";
        }

        /**
         * Default symbol columns: id, category_id, and name and description through the
         * symbol_lang fallback; callers that need an aggregate column append it after their own
         * ",\n".
         */
        public static String symbolFields(BaseSpreadsDao dao) {
            return "symbol.id,\n" +
                    "                  symbol.category_id,\n" +
                    "                  (CASE LENGTH(symbol_lang.name)>0 WHEN 1 THEN symbol_lang.name ELSE symbol.name END) AS name,\n" +
                    "                  (CASE LENGTH(symbol_lang.description)>0 WHEN 1 THEN symbol_lang.description ELSE symbol.description END) AS description\n" +
                    "                  ";
        }
    }
}
