/*
 * Builds, checks and clears the SQLite schema behind SpreadsDatabase through the Room library, and
 * hands out the single SpreadsDao. createOpenHelper wraps a RoomOpenHelper delegate whose
 * callbacks create, drop, open and validate sixteen tables: seven base tables, each with at least
 * one companion `_lang` table keyed by a parent id and a language code. onOpen stores the live
 * database in mDatabase and starts the invalidation tracker, and spreadDao builds its DAO against
 * this instance. The sixteen table names are repeated in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so adding or renaming a table
 * means changing all five places in step.
 */
package com.vellevo.len.database;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Subclass of SpreadsDatabase that supplies the open helper, the schema check, the invalidation
 * tracker, the required converters, empty auto-migration data and the DAO. No method here opens
 * the database; work against the file happens only inside the delegate callbacks and
 * clearAllTables.
 */
public final class SpreadsDatabase_Impl extends SpreadsDatabase {
  /**
   * Stays null until spreadDao first runs. It is volatile so that a thread which reads it as
   * non-null outside the lock also sees the finished SpreadsDao_Impl, which the double-checked
   * locking in spreadDao depends on.
   */
  private volatile SpreadsDao _spreadsDao;

  /**
   * Returns a helper that has not opened the file yet; the delegate's callbacks run only once a
   * database is first requested from the helper. If config.context is null, the delegate is still
   * built first and then an IllegalArgumentException is thrown.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is given schema version 32, which RoomOpenHelper compares with the version
    // stored in the file to choose between creating, migrating or simply opening. The first of the
    // two hash strings passed after the delegate is the same text that createAllTables writes into
    // room_master_table, and the two must stay equal.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(32) {
      // Runs when the file has no schema yet. Every statement uses IF NOT EXISTS, so a table that
      // already exists is skipped silently, even if its shape differs; onValidateSchema would then
      // report the difference.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Every column is NOT NULL, so each insert must supply all five values. No foreign keys
        // are declared, so SQLite never checks category_id against any other table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `symbol` (`id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `pos` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Holds the name and description of a symbol in one language, joined to symbol through
        // symbol_id. Nothing here makes symbol_id refer to a row that exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS `symbol_lang` (`id` INTEGER NOT NULL, `symbol_id` INTEGER NOT NULL, `lang` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The index is not UNIQUE, so two rows with the same symbol_id and lang can both exist.
        // Its leading column also lets queries that filter on symbol_id alone use it.
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_symbol_id_lang` ON `symbol_lang` (`symbol_id`, `lang`)");
        // Same shape as category below, plus an INTEGER flags column that is NOT NULL and
        // therefore needs a value on every insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `enc_category` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `pos` INTEGER NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The lang and name columns come in a different order from the other `_lang` tables.
        // onValidateSchema keys columns by name in a map, so column order does not affect the
        // check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `enc_category_lang` (`id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `lang` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // SQLite index names are unique across the whole database, which is why this one needs a
        // name of its own and cannot share one with category_id_lang on category_lang.
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_category_id_lang` ON `enc_category_lang` (`category_id`, `lang`)");
        // The widest table, with twelve columns. The two `_json` columns are plain TEXT, so SQLite
        // treats them only as strings. cards_size and selected_cards_offset are REAL, and
        // number_of_cards, tag and flags are INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `spread` (`id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `pos` INTEGER NOT NULL, `tag` INTEGER NOT NULL, `number_of_cards` INTEGER NOT NULL, `cards_size` REAL NOT NULL, `cards_positions_json` TEXT NOT NULL, `flags` INTEGER NOT NULL, `personal_cards_positions_json` TEXT NOT NULL, `selected_cards_offset` REAL NOT NULL, PRIMARY KEY(`id`))");
        // A single-column index on tag, used for queries that filter spreads by tag.
        db.execSQL("CREATE INDEX IF NOT EXISTS `spread_tag` ON `spread` (`tag`)");
        // A separate single-column index on category_id. It is needed because neither spread_tag
        // nor the primary key starts with category_id.
        db.execSQL("CREATE INDEX IF NOT EXISTS `spread_category_id` ON `spread` (`category_id`)");
        // Per-language name and description of a spread, joined through spread_id. It has the same
        // column layout as symbol_lang.
        db.execSQL("CREATE TABLE IF NOT EXISTS `spread_lang` (`id` INTEGER NOT NULL, `spread_id` INTEGER NOT NULL, `lang` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The composite (spread_id, lang) index is not unique, so nothing stops two rows for one
        // spread in one language.
        db.execSQL("CREATE INDEX IF NOT EXISTS `spread_id_lang` ON `spread_lang` (`spread_id`, `lang`)");
        // The smallest base table, with three columns: id, name and pos. Its translations are in
        // category_lang.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `pos` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_lang` (`id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `lang` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Index name category_id_lang differs from idx_category_id_lang on enc_category_lang, even
        // though both cover the same column names, because index names must be unique across the
        // database.
        db.execSQL("CREATE INDEX IF NOT EXISTS `category_id_lang` ON `category_lang` (`category_id`, `lang`)");
        // Each hint points to a spread through spread_id and carries a card_num plus a TEXT
        // position column. All six columns are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `hint` (`id` INTEGER NOT NULL, `spread_id` INTEGER NOT NULL, `card_num` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `hint_position_json` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // This index is what makes it cheap to fetch all hints of one spread by spread_id.
        db.execSQL("CREATE INDEX IF NOT EXISTS `hint_spread_id` ON `hint` (`spread_id`)");
        // Per-language text for a hint, joined through hint_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `hint_lang` (`id` INTEGER NOT NULL, `hint_id` INTEGER NOT NULL, `lang` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `hint_id_lang` ON `hint_lang` (`hint_id`, `lang`)");
        // Unlike the tables above, name, description, short_description and keywords accept NULL
        // here. The matching validation entries pass false as the not-null flag, and the two must
        // change together.
        db.execSQL("CREATE TABLE IF NOT EXISTS `card` (`id` INTEGER NOT NULL, `num` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `short_description` TEXT, `keywords` TEXT, PRIMARY KEY(`id`))");
        // The card table is indexed on num rather than only on id, so lookups by card number avoid
        // a full scan; the index is not unique.
        db.execSQL("CREATE INDEX IF NOT EXISTS `card_num` ON `card` (`num`)");
        // Only id, card_id and lang are NOT NULL; the four text columns accept NULL, the same as
        // in card.
        db.execSQL("CREATE TABLE IF NOT EXISTS `card_lang` (`id` INTEGER NOT NULL, `card_id` INTEGER NOT NULL, `lang` TEXT NOT NULL, `name` TEXT, `description` TEXT, `short_description` TEXT, `keywords` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `card_id_lang` ON `card_lang` (`card_id`, `lang`)");
        // Holds only one nullable description for each card and language.
        db.execSQL("CREATE TABLE IF NOT EXISTS `card_ny_lang` (`id` INTEGER NOT NULL, `card_id` INTEGER NOT NULL, `lang` TEXT NOT NULL, `description` TEXT, PRIMARY KEY(`id`))");
        // Prefixed index name so it does not clash with card_id_lang on card_lang, which covers
        // the same two column names.
        db.execSQL("CREATE INDEX IF NOT EXISTS `ny_card_id_lang` ON `card_ny_lang` (`card_id`, `lang`)");
        // Same layout as card_ny_lang but stored in a separate table, with its own index name for
        // the same reason.
        db.execSQL("CREATE TABLE IF NOT EXISTS `card_nymonthly_lang` (`id` INTEGER NOT NULL, `card_id` INTEGER NOT NULL, `lang` TEXT NOT NULL, `description` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `nymonthly_card_id_lang` ON `card_nymonthly_lang` (`card_id`, `lang`)");
        // Refers to cards by number through card1_num and card2_num, not by card id. The
        // description and keywords columns accept NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `card_combo` (`id` INTEGER NOT NULL, `card1_num` INTEGER NOT NULL, `card2_num` INTEGER NOT NULL, `description` TEXT, `keywords` TEXT, PRIMARY KEY(`id`))");
        // Column order is card1_num then card2_num, so a filter on card2_num alone cannot use this
        // index as a prefix.
        db.execSQL("CREATE INDEX IF NOT EXISTS `card_combo_card_nums` ON `card_combo` (`card1_num`, `card2_num`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `card_combo_lang` (`id` INTEGER NOT NULL, `card_combo_id` INTEGER NOT NULL, `lang` TEXT NOT NULL, `description` TEXT, `keywords` TEXT, PRIMARY KEY(`id`))");
        // Index over card_combo_id and lang, used for finding a combo's text in one language.
        db.execSQL("CREATE INDEX IF NOT EXISTS `card_combo_lang_idx` ON `card_combo_lang` (`card_combo_id`, `lang`)");
        // This table is not among the sixteen that are dropped, cleared or tracked; it holds only
        // the identity hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The id is a constant primary key, so INSERT OR REPLACE overwrites the one stored row
        // instead of adding another. RoomOpenHelper compares this hash with the one it was given
        // when the file is opened.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0b77a65611645047f0d8c507cd53a96d')");
      }

      // Drops the same sixteen tables that createAllTables makes, and their indices go with them.
      // room_master_table is left in place.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `symbol`");
        db.execSQL("DROP TABLE IF EXISTS `symbol_lang`");
        db.execSQL("DROP TABLE IF EXISTS `enc_category`");
        db.execSQL("DROP TABLE IF EXISTS `enc_category_lang`");
        db.execSQL("DROP TABLE IF EXISTS `spread`");
        db.execSQL("DROP TABLE IF EXISTS `spread_lang`");
        db.execSQL("DROP TABLE IF EXISTS `category`");
        db.execSQL("DROP TABLE IF EXISTS `category_lang`");
        db.execSQL("DROP TABLE IF EXISTS `hint`");
        db.execSQL("DROP TABLE IF EXISTS `hint_lang`");
        db.execSQL("DROP TABLE IF EXISTS `card`");
        db.execSQL("DROP TABLE IF EXISTS `card_lang`");
        db.execSQL("DROP TABLE IF EXISTS `card_ny_lang`");
        db.execSQL("DROP TABLE IF EXISTS `card_nymonthly_lang`");
        db.execSQL("DROP TABLE IF EXISTS `card_combo`");
        db.execSQL("DROP TABLE IF EXISTS `card_combo_lang`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      // Called once, right after createAllTables, when the file is new.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      // Order matters. mDatabase is set first, so internalInitInvalidationTracker sets up tracking
      // on this same connection, and registered callbacks receive the database only after tracking
      // is ready.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        // mCallbacks is null when none were registered, so the loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step. It removes Room's FTS sync triggers from the database that
      // is about to be changed.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs to happen after migrating; RoomOpenHelper still runs onValidateSchema
      // afterwards.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Checks the sixteen tables in the same order as createAllTables. For each one, it builds
      // the expected TableInfo from columns, foreign keys and indices, reads the live one, and
      // returns at the first mismatch. The failure message therefore names only one table, even
      // when several differ.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The map capacity equals the column count, five here. The map is keyed by column name,
        // which is why column order in the table does not matter.
        final HashMap<String, TableInfo.Column> _columnsSymbol = new HashMap<String, TableInfo.Column>(5);
        // Only id gets 1 as the fourth argument, matching it being the sole PRIMARY KEY column in
        // the CREATE statement. The true flag matches NOT NULL.
        _columnsSymbol.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSymbol.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
        _columnsSymbol.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSymbol.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsSymbol.put("pos", new TableInfo.Column("pos", "INTEGER", true, 0, null, 1));
        // The set is empty because the CREATE statement declares no foreign keys. A foreign key
        // found in the live table would make the comparison fail.
        final HashSet _foreignKeysSymbol = new HashSet(0);
        // No index is expected on symbol, so an index added to it by any other route fails
        // validation.
        final HashSet<TableInfo.Index> _indicesSymbol = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSymbol = new TableInfo("symbol", _columnsSymbol, _foreignKeysSymbol, _indicesSymbol);
        // Reads the live column, foreign-key and index definitions of the named table from the
        // open database.
        final TableInfo _existingSymbol = TableInfo.read(db, "symbol");
        if (!_infoSymbol.equals(_existingSymbol)) {
          // The message joins the table name with its model class name and then prints both the
          // expected and the found TableInfo, which is the text shown when opening fails.
          return new RoomOpenHelper.ValidationResult(false, "symbol(com.vellevo.len.database.SymbolModel).\n"
                  + " Expected:\n" + _infoSymbol + "\n"
                  + " Found:\n" + _existingSymbol);
        }
        final HashMap<String, TableInfo.Column> _columnsSymbolLang = new HashMap<String, TableInfo.Column>(5);
        _columnsSymbolLang.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSymbolLang.put("symbol_id", new TableInfo.Column("symbol_id", "INTEGER", true, 0, null, 1));
        _columnsSymbolLang.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
        _columnsSymbolLang.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSymbolLang.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysSymbolLang = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSymbolLang = new HashSet<TableInfo.Index>(1);
        // false marks the index as non-unique. The second list gives one sort order per indexed
        // column, so two ASC entries for symbol_id and lang.
        _indicesSymbolLang.add(new TableInfo.Index("idx_symbol_id_lang", false, Arrays.asList("symbol_id", "lang"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSymbolLang = new TableInfo("symbol_lang", _columnsSymbolLang, _foreignKeysSymbolLang, _indicesSymbolLang);
        final TableInfo _existingSymbolLang = TableInfo.read(db, "symbol_lang");
        if (!_infoSymbolLang.equals(_existingSymbolLang)) {
          return new RoomOpenHelper.ValidationResult(false, "symbol_lang(com.vellevo.len.database.SymbolLangModel).\n"
                  + " Expected:\n" + _infoSymbolLang + "\n"
                  + " Found:\n" + _existingSymbolLang);
        }
        // Four columns, with flags included as NOT NULL INTEGER to match the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsEncCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsEncCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEncCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsEncCategory.put("pos", new TableInfo.Column("pos", "INTEGER", true, 0, null, 1));
        _columnsEncCategory.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysEncCategory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesEncCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEncCategory = new TableInfo("enc_category", _columnsEncCategory, _foreignKeysEncCategory, _indicesEncCategory);
        final TableInfo _existingEncCategory = TableInfo.read(db, "enc_category");
        if (!_infoEncCategory.equals(_existingEncCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "enc_category(com.vellevo.len.database.EncyclopediaCategoryModel).\n"
                  + " Expected:\n" + _infoEncCategory + "\n"
                  + " Found:\n" + _existingEncCategory);
        }
        // The map holds name and lang in the same key set as the table, so the unusual column
        // order in the CREATE statement passes the check.
        final HashMap<String, TableInfo.Column> _columnsEncCategoryLang = new HashMap<String, TableInfo.Column>(4);
        _columnsEncCategoryLang.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEncCategoryLang.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
        _columnsEncCategoryLang.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsEncCategoryLang.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysEncCategoryLang = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesEncCategoryLang = new HashSet<TableInfo.Index>(1);
        _indicesEncCategoryLang.add(new TableInfo.Index("idx_category_id_lang", false, Arrays.asList("category_id", "lang"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoEncCategoryLang = new TableInfo("enc_category_lang", _columnsEncCategoryLang, _foreignKeysEncCategoryLang, _indicesEncCategoryLang);
        final TableInfo _existingEncCategoryLang = TableInfo.read(db, "enc_category_lang");
        if (!_infoEncCategoryLang.equals(_existingEncCategoryLang)) {
          return new RoomOpenHelper.ValidationResult(false, "enc_category_lang(com.vellevo.len.database.EncyclopediaCategoryLangModel).\n"
                  + " Expected:\n" + _infoEncCategoryLang + "\n"
                  + " Found:\n" + _existingEncCategoryLang);
        }
        // Capacity twelve, one for each column of spread.
        final HashMap<String, TableInfo.Column> _columnsSpread = new HashMap<String, TableInfo.Column>(12);
        _columnsSpread.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSpread.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
        _columnsSpread.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSpread.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsSpread.put("pos", new TableInfo.Column("pos", "INTEGER", true, 0, null, 1));
        _columnsSpread.put("tag", new TableInfo.Column("tag", "INTEGER", true, 0, null, 1));
        _columnsSpread.put("number_of_cards", new TableInfo.Column("number_of_cards", "INTEGER", true, 0, null, 1));
        // REAL here and in selected_cards_offset must match the CREATE types exactly, because the
        // column type is part of the comparison.
        _columnsSpread.put("cards_size", new TableInfo.Column("cards_size", "REAL", true, 0, null, 1));
        _columnsSpread.put("cards_positions_json", new TableInfo.Column("cards_positions_json", "TEXT", true, 0, null, 1));
        _columnsSpread.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, null, 1));
        _columnsSpread.put("personal_cards_positions_json", new TableInfo.Column("personal_cards_positions_json", "TEXT", true, 0, null, 1));
        _columnsSpread.put("selected_cards_offset", new TableInfo.Column("selected_cards_offset", "REAL", true, 0, null, 1));
        final HashSet _foreignKeysSpread = new HashSet(0);
        // Two entries, spread_tag and spread_category_id, each over one ASC column.
        final HashSet<TableInfo.Index> _indicesSpread = new HashSet<TableInfo.Index>(2);
        _indicesSpread.add(new TableInfo.Index("spread_tag", false, Arrays.asList("tag"), Arrays.asList("ASC")));
        _indicesSpread.add(new TableInfo.Index("spread_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
        final TableInfo _infoSpread = new TableInfo("spread", _columnsSpread, _foreignKeysSpread, _indicesSpread);
        final TableInfo _existingSpread = TableInfo.read(db, "spread");
        if (!_infoSpread.equals(_existingSpread)) {
          return new RoomOpenHelper.ValidationResult(false, "spread(com.vellevo.len.models.SpreadModel).\n"
                  + " Expected:\n" + _infoSpread + "\n"
                  + " Found:\n" + _existingSpread);
        }
        final HashMap<String, TableInfo.Column> _columnsSpreadLang = new HashMap<String, TableInfo.Column>(5);
        _columnsSpreadLang.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSpreadLang.put("spread_id", new TableInfo.Column("spread_id", "INTEGER", true, 0, null, 1));
        _columnsSpreadLang.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
        _columnsSpreadLang.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSpreadLang.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysSpreadLang = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSpreadLang = new HashSet<TableInfo.Index>(1);
        _indicesSpreadLang.add(new TableInfo.Index("spread_id_lang", false, Arrays.asList("spread_id", "lang"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSpreadLang = new TableInfo("spread_lang", _columnsSpreadLang, _foreignKeysSpreadLang, _indicesSpreadLang);
        final TableInfo _existingSpreadLang = TableInfo.read(db, "spread_lang");
        if (!_infoSpreadLang.equals(_existingSpreadLang)) {
          return new RoomOpenHelper.ValidationResult(false, "spread_lang(com.vellevo.len.models.SpreadLangModel).\n"
                  + " Expected:\n" + _infoSpreadLang + "\n"
                  + " Found:\n" + _existingSpreadLang);
        }
        // Three columns, and no indices expected on category.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCategory.put("pos", new TableInfo.Column("pos", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCategory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(db, "category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(com.vellevo.len.models.SpreadCategoryModel).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryLang = new HashMap<String, TableInfo.Column>(4);
        _columnsCategoryLang.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCategoryLang.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
        _columnsCategoryLang.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
        _columnsCategoryLang.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCategoryLang = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCategoryLang = new HashSet<TableInfo.Index>(1);
        _indicesCategoryLang.add(new TableInfo.Index("category_id_lang", false, Arrays.asList("category_id", "lang"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCategoryLang = new TableInfo("category_lang", _columnsCategoryLang, _foreignKeysCategoryLang, _indicesCategoryLang);
        final TableInfo _existingCategoryLang = TableInfo.read(db, "category_lang");
        if (!_infoCategoryLang.equals(_existingCategoryLang)) {
          return new RoomOpenHelper.ValidationResult(false, "category_lang(com.vellevo.len.models.SpreadCategoryLangModel).\n"
                  + " Expected:\n" + _infoCategoryLang + "\n"
                  + " Found:\n" + _existingCategoryLang);
        }
        // Six columns, all NOT NULL, with one index over spread_id.
        final HashMap<String, TableInfo.Column> _columnsHint = new HashMap<String, TableInfo.Column>(6);
        _columnsHint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHint.put("spread_id", new TableInfo.Column("spread_id", "INTEGER", true, 0, null, 1));
        _columnsHint.put("card_num", new TableInfo.Column("card_num", "INTEGER", true, 0, null, 1));
        _columnsHint.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsHint.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsHint.put("hint_position_json", new TableInfo.Column("hint_position_json", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysHint = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesHint = new HashSet<TableInfo.Index>(1);
        _indicesHint.add(new TableInfo.Index("hint_spread_id", false, Arrays.asList("spread_id"), Arrays.asList("ASC")));
        final TableInfo _infoHint = new TableInfo("hint", _columnsHint, _foreignKeysHint, _indicesHint);
        final TableInfo _existingHint = TableInfo.read(db, "hint");
        if (!_infoHint.equals(_existingHint)) {
          return new RoomOpenHelper.ValidationResult(false, "hint(com.vellevo.len.models.HintModel).\n"
                  + " Expected:\n" + _infoHint + "\n"
                  + " Found:\n" + _existingHint);
        }
        final HashMap<String, TableInfo.Column> _columnsHintLang = new HashMap<String, TableInfo.Column>(5);
        _columnsHintLang.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHintLang.put("hint_id", new TableInfo.Column("hint_id", "INTEGER", true, 0, null, 1));
        _columnsHintLang.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
        _columnsHintLang.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsHintLang.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysHintLang = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesHintLang = new HashSet<TableInfo.Index>(1);
        _indicesHintLang.add(new TableInfo.Index("hint_id_lang", false, Arrays.asList("hint_id", "lang"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoHintLang = new TableInfo("hint_lang", _columnsHintLang, _foreignKeysHintLang, _indicesHintLang);
        final TableInfo _existingHintLang = TableInfo.read(db, "hint_lang");
        if (!_infoHintLang.equals(_existingHintLang)) {
          return new RoomOpenHelper.ValidationResult(false, "hint_lang(com.vellevo.len.models.HintLangModel).\n"
                  + " Expected:\n" + _infoHintLang + "\n"
                  + " Found:\n" + _existingHintLang);
        }
        // Six columns, of which id and num are NOT NULL and the four text columns may be NULL.
        final HashMap<String, TableInfo.Column> _columnsCard = new HashMap<String, TableInfo.Column>(6);
        _columnsCard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCard.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, 1));
        // The false flag mirrors the missing NOT NULL on card.name. If this and the CREATE
        // statement disagree, every open fails validation.
        _columnsCard.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCard.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsCard.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, 1));
        _columnsCard.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCard = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCard = new HashSet<TableInfo.Index>(1);
        _indicesCard.add(new TableInfo.Index("card_num", false, Arrays.asList("num"), Arrays.asList("ASC")));
        final TableInfo _infoCard = new TableInfo("card", _columnsCard, _foreignKeysCard, _indicesCard);
        final TableInfo _existingCard = TableInfo.read(db, "card");
        if (!_infoCard.equals(_existingCard)) {
          return new RoomOpenHelper.ValidationResult(false, "card(com.vellevo.len.models.CardModel).\n"
                  + " Expected:\n" + _infoCard + "\n"
                  + " Found:\n" + _existingCard);
        }
        // Seven columns; the last four are nullable, as in card.
        final HashMap<String, TableInfo.Column> _columnsCardLang = new HashMap<String, TableInfo.Column>(7);
        _columnsCardLang.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCardLang.put("card_id", new TableInfo.Column("card_id", "INTEGER", true, 0, null, 1));
        _columnsCardLang.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
        _columnsCardLang.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCardLang.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsCardLang.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, 1));
        _columnsCardLang.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCardLang = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCardLang = new HashSet<TableInfo.Index>(1);
        _indicesCardLang.add(new TableInfo.Index("card_id_lang", false, Arrays.asList("card_id", "lang"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCardLang = new TableInfo("card_lang", _columnsCardLang, _foreignKeysCardLang, _indicesCardLang);
        final TableInfo _existingCardLang = TableInfo.read(db, "card_lang");
        if (!_infoCardLang.equals(_existingCardLang)) {
          return new RoomOpenHelper.ValidationResult(false, "card_lang(com.vellevo.len.models.CardLangModel).\n"
                  + " Expected:\n" + _infoCardLang + "\n"
                  + " Found:\n" + _existingCardLang);
        }
        // Four columns, and only description may be NULL.
        final HashMap<String, TableInfo.Column> _columnsCardNyLang = new HashMap<String, TableInfo.Column>(4);
        _columnsCardNyLang.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCardNyLang.put("card_id", new TableInfo.Column("card_id", "INTEGER", true, 0, null, 1));
        _columnsCardNyLang.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
        _columnsCardNyLang.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCardNyLang = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCardNyLang = new HashSet<TableInfo.Index>(1);
        // The expected index name must match ny_card_id_lang exactly, because index names are
        // compared along with their columns.
        _indicesCardNyLang.add(new TableInfo.Index("ny_card_id_lang", false, Arrays.asList("card_id", "lang"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCardNyLang = new TableInfo("card_ny_lang", _columnsCardNyLang, _foreignKeysCardNyLang, _indicesCardNyLang);
        final TableInfo _existingCardNyLang = TableInfo.read(db, "card_ny_lang");
        if (!_infoCardNyLang.equals(_existingCardNyLang)) {
          return new RoomOpenHelper.ValidationResult(false, "card_ny_lang(com.vellevo.len.models.CardNYLangModel).\n"
                  + " Expected:\n" + _infoCardNyLang + "\n"
                  + " Found:\n" + _existingCardNyLang);
        }
        // Same expected shape as card_ny_lang, checked against a different table and index name.
        final HashMap<String, TableInfo.Column> _columnsCardNymonthlyLang = new HashMap<String, TableInfo.Column>(4);
        _columnsCardNymonthlyLang.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCardNymonthlyLang.put("card_id", new TableInfo.Column("card_id", "INTEGER", true, 0, null, 1));
        _columnsCardNymonthlyLang.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
        _columnsCardNymonthlyLang.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCardNymonthlyLang = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCardNymonthlyLang = new HashSet<TableInfo.Index>(1);
        _indicesCardNymonthlyLang.add(new TableInfo.Index("nymonthly_card_id_lang", false, Arrays.asList("card_id", "lang"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCardNymonthlyLang = new TableInfo("card_nymonthly_lang", _columnsCardNymonthlyLang, _foreignKeysCardNymonthlyLang, _indicesCardNymonthlyLang);
        final TableInfo _existingCardNymonthlyLang = TableInfo.read(db, "card_nymonthly_lang");
        if (!_infoCardNymonthlyLang.equals(_existingCardNymonthlyLang)) {
          return new RoomOpenHelper.ValidationResult(false, "card_nymonthly_lang(com.vellevo.len.models.CardNYMonthlyLangModel).\n"
                  + " Expected:\n" + _infoCardNymonthlyLang + "\n"
                  + " Found:\n" + _existingCardNymonthlyLang);
        }
        // card1_num and card2_num are NOT NULL; description and keywords are not.
        final HashMap<String, TableInfo.Column> _columnsCardCombo = new HashMap<String, TableInfo.Column>(5);
        _columnsCardCombo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCardCombo.put("card1_num", new TableInfo.Column("card1_num", "INTEGER", true, 0, null, 1));
        _columnsCardCombo.put("card2_num", new TableInfo.Column("card2_num", "INTEGER", true, 0, null, 1));
        _columnsCardCombo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsCardCombo.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCardCombo = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCardCombo = new HashSet<TableInfo.Index>(1);
        // The expected order card1_num, card2_num must match the CREATE INDEX column order.
        _indicesCardCombo.add(new TableInfo.Index("card_combo_card_nums", false, Arrays.asList("card1_num", "card2_num"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCardCombo = new TableInfo("card_combo", _columnsCardCombo, _foreignKeysCardCombo, _indicesCardCombo);
        final TableInfo _existingCardCombo = TableInfo.read(db, "card_combo");
        if (!_infoCardCombo.equals(_existingCardCombo)) {
          return new RoomOpenHelper.ValidationResult(false, "card_combo(com.vellevo.len.models.CardComboModel).\n"
                  + " Expected:\n" + _infoCardCombo + "\n"
                  + " Found:\n" + _existingCardCombo);
        }
        // Five columns, with description and keywords nullable, checked against the
        // card_combo_lang_idx index.
        final HashMap<String, TableInfo.Column> _columnsCardComboLang = new HashMap<String, TableInfo.Column>(5);
        _columnsCardComboLang.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCardComboLang.put("card_combo_id", new TableInfo.Column("card_combo_id", "INTEGER", true, 0, null, 1));
        _columnsCardComboLang.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
        _columnsCardComboLang.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsCardComboLang.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCardComboLang = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCardComboLang = new HashSet<TableInfo.Index>(1);
        _indicesCardComboLang.add(new TableInfo.Index("card_combo_lang_idx", false, Arrays.asList("card_combo_id", "lang"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCardComboLang = new TableInfo("card_combo_lang", _columnsCardComboLang, _foreignKeysCardComboLang, _indicesCardComboLang);
        final TableInfo _existingCardComboLang = TableInfo.read(db, "card_combo_lang");
        if (!_infoCardComboLang.equals(_existingCardComboLang)) {
          return new RoomOpenHelper.ValidationResult(false, "card_combo_lang(com.vellevo.len.models.CardComboLangModel).\n"
                  + " Expected:\n" + _infoCardComboLang + "\n"
                  + " Found:\n" + _existingCardComboLang);
        }
        // Reached only when all sixteen tables match their expected TableInfo.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0b77a65611645047f0d8c507cd53a96d", "9e1562666653ae6658d899915402c5bc");
    // The context comes from the DatabaseConfiguration built by the caller.
    final Context _context = config.context;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The helper gets config.name as the file name and the RoomOpenHelper as its callback, so
    // every create, upgrade and open of the file goes through the delegate above. A null name
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).build();
    // The factory comes from the configuration, so whichever helper implementation it makes is
    // what Room uses to open the file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the sixteen tables whose writes the tracker watches. Both maps are empty because the
   * schema declares no FTS shadow tables and no views.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table missing from this list would never raise invalidation events when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "symbol","symbol_lang","enc_category","enc_category_lang","spread","spread_lang","category","category_lang","hint","hint_lang","card","card_lang","card_ny_lang","card_nymonthly_lang","card_combo","card_combo_lang");
  }

  /**
   * Deletes every row from the sixteen tables while keeping the schema. room_master_table keeps
   * its hash.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, before any database work starts.
    super.assertNotMainThread();
    // One writable handle serves the deletes, the checkpoint and the VACUUM that follow.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Running all sixteen DELETEs in one transaction makes them commit together. If any one
      // throws, setTransactionSuccessful is skipped and endTransaction rolls back every delete
      // already run.
      super.beginTransaction();
      // With no foreign keys, the order of the deletes does not matter.
      _db.execSQL("DELETE FROM `symbol`");
      _db.execSQL("DELETE FROM `symbol_lang`");
      _db.execSQL("DELETE FROM `enc_category`");
      _db.execSQL("DELETE FROM `enc_category_lang`");
      _db.execSQL("DELETE FROM `spread`");
      _db.execSQL("DELETE FROM `spread_lang`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `category_lang`");
      _db.execSQL("DELETE FROM `hint`");
      _db.execSQL("DELETE FROM `hint_lang`");
      _db.execSQL("DELETE FROM `card`");
      _db.execSQL("DELETE FROM `card_lang`");
      _db.execSQL("DELETE FROM `card_ny_lang`");
      _db.execSQL("DELETE FROM `card_nymonthly_lang`");
      _db.execSQL("DELETE FROM `card_combo`");
      _db.execSQL("DELETE FROM `card_combo_lang`");
      // Marks the transaction as successful only after the last DELETE, so endTransaction commits
      // instead of rolling back.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even after a failed DELETE, so the checkpoint and VACUUM still
      // follow. SQLite refuses VACUUM inside an open transaction, which is why it comes after
      // endTransaction. VACUUM is skipped whenever inTransaction() returns true.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main database file before
      // VACUUM. The value returned by query is closed straight away and nothing is read from it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // inTransaction stays true when the caller had already opened an outer transaction, because
      // endTransaction above closes only this nested level.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps SpreadsDao to the converter classes listed by SpreadsDao_Impl, so Room can check that
   * each required converter was supplied to the builder.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SpreadsDao.class, SpreadsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns a new empty set: no auto-migration specs are needed for this schema.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No auto-migrations are defined, so the given spec map is not read.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList with no arguments gives an empty fixed-size list, so callers cannot add to it.
    return Arrays.asList();
  }

  /**
   * Double-checked locking. Once the DAO exists, the fast path returns it without locking. Inside
   * synchronized(this), the field is checked again, so two threads that both saw null still create
   * only one SpreadsDao_Impl.
   */
  @Override
  public SpreadsDao spreadDao() {
    if (_spreadsDao != null) {
      return _spreadsDao;
    } else {
      synchronized(this) {
        if(_spreadsDao == null) {
          // Passing this database gives the DAO the same open helper and invalidation tracker as
          // every other caller.
          _spreadsDao = new SpreadsDao_Impl(this);
        }
        return _spreadsDao;
      }
    }
  }
}
