/*
 * Implements SpreadsDao on one RoomDatabase in two layers. The public load methods pass straight
 * to the interface's default bodies in SpreadsDao.DefaultImpls and hand over this instance, so any
 * abstract member those bodies call resolves to the methods here. Each Internal method runs its
 * query inside a Callable, either through CoroutinesRoom for a one-shot suspend result or through
 * the invalidation tracker for LiveData. It turns rows into models with one private converter per
 * model type. The static table arrays decide which table writes make an observed LiveData run its
 * query again.
 */
package com.vellevo.len.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.vellevo.len.models.CardComboDisplayModel;
import com.vellevo.len.models.CardModel;
import com.vellevo.len.models.HintModel;
import com.vellevo.len.models.SpreadCategoryModel;
import com.vellevo.len.models.SpreadModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * The query builders come from SpreadsDao.DefaultImpls. The *Internal methods run the raw query
 * they get and map each row by column name; a column the query does not select reads as 0 or
 * null. LiveData results re-run whenever one of the tables they read changes.
 */
@SuppressWarnings("unchecked")
public final class SpreadsDao_Impl implements SpreadsDao {
  /**
   * Tables watched by both card LiveData queries. A write to any of the four, card_ny_lang and
   * card_nymonthly_lang included, re-runs every observed card query, whether that query reads the
   * changed table or not. Each name has to be a table the database's invalidation tracker knows,
   * or createLiveData rejects it.
   */
  private static final String[] CARD_TABLES = {"card", "card_lang", "card_ny_lang", "card_nymonthly_lang"};
  /**
   * Watched by the single and the list spread LiveData queries, so a row change in spread or
   * spread_lang makes both run again.
   */
  private static final String[] SPREAD_TABLES = {"spread", "spread_lang"};
  /**
   * Watched only by loadCategoryModelsInternalLive; the suspend loadCategoriesInternal takes a
   * fresh snapshot on each call and watches nothing.
   */
  private static final String[] CATEGORY_TABLES = {"category", "category_lang"};
  /**
   * Watched by loadEncCategoriesInternalLive, the one query here that builds
   * EncyclopediaCategoryModel rows.
   */
  private static final String[] ENC_CATEGORY_TABLES = {"enc_category", "enc_category_lang"};
  /**
   * Hint LiveData also watches spread, so a write to spread alone, with both hint tables
   * untouched, still re-runs an observed hint query and posts a new list.
   */
  private static final String[] HINT_TABLES = {"spread", "hint", "hint_lang"};
  /**
   * Shared by the single and the list symbol LiveData queries; symbols have no suspend loader in
   * this class.
   */
  private static final String[] SYMBOL_TABLES = {"symbol", "symbol_lang"};
  /**
   * Shared by the single and the list card combo LiveData queries; combos, like symbols, have only
   * LiveData loaders here.
   */
  private static final String[] CARD_COMBO_TABLES = {"card_combo", "card_combo_lang"};

  /**
   * Every query in this class runs through this one database, and its invalidation tracker backs
   * all of the LiveData results.
   */
  private final RoomDatabase __db;

  /**
   * Nothing is queried at construction; the database is only stored.
   */
  public SpreadsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * The default body lives in SpreadsDao.DefaultImpls as a static method that takes the instance
   * as its first argument. Passing this keeps any interface member that the body calls bound to
   * this object.
   */
  @Override
  public String cardCombosFields() {
    return SpreadsDao.DefaultImpls.cardCombosFields(this);
  }

  /**
   * Delegates the same way as cardCombosFields; the returned text is whatever the interface
   * default builds.
   */
  @Override
  public String spreadFields() {
    return SpreadsDao.DefaultImpls.spreadFields(this);
  }

  /**
   * Delegates like the two methods above, with no logic of its own.
   */
  @Override
  public String symbolFields() {
    return SpreadsDao.DefaultImpls.symbolFields(this);
  }

  /**
   * From Java, a suspend function takes this Continuation form. The Object returned is either the
   * finished value or Kotlin's suspended marker, and the default body decides which query runs.
   */
  @Override
  public Object loadAllSpreads(final Continuation<? super List<SpreadModel>> continuation) {
    return SpreadsDao.DefaultImpls.loadAllSpreads(this, continuation);
  }

  /**
   * The card number reaches the default unchanged; nothing in this class checks it.
   */
  @Override
  public Object loadCard(final int cardNum, final Continuation<? super CardModel> continuation) {
    return SpreadsDao.DefaultImpls.loadCard(this, cardNum, continuation);
  }

  /**
   * Takes a combo id; the list form below takes card numbers instead.
   */
  @Override
  public LiveData<CardComboDisplayModel> loadCardComboLive(final int id) {
    return SpreadsDao.DefaultImpls.loadCardComboLive(this, id);
  }

  /**
   * The list is handed over unchanged, with no copy or check in this class.
   */
  @Override
  public LiveData<List<CardComboDisplayModel>> loadCardCombosLive(final List<Integer> cardNums) {
    return SpreadsDao.DefaultImpls.loadCardCombosLive(this, cardNums);
  }

  @Override
  public LiveData<CardModel> loadCardLive(final int cardNum) {
    return SpreadsDao.DefaultImpls.loadCardLive(this, cardNum);
  }

  @Override
  public Object loadCards(final Continuation<? super List<CardModel>> continuation) {
    return SpreadsDao.DefaultImpls.loadCards(this, continuation);
  }

  /**
   * Two overloads: this one takes no filter, and the next takes card ids as a single String,
   * passed on as is.
   */
  @Override
  public LiveData<List<CardModel>> loadCardsLive() {
    return SpreadsDao.DefaultImpls.loadCardsLive(this);
  }

  @Override
  public LiveData<List<CardModel>> loadCardsLive(final String cardIDs) {
    return SpreadsDao.DefaultImpls.loadCardsLive(this, cardIDs);
  }

  @Override
  public Object loadCategories(final Continuation<? super List<SpreadCategoryModel>> continuation) {
    return SpreadsDao.DefaultImpls.loadCategories(this, continuation);
  }

  @Override
  public LiveData<List<SpreadCategoryModel>> loadCategoryModelsLive() {
    return SpreadsDao.DefaultImpls.loadCategoryModelsLive(this);
  }

  @Override
  public LiveData<List<EncyclopediaCategoryModel>> loadEncCategoriesLive() {
    return SpreadsDao.DefaultImpls.loadEncCategoriesLive(this);
  }

  /**
   * The suspend hint loader takes a spread id, but the LiveData one below takes a spread tag.
   * SpreadModel carries these as separate id and tag fields, so one cannot stand in for the other.
   */
  @Override
  public Object loadHints(final int spreadId, final Continuation<? super List<HintModel>> continuation) {
    return SpreadsDao.DefaultImpls.loadHints(this, spreadId, continuation);
  }

  @Override
  public LiveData<List<HintModel>> loadHintsLive(final int spreadTag) {
    return SpreadsDao.DefaultImpls.loadHintsLive(this, spreadTag);
  }

  /**
   * Has the same argument shape as loadCardLive and loadNYMonthlyCardLive; the default body holds
   * the difference.
   */
  @Override
  public LiveData<CardModel> loadNYCardLive(final int cardNum) {
    return SpreadsDao.DefaultImpls.loadNYCardLive(this, cardNum);
  }

  @Override
  public LiveData<CardModel> loadNYMonthlyCardLive(final int cardNum) {
    return SpreadsDao.DefaultImpls.loadNYMonthlyCardLive(this, cardNum);
  }

  /**
   * A spread can be fetched by id here or by tag below; the converter reads both from the id and
   * tag columns.
   */
  @Override
  public Object loadSpread(final int id, final Continuation<? super SpreadModel> continuation) {
    return SpreadsDao.DefaultImpls.loadSpread(this, id, continuation);
  }

  @Override
  public Object loadSpreadByTag(final int spreadTag, final Continuation<? super SpreadModel> continuation) {
    return SpreadsDao.DefaultImpls.loadSpreadByTag(this, spreadTag, continuation);
  }

  @Override
  public LiveData<SpreadModel> loadSpreadByTagLive(final int tag) {
    return SpreadsDao.DefaultImpls.loadSpreadByTagLive(this, tag);
  }

  /**
   * Filters by the category id, the same value the spread converter reads from category_id.
   */
  @Override
  public Object loadSpreads(final int categoryId, final Continuation<? super List<SpreadModel>> continuation) {
    return SpreadsDao.DefaultImpls.loadSpreads(this, categoryId, continuation);
  }

  @Override
  public LiveData<List<SpreadModel>> loadSpreadsLive() {
    return SpreadsDao.DefaultImpls.loadSpreadsLive(this);
  }

  /**
   * Single-symbol form keyed by id; the three overloads below return lists with no filter, one
   * card number, or a list of card numbers.
   */
  @Override
  public LiveData<SymbolDisplayModel> loadSymbolLive(final int id) {
    return SpreadsDao.DefaultImpls.loadSymbolLive(this, id);
  }

  @Override
  public LiveData<List<SymbolDisplayModel>> loadSymbolsLive() {
    return SpreadsDao.DefaultImpls.loadSymbolsLive(this);
  }

  @Override
  public LiveData<List<SymbolDisplayModel>> loadSymbolsLive(final int cardNum) {
    return SpreadsDao.DefaultImpls.loadSymbolsLive(this, cardNum);
  }

  @Override
  public LiveData<List<SymbolDisplayModel>> loadSymbolsLive(final List<Integer> cardNums) {
    return SpreadsDao.DefaultImpls.loadSymbolsLive(this, cardNums);
  }

  /**
   * The Callable runs on Room's query executor when the LiveData gains an active observer, and
   * again after any write to a listed table while it stays observed. The false argument means the
   * read is not wrapped in a transaction.
   */
  @Override
  public LiveData<CardComboDisplayModel> loadCardComboInternalLive(final SupportSQLiteQuery query) {
    return __db.getInvalidationTracker().createLiveData(CARD_COMBO_TABLES, false, new Callable<CardComboDisplayModel>() {
      @Override
      public CardComboDisplayModel call() throws Exception {
        // A null cancellation signal means this read cannot be cut short once it has started.
        final Cursor _cursor = __db.query(query, null);
        try {
          // Only the first row is read; no row gives null.
          return _cursor.moveToFirst() ? __entityCursorConverter_CardCombo(_cursor) : null;
        } finally {
          // Closing in finally releases the cursor even when a converter throws partway through a
          // row.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<CardComboDisplayModel>> loadCardCombosInternalLive(final SupportSQLiteQuery query) {
    // List counterpart of the single combo query, watching the same two tables.
    return __db.getInvalidationTracker().createLiveData(CARD_COMBO_TABLES, false, new Callable<List<CardComboDisplayModel>>() {
      @Override
      public List<CardComboDisplayModel> call() throws Exception {
        final Cursor _cursor = __db.query(query, null);
        try {
          // getCount only sizes the list up front. On a SQLite cursor it also makes the whole
          // result be counted before the loop starts.
          final List<CardComboDisplayModel> _result = new ArrayList<CardComboDisplayModel>(_cursor.getCount());
          // moveToNext starts before the first row, so an empty result skips the loop and yields
          // an empty list, never null.
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_CardCombo(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Object loadCardInternal(final SupportSQLiteQuery query, final Continuation<? super CardModel> continuation) {
    // CoroutinesRoom.execute runs the Callable off the caller's thread on Room's dispatcher, then
    // resumes the continuation with the value or the exception; false means no transaction is
    // opened for the read.
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<CardModel>() {
      @Override
      public CardModel call() throws Exception {
        final Cursor _cursor = __db.query(query, null);
        try {
          // Only the first row is read; no row gives null.
          return _cursor.moveToFirst() ? __entityCursorConverter_Card(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<CardModel> loadCardInternalLive(final SupportSQLiteQuery query) {
    // Uses the same table set as the card list query, so a write to any card table refreshes this
    // single card as well.
    return __db.getInvalidationTracker().createLiveData(CARD_TABLES, false, new Callable<CardModel>() {
      @Override
      public CardModel call() throws Exception {
        final Cursor _cursor = __db.query(query, null);
        try {
          // Only the first row is read; no row gives null.
          return _cursor.moveToFirst() ? __entityCursorConverter_Card(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Object loadCardsInternal(final SupportSQLiteQuery query, final Continuation<? super List<CardModel>> continuation) {
    // One-shot form: the list is read once per call and is never refreshed afterwards.
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<List<CardModel>>() {
      @Override
      public List<CardModel> call() throws Exception {
        final Cursor _cursor = __db.query(query, null);
        try {
          final List<CardModel> _result = new ArrayList<CardModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Card(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<CardModel>> loadCardsInternalLive(final SupportSQLiteQuery query) {
    return __db.getInvalidationTracker().createLiveData(CARD_TABLES, false, new Callable<List<CardModel>>() {
      @Override
      public List<CardModel> call() throws Exception {
        final Cursor _cursor = __db.query(query, null);
        try {
          final List<CardModel> _result = new ArrayList<CardModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Card(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Object loadCategoriesInternal(final SupportSQLiteQuery query, final Continuation<? super List<SpreadCategoryModel>> continuation) {
    // Shares the category converter with the LiveData form below, so both produce identical
    // SpreadCategoryModel fields.
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<List<SpreadCategoryModel>>() {
      @Override
      public List<SpreadCategoryModel> call() throws Exception {
        final Cursor _cursor = __db.query(query, null);
        try {
          final List<SpreadCategoryModel> _result = new ArrayList<SpreadCategoryModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Category(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<SpreadCategoryModel>> loadCategoryModelsInternalLive(final SupportSQLiteQuery query) {
    // Re-runs only on writes to category or category_lang.
    return __db.getInvalidationTracker().createLiveData(CATEGORY_TABLES, false, new Callable<List<SpreadCategoryModel>>() {
      @Override
      public List<SpreadCategoryModel> call() throws Exception {
        final Cursor _cursor = __db.query(query, null);
        try {
          final List<SpreadCategoryModel> _result = new ArrayList<SpreadCategoryModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Category(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<EncyclopediaCategoryModel>> loadEncCategoriesInternalLive(final SupportSQLiteQuery query) {
    return __db.getInvalidationTracker().createLiveData(ENC_CATEGORY_TABLES, false, new Callable<List<EncyclopediaCategoryModel>>() {
      @Override
      public List<EncyclopediaCategoryModel> call() throws Exception {
        final Cursor _cursor = __db.query(query, null);
        try {
          final List<EncyclopediaCategoryModel> _result = new ArrayList<EncyclopediaCategoryModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Each row becomes an EncyclopediaCategoryModel, which carries the id and name that
            // every EncyclopediaItem has.
            _result.add(__entityCursorConverter_EncCategory(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Object loadHintsInternal(final SupportSQLiteQuery query, final Continuation<? super List<HintModel>> continuation) {
    // Suspend snapshot of hints; unlike the LiveData form, it is not re-run when spread changes.
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<List<HintModel>>() {
      @Override
      public List<HintModel> call() throws Exception {
        final Cursor _cursor = __db.query(query, null);
        try {
          final List<HintModel> _result = new ArrayList<HintModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Hint(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<HintModel>> loadHintsInternalLive(final SupportSQLiteQuery query) {
    return __db.getInvalidationTracker().createLiveData(HINT_TABLES, false, new Callable<List<HintModel>>() {
      @Override
      public List<HintModel> call() throws Exception {
        final Cursor _cursor = __db.query(query, null);
        try {
          final List<HintModel> _result = new ArrayList<HintModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Hint(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * The suspend single-spread read: it runs once and resolves the call with the first row's model.
   */
  @Override
  public Object loadSpreadInternal(final SupportSQLiteQuery query, final Continuation<? super SpreadModel> continuation) {
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<SpreadModel>() {
      @Override
      public SpreadModel call() throws Exception {
        final Cursor _cursor = __db.query(query, null);
        try {
          // Only the first row is read; no row gives null.
          return _cursor.moveToFirst() ? __entityCursorConverter_Spread(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<SpreadModel> loadSpreadInternalLive(final SupportSQLiteQuery query) {
    return __db.getInvalidationTracker().createLiveData(SPREAD_TABLES, false, new Callable<SpreadModel>() {
      @Override
      public SpreadModel call() throws Exception {
        final Cursor _cursor = __db.query(query, null);
        try {
          // Only the first row is read; no row gives null.
          return _cursor.moveToFirst() ? __entityCursorConverter_Spread(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Object loadSpreadsInternal(final SupportSQLiteQuery query, final Continuation<? super List<SpreadModel>> continuation) {
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<List<SpreadModel>>() {
      @Override
      public List<SpreadModel> call() throws Exception {
        final Cursor _cursor = __db.query(query, null);
        try {
          final List<SpreadModel> _result = new ArrayList<SpreadModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Spread(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  /**
   * Spread list LiveData; rows keep the order the query gives, and nothing here sorts them.
   */
  @Override
  public LiveData<List<SpreadModel>> loadSpreadsInternalLive(final SupportSQLiteQuery query) {
    return __db.getInvalidationTracker().createLiveData(SPREAD_TABLES, false, new Callable<List<SpreadModel>>() {
      @Override
      public List<SpreadModel> call() throws Exception {
        final Cursor _cursor = __db.query(query, null);
        try {
          final List<SpreadModel> _result = new ArrayList<SpreadModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Spread(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<SymbolDisplayModel> loadSymbolInternalLive(final SupportSQLiteQuery query) {
    // Symbol LiveData; the query it receives decides both the filter and the order.
    return __db.getInvalidationTracker().createLiveData(SYMBOL_TABLES, false, new Callable<SymbolDisplayModel>() {
      @Override
      public SymbolDisplayModel call() throws Exception {
        final Cursor _cursor = __db.query(query, null);
        try {
          // Only the first row is read; no row gives null.
          return _cursor.moveToFirst() ? __entityCursorConverter_Symbol(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<SymbolDisplayModel>> loadSymbolsInternalLive(final SupportSQLiteQuery query) {
    return __db.getInvalidationTracker().createLiveData(SYMBOL_TABLES, false, new Callable<List<SymbolDisplayModel>>() {
      @Override
      public List<SymbolDisplayModel> call() throws Exception {
        final Cursor _cursor = __db.query(query, null);
        try {
          final List<SymbolDisplayModel> _result = new ArrayList<SymbolDisplayModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Symbol(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Reads columns by name, not by position, so the query may select them in any order or add extra
   * columns. Every column index is looked up again for each row.
   */
  private CardModel __entityCursorConverter_Card(final Cursor cursor) {
    final int _cursorIndexOf_id = CursorUtil.getColumnIndex(cursor, "id");
    // An absent column gives 0 here. A present NULL is not checked and goes through getInt, which
    // Android's SQLite cursor reads as 0, so both cases end as 0 and cannot be told apart.
    final int _tmp_id = _cursorIndexOf_id == -1 ? 0 : cursor.getInt(_cursorIndexOf_id);
    final int _cursorIndexOf_num = CursorUtil.getColumnIndex(cursor, "num");
    final int _tmp_num = _cursorIndexOf_num == -1 ? 0 : cursor.getInt(_cursorIndexOf_num);
    final int _cursorIndexOf_name = CursorUtil.getColumnIndex(cursor, "name");
    // Strings get the extra isNull check: an absent column and a NULL both give null, so name,
    // description, short_description and keywords may all arrive as null.
    final String _tmp_name = _cursorIndexOf_name == -1 || cursor.isNull(_cursorIndexOf_name) ? null : cursor.getString(_cursorIndexOf_name);
    final int _cursorIndexOf_description = CursorUtil.getColumnIndex(cursor, "description");
    final String _tmp_description = _cursorIndexOf_description == -1 || cursor.isNull(_cursorIndexOf_description) ? null : cursor.getString(_cursorIndexOf_description);
    final int _cursorIndexOf_short_description = CursorUtil.getColumnIndex(cursor, "short_description");
    final String _tmp_short_description = _cursorIndexOf_short_description == -1 || cursor.isNull(_cursorIndexOf_short_description) ? null : cursor.getString(_cursorIndexOf_short_description);
    final int _cursorIndexOf_keywords = CursorUtil.getColumnIndex(cursor, "keywords");
    final String _tmp_keywords = _cursorIndexOf_keywords == -1 || cursor.isNull(_cursorIndexOf_keywords) ? null : cursor.getString(_cursorIndexOf_keywords);
    // The argument order must match the CardModel constructor: id, num, name, description,
    // short_description, keywords.
    return new CardModel(_tmp_id, _tmp_num, _tmp_name, _tmp_description, _tmp_short_description, _tmp_keywords);
  }

  /**
   * Twelve columns feed SpreadModel. Only the name, the description and the two positions JSON
   * strings can be null; the numeric columns fall back to 0 or 0f.
   */
  private SpreadModel __entityCursorConverter_Spread(final Cursor cursor) {
    final int _cursorIndexOf_id = CursorUtil.getColumnIndex(cursor, "id");
    final int _tmp_id = _cursorIndexOf_id == -1 ? 0 : cursor.getInt(_cursorIndexOf_id);
    final int _cursorIndexOf_category_id = CursorUtil.getColumnIndex(cursor, "category_id");
    final int _tmp_category_id = _cursorIndexOf_category_id == -1 ? 0 : cursor.getInt(_cursorIndexOf_category_id);
    final int _cursorIndexOf_name = CursorUtil.getColumnIndex(cursor, "name");
    final String _tmp_name = _cursorIndexOf_name == -1 || cursor.isNull(_cursorIndexOf_name) ? null : cursor.getString(_cursorIndexOf_name);
    final int _cursorIndexOf_description = CursorUtil.getColumnIndex(cursor, "description");
    final String _tmp_description = _cursorIndexOf_description == -1 || cursor.isNull(_cursorIndexOf_description) ? null : cursor.getString(_cursorIndexOf_description);
    final int _cursorIndexOf_pos = CursorUtil.getColumnIndex(cursor, "pos");
    final int _tmp_pos = _cursorIndexOf_pos == -1 ? 0 : cursor.getInt(_cursorIndexOf_pos);
    final int _cursorIndexOf_tag = CursorUtil.getColumnIndex(cursor, "tag");
    final int _tmp_tag = _cursorIndexOf_tag == -1 ? 0 : cursor.getInt(_cursorIndexOf_tag);
    final int _cursorIndexOf_number_of_cards = CursorUtil.getColumnIndex(cursor, "number_of_cards");
    final int _tmp_number_of_cards = _cursorIndexOf_number_of_cards == -1 ? 0 : cursor.getInt(_cursorIndexOf_number_of_cards);
    final int _cursorIndexOf_cards_size = CursorUtil.getColumnIndex(cursor, "cards_size");
    // Floats default to 0f when the column is absent, so a query without cards_size yields a
    // spread whose card size is zero.
    final float _tmp_cards_size = _cursorIndexOf_cards_size == -1 ? 0f : cursor.getFloat(_cursorIndexOf_cards_size);
    final int _cursorIndexOf_cards_positions_json = CursorUtil.getColumnIndex(cursor, "cards_positions_json");
    // The JSON is passed on as raw text; nothing in this converter parses or checks it.
    final String _tmp_cards_positions_json = _cursorIndexOf_cards_positions_json == -1 || cursor.isNull(_cursorIndexOf_cards_positions_json) ? null : cursor.getString(_cursorIndexOf_cards_positions_json);
    final int _cursorIndexOf_flags = CursorUtil.getColumnIndex(cursor, "flags");
    // flags is a bit set of SpreadFlags values. For example, 10 is 8 + 2, which is HIDDEN together
    // with IS_NY. An absent column reads as 0, with no bits set.
    final int _tmp_flags = _cursorIndexOf_flags == -1 ? 0 : cursor.getInt(_cursorIndexOf_flags);
    final int _cursorIndexOf_personal_cards_positions_json = CursorUtil.getColumnIndex(cursor, "personal_cards_positions_json");
    final String _tmp_personal_cards_positions_json = _cursorIndexOf_personal_cards_positions_json == -1 || cursor.isNull(_cursorIndexOf_personal_cards_positions_json) ? null : cursor.getString(_cursorIndexOf_personal_cards_positions_json);
    final int _cursorIndexOf_selected_cards_offset = CursorUtil.getColumnIndex(cursor, "selected_cards_offset");
    // Also a float, with 0f as the default when the column is absent.
    final float _tmp_selected_cards_offset = _cursorIndexOf_selected_cards_offset == -1 ? 0f : cursor.getFloat(_cursorIndexOf_selected_cards_offset);
    return new SpreadModel(_tmp_id, _tmp_category_id, _tmp_name, _tmp_description, _tmp_pos, _tmp_tag, _tmp_number_of_cards, _tmp_cards_size, _tmp_cards_positions_json, _tmp_flags, _tmp_personal_cards_positions_json, _tmp_selected_cards_offset);
  }

  /**
   * Reads three fields only; unlike the encyclopedia category converter below, it reads no flags
   * column.
   */
  private SpreadCategoryModel __entityCursorConverter_Category(final Cursor cursor) {
    final int _cursorIndexOf_id = CursorUtil.getColumnIndex(cursor, "id");
    final int _tmp_id = _cursorIndexOf_id == -1 ? 0 : cursor.getInt(_cursorIndexOf_id);
    final int _cursorIndexOf_name = CursorUtil.getColumnIndex(cursor, "name");
    final String _tmp_name = _cursorIndexOf_name == -1 || cursor.isNull(_cursorIndexOf_name) ? null : cursor.getString(_cursorIndexOf_name);
    final int _cursorIndexOf_pos = CursorUtil.getColumnIndex(cursor, "pos");
    final int _tmp_pos = _cursorIndexOf_pos == -1 ? 0 : cursor.getInt(_cursorIndexOf_pos);
    return new SpreadCategoryModel(_tmp_id, _tmp_name, _tmp_pos);
  }

  /**
   * Reads the same id, name and pos as a spread category, plus flags, read as a plain int that is
   * 0 when absent.
   */
  private EncyclopediaCategoryModel __entityCursorConverter_EncCategory(final Cursor cursor) {
    final int _cursorIndexOf_id = CursorUtil.getColumnIndex(cursor, "id");
    final int _tmp_id = _cursorIndexOf_id == -1 ? 0 : cursor.getInt(_cursorIndexOf_id);
    final int _cursorIndexOf_name = CursorUtil.getColumnIndex(cursor, "name");
    final String _tmp_name = _cursorIndexOf_name == -1 || cursor.isNull(_cursorIndexOf_name) ? null : cursor.getString(_cursorIndexOf_name);
    final int _cursorIndexOf_pos = CursorUtil.getColumnIndex(cursor, "pos");
    final int _tmp_pos = _cursorIndexOf_pos == -1 ? 0 : cursor.getInt(_cursorIndexOf_pos);
    final int _cursorIndexOf_flags = CursorUtil.getColumnIndex(cursor, "flags");
    final int _tmp_flags = _cursorIndexOf_flags == -1 ? 0 : cursor.getInt(_cursorIndexOf_flags);
    return new EncyclopediaCategoryModel(_tmp_id, _tmp_name, _tmp_pos, _tmp_flags);
  }

  /**
   * spread_id and card_num are plain ints, so a hint row that lacks them maps both to 0.
   */
  private HintModel __entityCursorConverter_Hint(final Cursor cursor) {
    final int _cursorIndexOf_id = CursorUtil.getColumnIndex(cursor, "id");
    final int _tmp_id = _cursorIndexOf_id == -1 ? 0 : cursor.getInt(_cursorIndexOf_id);
    final int _cursorIndexOf_spread_id = CursorUtil.getColumnIndex(cursor, "spread_id");
    final int _tmp_spread_id = _cursorIndexOf_spread_id == -1 ? 0 : cursor.getInt(_cursorIndexOf_spread_id);
    final int _cursorIndexOf_card_num = CursorUtil.getColumnIndex(cursor, "card_num");
    final int _tmp_card_num = _cursorIndexOf_card_num == -1 ? 0 : cursor.getInt(_cursorIndexOf_card_num);
    final int _cursorIndexOf_name = CursorUtil.getColumnIndex(cursor, "name");
    final String _tmp_name = _cursorIndexOf_name == -1 || cursor.isNull(_cursorIndexOf_name) ? null : cursor.getString(_cursorIndexOf_name);
    final int _cursorIndexOf_description = CursorUtil.getColumnIndex(cursor, "description");
    final String _tmp_description = _cursorIndexOf_description == -1 || cursor.isNull(_cursorIndexOf_description) ? null : cursor.getString(_cursorIndexOf_description);
    final int _cursorIndexOf_hint_position_json = CursorUtil.getColumnIndex(cursor, "hint_position_json");
    // hint_position_json stays unparsed text.
    final String _tmp_hint_position_json = _cursorIndexOf_hint_position_json == -1 || cursor.isNull(_cursorIndexOf_hint_position_json) ? null : cursor.getString(_cursorIndexOf_hint_position_json);
    return new HintModel(_tmp_id, _tmp_spread_id, _tmp_card_num, _tmp_name, _tmp_description, _tmp_hint_position_json);
  }

  /**
   * Used by both symbol LiveData queries.
   */
  private SymbolDisplayModel __entityCursorConverter_Symbol(final Cursor cursor) {
    final int _cursorIndexOf_id = CursorUtil.getColumnIndex(cursor, "id");
    final int _tmp_id = _cursorIndexOf_id == -1 ? 0 : cursor.getInt(_cursorIndexOf_id);
    final int _cursorIndexOf_category_id = CursorUtil.getColumnIndex(cursor, "category_id");
    final int _tmp_category_id = _cursorIndexOf_category_id == -1 ? 0 : cursor.getInt(_cursorIndexOf_category_id);
    final int _cursorIndexOf_name = CursorUtil.getColumnIndex(cursor, "name");
    final String _tmp_name = _cursorIndexOf_name == -1 || cursor.isNull(_cursorIndexOf_name) ? null : cursor.getString(_cursorIndexOf_name);
    final int _cursorIndexOf_description = CursorUtil.getColumnIndex(cursor, "description");
    final String _tmp_description = _cursorIndexOf_description == -1 || cursor.isNull(_cursorIndexOf_description) ? null : cursor.getString(_cursorIndexOf_description);
    final int _cursorIndexOf_pos = CursorUtil.getColumnIndex(cursor, "pos");
    final int _tmp_pos = _cursorIndexOf_pos == -1 ? 0 : cursor.getInt(_cursorIndexOf_pos);
    // This column name is camelCase, unlike all the others, so the query has to alias its count
    // exactly as cardsCount. Any other alias leaves the count at 0.
    final int _cursorIndexOf_cardsCount = CursorUtil.getColumnIndex(cursor, "cardsCount");
    final int _tmp_cardsCount = _cursorIndexOf_cardsCount == -1 ? 0 : cursor.getInt(_cursorIndexOf_cardsCount);
    final int _cursorIndexOf_cards = CursorUtil.getColumnIndex(cursor, "cards");
    // cards arrives as one String, not as a list; nothing here splits it.
    final String _tmp_cards = _cursorIndexOf_cards == -1 || cursor.isNull(_cursorIndexOf_cards) ? null : cursor.getString(_cursorIndexOf_cards);
    return new SymbolDisplayModel(_tmp_id, _tmp_category_id, _tmp_name, _tmp_description, _tmp_pos, _tmp_cardsCount, _tmp_cards);
  }

  /**
   * A combo holds two card numbers; a missing card1_num or card2_num reads as 0.
   */
  private CardComboDisplayModel __entityCursorConverter_CardCombo(final Cursor cursor) {
    final int _cursorIndexOf_id = CursorUtil.getColumnIndex(cursor, "id");
    final int _tmp_id = _cursorIndexOf_id == -1 ? 0 : cursor.getInt(_cursorIndexOf_id);
    final int _cursorIndexOf_card1_num = CursorUtil.getColumnIndex(cursor, "card1_num");
    final int _tmp_card1_num = _cursorIndexOf_card1_num == -1 ? 0 : cursor.getInt(_cursorIndexOf_card1_num);
    final int _cursorIndexOf_card2_num = CursorUtil.getColumnIndex(cursor, "card2_num");
    final int _tmp_card2_num = _cursorIndexOf_card2_num == -1 ? 0 : cursor.getInt(_cursorIndexOf_card2_num);
    final int _cursorIndexOf_description = CursorUtil.getColumnIndex(cursor, "description");
    final String _tmp_description = _cursorIndexOf_description == -1 || cursor.isNull(_cursorIndexOf_description) ? null : cursor.getString(_cursorIndexOf_description);
    final int _cursorIndexOf_keywords = CursorUtil.getColumnIndex(cursor, "keywords");
    final String _tmp_keywords = _cursorIndexOf_keywords == -1 || cursor.isNull(_cursorIndexOf_keywords) ? null : cursor.getString(_cursorIndexOf_keywords);
    return new CardComboDisplayModel(_tmp_id, _tmp_card1_num, _tmp_card2_num, _tmp_description, _tmp_keywords);
  }

  /**
   * Returns an empty list because no type converters are needed: every column maps straight to an
   * int, a float or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
