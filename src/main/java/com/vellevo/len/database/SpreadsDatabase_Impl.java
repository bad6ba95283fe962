package com.vellevo.len.database;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l2.e0_2;
import l2.l_2;
import l2.r_2;
import n2.c_2;
import n2.d_2;

/**
 * Sixteen tables live here: seven content tables plus nine per-language tables. Each table name is
 * repeated in the CREATE statements, the DROP statements, its validation block, the tracker list
 * and clearAllTables. Adding or renaming a table means changing all five places. No table declares
 * REFERENCES, so deleting a parent row leaves its language rows in place.
 */
public final class SpreadsDatabase_Impl extends SpreadsDatabase {
  /**
   * Volatile so the unlocked read in spreadDao sees a fully built instance when another thread has
   * just published it.
   */
  private volatile SpreadsDao _spreadsDao;

  @Override
  public p2.c_2 createOpenHelper(l_2 config) {
    final e0_2 _openCallback = new e0_2(config, new e0_2.a_2(32) {
      @Override
      public void createAllTables(p2.b_2 db) {
        // Every statement uses IF NOT EXISTS, so a table or index that already exists is skipped
        // instead of failing. Column types, NOT NULL flags and index names must match the block
        // for the same table in onValidateSchema exactly, or that check rejects the schema.
        db.k("CREATE TABLE IF NOT EXISTS `symbol` (`id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `pos` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.k("CREATE TABLE IF NOT EXISTS `symbol_lang` (`id` INTEGER NOT NULL, `symbol_id` INTEGER NOT NULL, `lang` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Index names share one namespace per SQLite database. That is why the (category_id, lang)
        // indexes on enc_category_lang and category_lang carry different names.
        db.k("CREATE INDEX IF NOT EXISTS `idx_symbol_id_lang` ON `symbol_lang` (`symbol_id`, `lang`)");
        db.k("CREATE TABLE IF NOT EXISTS `enc_category` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `pos` INTEGER NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.k("CREATE TABLE IF NOT EXISTS `enc_category_lang` (`id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `lang` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.k("CREATE INDEX IF NOT EXISTS `idx_category_id_lang` ON `enc_category_lang` (`category_id`, `lang`)");
        db.k("CREATE TABLE IF NOT EXISTS `spread` (`id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `pos` INTEGER NOT NULL, `tag` INTEGER NOT NULL, `number_of_cards` INTEGER NOT NULL, `cards_size` REAL NOT NULL, `cards_positions_json` TEXT NOT NULL, `flags` INTEGER NOT NULL, `personal_cards_positions_json` TEXT NOT NULL, `selected_cards_offset` REAL NOT NULL, PRIMARY KEY(`id`))");
        db.k("CREATE INDEX IF NOT EXISTS `spread_tag` ON `spread` (`tag`)");
        db.k("CREATE INDEX IF NOT EXISTS `spread_category_id` ON `spread` (`category_id`)");
        db.k("CREATE TABLE IF NOT EXISTS `spread_lang` (`id` INTEGER NOT NULL, `spread_id` INTEGER NOT NULL, `lang` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.k("CREATE INDEX IF NOT EXISTS `spread_id_lang` ON `spread_lang` (`spread_id`, `lang`)");
        db.k("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `pos` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.k("CREATE TABLE IF NOT EXISTS `category_lang` (`id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `lang` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.k("CREATE INDEX IF NOT EXISTS `category_id_lang` ON `category_lang` (`category_id`, `lang`)");
        db.k("CREATE TABLE IF NOT EXISTS `hint` (`id` INTEGER NOT NULL, `spread_id` INTEGER NOT NULL, `card_num` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `hint_position_json` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.k("CREATE INDEX IF NOT EXISTS `hint_spread_id` ON `hint` (`spread_id`)");
        db.k("CREATE TABLE IF NOT EXISTS `hint_lang` (`id` INTEGER NOT NULL, `hint_id` INTEGER NOT NULL, `lang` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.k("CREATE INDEX IF NOT EXISTS `hint_id_lang` ON `hint_lang` (`hint_id`, `lang`)");
        // Unlike the other content tables, card keeps its text columns nullable. card_lang,
        // card_ny_lang, card_nymonthly_lang, card_combo and card_combo_lang do the same for their
        // text columns apart from lang.
        db.k("CREATE TABLE IF NOT EXISTS `card` (`id` INTEGER NOT NULL, `num` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `short_description` TEXT, `keywords` TEXT, PRIMARY KEY(`id`))");
        db.k("CREATE INDEX IF NOT EXISTS `card_num` ON `card` (`num`)");
        db.k("CREATE TABLE IF NOT EXISTS `card_lang` (`id` INTEGER NOT NULL, `card_id` INTEGER NOT NULL, `lang` TEXT NOT NULL, `name` TEXT, `description` TEXT, `short_description` TEXT, `keywords` TEXT, PRIMARY KEY(`id`))");
        db.k("CREATE INDEX IF NOT EXISTS `card_id_lang` ON `card_lang` (`card_id`, `lang`)");
        db.k("CREATE TABLE IF NOT EXISTS `card_ny_lang` (`id` INTEGER NOT NULL, `card_id` INTEGER NOT NULL, `lang` TEXT NOT NULL, `description` TEXT, PRIMARY KEY(`id`))");
        db.k("CREATE INDEX IF NOT EXISTS `ny_card_id_lang` ON `card_ny_lang` (`card_id`, `lang`)");
        db.k("CREATE TABLE IF NOT EXISTS `card_nymonthly_lang` (`id` INTEGER NOT NULL, `card_id` INTEGER NOT NULL, `lang` TEXT NOT NULL, `description` TEXT, PRIMARY KEY(`id`))");
        db.k("CREATE INDEX IF NOT EXISTS `nymonthly_card_id_lang` ON `card_nymonthly_lang` (`card_id`, `lang`)");
        db.k("CREATE TABLE IF NOT EXISTS `card_combo` (`id` INTEGER NOT NULL, `card1_num` INTEGER NOT NULL, `card2_num` INTEGER NOT NULL, `description` TEXT, `keywords` TEXT, PRIMARY KEY(`id`))");
        db.k("CREATE INDEX IF NOT EXISTS `card_combo_card_nums` ON `card_combo` (`card1_num`, `card2_num`)");
        db.k("CREATE TABLE IF NOT EXISTS `card_combo_lang` (`id` INTEGER NOT NULL, `card_combo_id` INTEGER NOT NULL, `lang` TEXT NOT NULL, `description` TEXT, `keywords` TEXT, PRIMARY KEY(`id`))");
        db.k("CREATE INDEX IF NOT EXISTS `card_combo_lang_idx` ON `card_combo_lang` (`card_combo_id`, `lang`)");
        // This table is not in the DROP, DELETE or tracker lists, so it survives dropAllTables and
        // clearAllTables.
        db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first string passed after the callback below. INSERT OR REPLACE
        // on the fixed id 42 keeps a single row however often this runs.
        db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0b77a65611645047f0d8c507cd53a96d')");
      }

      @Override
      public void dropAllTables(p2.b_2 db) {
        // Only the sixteen data tables are dropped; room_master_table stays. SQLite drops a
        // table's indexes together with the table, so no DROP INDEX is needed.
        db.k("DROP TABLE IF EXISTS `symbol`");
        db.k("DROP TABLE IF EXISTS `symbol_lang`");
        db.k("DROP TABLE IF EXISTS `enc_category`");
        db.k("DROP TABLE IF EXISTS `enc_category_lang`");
        db.k("DROP TABLE IF EXISTS `spread`");
        db.k("DROP TABLE IF EXISTS `spread_lang`");
        db.k("DROP TABLE IF EXISTS `category`");
        db.k("DROP TABLE IF EXISTS `category_lang`");
        db.k("DROP TABLE IF EXISTS `hint`");
        db.k("DROP TABLE IF EXISTS `hint_lang`");
        db.k("DROP TABLE IF EXISTS `card`");
        db.k("DROP TABLE IF EXISTS `card_lang`");
        db.k("DROP TABLE IF EXISTS `card_ny_lang`");
        db.k("DROP TABLE IF EXISTS `card_nymonthly_lang`");
        db.k("DROP TABLE IF EXISTS `card_combo`");
        db.k("DROP TABLE IF EXISTS `card_combo_lang`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(p2.b_2 db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(p2.b_2 db) {
        // The handle is stored before the tracker setup and the callbacks run, so both happen
        // after it is recorded as current.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run in list order, each receiving the handle just opened.
            mCallbacks.get(_i).a(db);
          }
        }
      }

      @Override
      public void onPreMigrate(p2.b_2 db) {
        c_2.a(db);
      }

      @Override
      public void onPostMigrate(p2.b_2 db) {
      }

      @Override
      public e0_2.b_2 onValidateSchema(p2.b_2 db) {
        // Tables are checked in creation order, and the method returns on the first mismatch. A
        // failure report therefore names only the first differing table, even when later tables
        // differ too. The message gives the table, its model class, then the expected and the
        // found descriptions.
        final HashMap<String, d_2.a_2> _columnsSymbol = new HashMap<String, d_2.a_2>(5);
        // Only id gets 1 as the first argument, matching it being the sole PRIMARY KEY column in
        // the CREATE statement. The true flag matches NOT NULL.
        _columnsSymbol.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsSymbol.put("category_id", new d_2.a_2(0, "category_id", "INTEGER", null, true, 1));
        _columnsSymbol.put("name", new d_2.a_2(0, "name", "TEXT", null, true, 1));
        _columnsSymbol.put("description", new d_2.a_2(0, "description", "TEXT", null, true, 1));
        _columnsSymbol.put("pos", new d_2.a_2(0, "pos", "INTEGER", null, true, 1));
        // Empty, since no CREATE statement declares a foreign key. Adding REFERENCES to a table
        // means adding the matching entry here.
        final HashSet _foreignKeysSymbol = new HashSet(0);
        final HashSet<d_2.d_3> _indicesSymbol = new HashSet<d_2.d_3>(0);
        final d_2 _infoSymbol = new d_2("symbol", _columnsSymbol, _foreignKeysSymbol, _indicesSymbol);
        final d_2 _existingSymbol = d_2.a(db, "symbol");
        if (!_infoSymbol.equals(_existingSymbol)) {
          return new e0_2.b_2(false, "symbol(com.vellevo.len.database.SymbolModel).\n"
                  + " Expected:\n" + _infoSymbol + "\n"
                  + " Found:\n" + _existingSymbol);
        }
        final HashMap<String, d_2.a_2> _columnsSymbolLang = new HashMap<String, d_2.a_2>(5);
        _columnsSymbolLang.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsSymbolLang.put("symbol_id", new d_2.a_2(0, "symbol_id", "INTEGER", null, true, 1));
        _columnsSymbolLang.put("lang", new d_2.a_2(0, "lang", "TEXT", null, true, 1));
        _columnsSymbolLang.put("name", new d_2.a_2(0, "name", "TEXT", null, true, 1));
        _columnsSymbolLang.put("description", new d_2.a_2(0, "description", "TEXT", null, true, 1));
        final HashSet _foreignKeysSymbolLang = new HashSet(0);
        final HashSet<d_2.d_3> _indicesSymbolLang = new HashSet<d_2.d_3>(1);
        // false and ASC match a plain CREATE INDEX with default ordering. Making the index UNIQUE
        // or DESC in one place alone fails validation.
        _indicesSymbolLang.add(new d_2.d_3("idx_symbol_id_lang", false, Arrays.asList("symbol_id", "lang"), Arrays.asList("ASC", "ASC")));
        final d_2 _infoSymbolLang = new d_2("symbol_lang", _columnsSymbolLang, _foreignKeysSymbolLang, _indicesSymbolLang);
        final d_2 _existingSymbolLang = d_2.a(db, "symbol_lang");
        if (!_infoSymbolLang.equals(_existingSymbolLang)) {
          return new e0_2.b_2(false, "symbol_lang(com.vellevo.len.database.SymbolLangModel).\n"
                  + " Expected:\n" + _infoSymbolLang + "\n"
                  + " Found:\n" + _existingSymbolLang);
        }
        final HashMap<String, d_2.a_2> _columnsEncCategory = new HashMap<String, d_2.a_2>(4);
        _columnsEncCategory.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsEncCategory.put("name", new d_2.a_2(0, "name", "TEXT", null, true, 1));
        _columnsEncCategory.put("pos", new d_2.a_2(0, "pos", "INTEGER", null, true, 1));
        _columnsEncCategory.put("flags", new d_2.a_2(0, "flags", "INTEGER", null, true, 1));
        final HashSet _foreignKeysEncCategory = new HashSet(0);
        final HashSet<d_2.d_3> _indicesEncCategory = new HashSet<d_2.d_3>(0);
        final d_2 _infoEncCategory = new d_2("enc_category", _columnsEncCategory, _foreignKeysEncCategory, _indicesEncCategory);
        final d_2 _existingEncCategory = d_2.a(db, "enc_category");
        if (!_infoEncCategory.equals(_existingEncCategory)) {
          return new e0_2.b_2(false, "enc_category(com.vellevo.len.database.EncyclopediaCategoryModel).\n"
                  + " Expected:\n" + _infoEncCategory + "\n"
                  + " Found:\n" + _existingEncCategory);
        }
        final HashMap<String, d_2.a_2> _columnsEncCategoryLang = new HashMap<String, d_2.a_2>(4);
        _columnsEncCategoryLang.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsEncCategoryLang.put("category_id", new d_2.a_2(0, "category_id", "INTEGER", null, true, 1));
        _columnsEncCategoryLang.put("name", new d_2.a_2(0, "name", "TEXT", null, true, 1));
        _columnsEncCategoryLang.put("lang", new d_2.a_2(0, "lang", "TEXT", null, true, 1));
        final HashSet _foreignKeysEncCategoryLang = new HashSet(0);
        final HashSet<d_2.d_3> _indicesEncCategoryLang = new HashSet<d_2.d_3>(1);
        _indicesEncCategoryLang.add(new d_2.d_3("idx_category_id_lang", false, Arrays.asList("category_id", "lang"), Arrays.asList("ASC", "ASC")));
        final d_2 _infoEncCategoryLang = new d_2("enc_category_lang", _columnsEncCategoryLang, _foreignKeysEncCategoryLang, _indicesEncCategoryLang);
        final d_2 _existingEncCategoryLang = d_2.a(db, "enc_category_lang");
        if (!_infoEncCategoryLang.equals(_existingEncCategoryLang)) {
          return new e0_2.b_2(false, "enc_category_lang(com.vellevo.len.database.EncyclopediaCategoryLangModel).\n"
                  + " Expected:\n" + _infoEncCategoryLang + "\n"
                  + " Found:\n" + _existingEncCategoryLang);
        }
        final HashMap<String, d_2.a_2> _columnsSpread = new HashMap<String, d_2.a_2>(12);
        _columnsSpread.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsSpread.put("category_id", new d_2.a_2(0, "category_id", "INTEGER", null, true, 1));
        _columnsSpread.put("name", new d_2.a_2(0, "name", "TEXT", null, true, 1));
        _columnsSpread.put("description", new d_2.a_2(0, "description", "TEXT", null, true, 1));
        _columnsSpread.put("pos", new d_2.a_2(0, "pos", "INTEGER", null, true, 1));
        _columnsSpread.put("tag", new d_2.a_2(0, "tag", "INTEGER", null, true, 1));
        _columnsSpread.put("number_of_cards", new d_2.a_2(0, "number_of_cards", "INTEGER", null, true, 1));
        _columnsSpread.put("cards_size", new d_2.a_2(0, "cards_size", "REAL", null, true, 1));
        _columnsSpread.put("cards_positions_json", new d_2.a_2(0, "cards_positions_json", "TEXT", null, true, 1));
        _columnsSpread.put("flags", new d_2.a_2(0, "flags", "INTEGER", null, true, 1));
        _columnsSpread.put("personal_cards_positions_json", new d_2.a_2(0, "personal_cards_positions_json", "TEXT", null, true, 1));
        _columnsSpread.put("selected_cards_offset", new d_2.a_2(0, "selected_cards_offset", "REAL", null, true, 1));
        final HashSet _foreignKeysSpread = new HashSet(0);
        final HashSet<d_2.d_3> _indicesSpread = new HashSet<d_2.d_3>(2);
        _indicesSpread.add(new d_2.d_3("spread_tag", false, Arrays.asList("tag"), Arrays.asList("ASC")));
        _indicesSpread.add(new d_2.d_3("spread_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
        final d_2 _infoSpread = new d_2("spread", _columnsSpread, _foreignKeysSpread, _indicesSpread);
        final d_2 _existingSpread = d_2.a(db, "spread");
        if (!_infoSpread.equals(_existingSpread)) {
          return new e0_2.b_2(false, "spread(com.vellevo.len.models.SpreadModel).\n"
                  + " Expected:\n" + _infoSpread + "\n"
                  + " Found:\n" + _existingSpread);
        }
        final HashMap<String, d_2.a_2> _columnsSpreadLang = new HashMap<String, d_2.a_2>(5);
        _columnsSpreadLang.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsSpreadLang.put("spread_id", new d_2.a_2(0, "spread_id", "INTEGER", null, true, 1));
        _columnsSpreadLang.put("lang", new d_2.a_2(0, "lang", "TEXT", null, true, 1));
        _columnsSpreadLang.put("name", new d_2.a_2(0, "name", "TEXT", null, true, 1));
        _columnsSpreadLang.put("description", new d_2.a_2(0, "description", "TEXT", null, true, 1));
        final HashSet _foreignKeysSpreadLang = new HashSet(0);
        final HashSet<d_2.d_3> _indicesSpreadLang = new HashSet<d_2.d_3>(1);
        _indicesSpreadLang.add(new d_2.d_3("spread_id_lang", false, Arrays.asList("spread_id", "lang"), Arrays.asList("ASC", "ASC")));
        final d_2 _infoSpreadLang = new d_2("spread_lang", _columnsSpreadLang, _foreignKeysSpreadLang, _indicesSpreadLang);
        final d_2 _existingSpreadLang = d_2.a(db, "spread_lang");
        if (!_infoSpreadLang.equals(_existingSpreadLang)) {
          return new e0_2.b_2(false, "spread_lang(com.vellevo.len.models.SpreadLangModel).\n"
                  + " Expected:\n" + _infoSpreadLang + "\n"
                  + " Found:\n" + _existingSpreadLang);
        }
        final HashMap<String, d_2.a_2> _columnsCategory = new HashMap<String, d_2.a_2>(3);
        _columnsCategory.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsCategory.put("name", new d_2.a_2(0, "name", "TEXT", null, true, 1));
        _columnsCategory.put("pos", new d_2.a_2(0, "pos", "INTEGER", null, true, 1));
        final HashSet _foreignKeysCategory = new HashSet(0);
        final HashSet<d_2.d_3> _indicesCategory = new HashSet<d_2.d_3>(0);
        final d_2 _infoCategory = new d_2("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final d_2 _existingCategory = d_2.a(db, "category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new e0_2.b_2(false, "category(com.vellevo.len.models.SpreadCategoryModel).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, d_2.a_2> _columnsCategoryLang = new HashMap<String, d_2.a_2>(4);
        _columnsCategoryLang.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsCategoryLang.put("category_id", new d_2.a_2(0, "category_id", "INTEGER", null, true, 1));
        _columnsCategoryLang.put("lang", new d_2.a_2(0, "lang", "TEXT", null, true, 1));
        _columnsCategoryLang.put("name", new d_2.a_2(0, "name", "TEXT", null, true, 1));
        final HashSet _foreignKeysCategoryLang = new HashSet(0);
        final HashSet<d_2.d_3> _indicesCategoryLang = new HashSet<d_2.d_3>(1);
        _indicesCategoryLang.add(new d_2.d_3("category_id_lang", false, Arrays.asList("category_id", "lang"), Arrays.asList("ASC", "ASC")));
        final d_2 _infoCategoryLang = new d_2("category_lang", _columnsCategoryLang, _foreignKeysCategoryLang, _indicesCategoryLang);
        final d_2 _existingCategoryLang = d_2.a(db, "category_lang");
        if (!_infoCategoryLang.equals(_existingCategoryLang)) {
          return new e0_2.b_2(false, "category_lang(com.vellevo.len.models.SpreadCategoryLangModel).\n"
                  + " Expected:\n" + _infoCategoryLang + "\n"
                  + " Found:\n" + _existingCategoryLang);
        }
        final HashMap<String, d_2.a_2> _columnsHint = new HashMap<String, d_2.a_2>(6);
        _columnsHint.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsHint.put("spread_id", new d_2.a_2(0, "spread_id", "INTEGER", null, true, 1));
        _columnsHint.put("card_num", new d_2.a_2(0, "card_num", "INTEGER", null, true, 1));
        _columnsHint.put("name", new d_2.a_2(0, "name", "TEXT", null, true, 1));
        _columnsHint.put("description", new d_2.a_2(0, "description", "TEXT", null, true, 1));
        _columnsHint.put("hint_position_json", new d_2.a_2(0, "hint_position_json", "TEXT", null, true, 1));
        final HashSet _foreignKeysHint = new HashSet(0);
        final HashSet<d_2.d_3> _indicesHint = new HashSet<d_2.d_3>(1);
        _indicesHint.add(new d_2.d_3("hint_spread_id", false, Arrays.asList("spread_id"), Arrays.asList("ASC")));
        final d_2 _infoHint = new d_2("hint", _columnsHint, _foreignKeysHint, _indicesHint);
        final d_2 _existingHint = d_2.a(db, "hint");
        if (!_infoHint.equals(_existingHint)) {
          return new e0_2.b_2(false, "hint(com.vellevo.len.models.HintModel).\n"
                  + " Expected:\n" + _infoHint + "\n"
                  + " Found:\n" + _existingHint);
        }
        final HashMap<String, d_2.a_2> _columnsHintLang = new HashMap<String, d_2.a_2>(5);
        _columnsHintLang.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsHintLang.put("hint_id", new d_2.a_2(0, "hint_id", "INTEGER", null, true, 1));
        _columnsHintLang.put("lang", new d_2.a_2(0, "lang", "TEXT", null, true, 1));
        _columnsHintLang.put("name", new d_2.a_2(0, "name", "TEXT", null, true, 1));
        _columnsHintLang.put("description", new d_2.a_2(0, "description", "TEXT", null, true, 1));
        final HashSet _foreignKeysHintLang = new HashSet(0);
        final HashSet<d_2.d_3> _indicesHintLang = new HashSet<d_2.d_3>(1);
        _indicesHintLang.add(new d_2.d_3("hint_id_lang", false, Arrays.asList("hint_id", "lang"), Arrays.asList("ASC", "ASC")));
        final d_2 _infoHintLang = new d_2("hint_lang", _columnsHintLang, _foreignKeysHintLang, _indicesHintLang);
        final d_2 _existingHintLang = d_2.a(db, "hint_lang");
        if (!_infoHintLang.equals(_existingHintLang)) {
          return new e0_2.b_2(false, "hint_lang(com.vellevo.len.models.HintLangModel).\n"
                  + " Expected:\n" + _infoHintLang + "\n"
                  + " Found:\n" + _existingHintLang);
        }
        final HashMap<String, d_2.a_2> _columnsCard = new HashMap<String, d_2.a_2>(6);
        _columnsCard.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsCard.put("num", new d_2.a_2(0, "num", "INTEGER", null, true, 1));
        // false here mirrors the nullable TEXT columns of card. Changing nullability in only the
        // CREATE statement or only here makes validation fail on existing databases.
        _columnsCard.put("name", new d_2.a_2(0, "name", "TEXT", null, false, 1));
        _columnsCard.put("description", new d_2.a_2(0, "description", "TEXT", null, false, 1));
        _columnsCard.put("short_description", new d_2.a_2(0, "short_description", "TEXT", null, false, 1));
        _columnsCard.put("keywords", new d_2.a_2(0, "keywords", "TEXT", null, false, 1));
        final HashSet _foreignKeysCard = new HashSet(0);
        final HashSet<d_2.d_3> _indicesCard = new HashSet<d_2.d_3>(1);
        _indicesCard.add(new d_2.d_3("card_num", false, Arrays.asList("num"), Arrays.asList("ASC")));
        final d_2 _infoCard = new d_2("card", _columnsCard, _foreignKeysCard, _indicesCard);
        final d_2 _existingCard = d_2.a(db, "card");
        if (!_infoCard.equals(_existingCard)) {
          return new e0_2.b_2(false, "card(com.vellevo.len.models.CardModel).\n"
                  + " Expected:\n" + _infoCard + "\n"
                  + " Found:\n" + _existingCard);
        }
        final HashMap<String, d_2.a_2> _columnsCardLang = new HashMap<String, d_2.a_2>(7);
        _columnsCardLang.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsCardLang.put("card_id", new d_2.a_2(0, "card_id", "INTEGER", null, true, 1));
        _columnsCardLang.put("lang", new d_2.a_2(0, "lang", "TEXT", null, true, 1));
        _columnsCardLang.put("name", new d_2.a_2(0, "name", "TEXT", null, false, 1));
        _columnsCardLang.put("description", new d_2.a_2(0, "description", "TEXT", null, false, 1));
        _columnsCardLang.put("short_description", new d_2.a_2(0, "short_description", "TEXT", null, false, 1));
        _columnsCardLang.put("keywords", new d_2.a_2(0, "keywords", "TEXT", null, false, 1));
        final HashSet _foreignKeysCardLang = new HashSet(0);
        final HashSet<d_2.d_3> _indicesCardLang = new HashSet<d_2.d_3>(1);
        _indicesCardLang.add(new d_2.d_3("card_id_lang", false, Arrays.asList("card_id", "lang"), Arrays.asList("ASC", "ASC")));
        final d_2 _infoCardLang = new d_2("card_lang", _columnsCardLang, _foreignKeysCardLang, _indicesCardLang);
        final d_2 _existingCardLang = d_2.a(db, "card_lang");
        if (!_infoCardLang.equals(_existingCardLang)) {
          return new e0_2.b_2(false, "card_lang(com.vellevo.len.models.CardLangModel).\n"
                  + " Expected:\n" + _infoCardLang + "\n"
                  + " Found:\n" + _existingCardLang);
        }
        final HashMap<String, d_2.a_2> _columnsCardNyLang = new HashMap<String, d_2.a_2>(4);
        _columnsCardNyLang.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsCardNyLang.put("card_id", new d_2.a_2(0, "card_id", "INTEGER", null, true, 1));
        _columnsCardNyLang.put("lang", new d_2.a_2(0, "lang", "TEXT", null, true, 1));
        _columnsCardNyLang.put("description", new d_2.a_2(0, "description", "TEXT", null, false, 1));
        final HashSet _foreignKeysCardNyLang = new HashSet(0);
        final HashSet<d_2.d_3> _indicesCardNyLang = new HashSet<d_2.d_3>(1);
        _indicesCardNyLang.add(new d_2.d_3("ny_card_id_lang", false, Arrays.asList("card_id", "lang"), Arrays.asList("ASC", "ASC")));
        final d_2 _infoCardNyLang = new d_2("card_ny_lang", _columnsCardNyLang, _foreignKeysCardNyLang, _indicesCardNyLang);
        final d_2 _existingCardNyLang = d_2.a(db, "card_ny_lang");
        if (!_infoCardNyLang.equals(_existingCardNyLang)) {
          return new e0_2.b_2(false, "card_ny_lang(com.vellevo.len.models.CardNYLangModel).\n"
                  + " Expected:\n" + _infoCardNyLang + "\n"
                  + " Found:\n" + _existingCardNyLang);
        }
        final HashMap<String, d_2.a_2> _columnsCardNymonthlyLang = new HashMap<String, d_2.a_2>(4);
        _columnsCardNymonthlyLang.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsCardNymonthlyLang.put("card_id", new d_2.a_2(0, "card_id", "INTEGER", null, true, 1));
        _columnsCardNymonthlyLang.put("lang", new d_2.a_2(0, "lang", "TEXT", null, true, 1));
        _columnsCardNymonthlyLang.put("description", new d_2.a_2(0, "description", "TEXT", null, false, 1));
        final HashSet _foreignKeysCardNymonthlyLang = new HashSet(0);
        final HashSet<d_2.d_3> _indicesCardNymonthlyLang = new HashSet<d_2.d_3>(1);
        _indicesCardNymonthlyLang.add(new d_2.d_3("nymonthly_card_id_lang", false, Arrays.asList("card_id", "lang"), Arrays.asList("ASC", "ASC")));
        final d_2 _infoCardNymonthlyLang = new d_2("card_nymonthly_lang", _columnsCardNymonthlyLang, _foreignKeysCardNymonthlyLang, _indicesCardNymonthlyLang);
        final d_2 _existingCardNymonthlyLang = d_2.a(db, "card_nymonthly_lang");
        if (!_infoCardNymonthlyLang.equals(_existingCardNymonthlyLang)) {
          return new e0_2.b_2(false, "card_nymonthly_lang(com.vellevo.len.models.CardNYMonthlyLangModel).\n"
                  + " Expected:\n" + _infoCardNymonthlyLang + "\n"
                  + " Found:\n" + _existingCardNymonthlyLang);
        }
        final HashMap<String, d_2.a_2> _columnsCardCombo = new HashMap<String, d_2.a_2>(5);
        _columnsCardCombo.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsCardCombo.put("card1_num", new d_2.a_2(0, "card1_num", "INTEGER", null, true, 1));
        _columnsCardCombo.put("card2_num", new d_2.a_2(0, "card2_num", "INTEGER", null, true, 1));
        _columnsCardCombo.put("description", new d_2.a_2(0, "description", "TEXT", null, false, 1));
        _columnsCardCombo.put("keywords", new d_2.a_2(0, "keywords", "TEXT", null, false, 1));
        final HashSet _foreignKeysCardCombo = new HashSet(0);
        final HashSet<d_2.d_3> _indicesCardCombo = new HashSet<d_2.d_3>(1);
        _indicesCardCombo.add(new d_2.d_3("card_combo_card_nums", false, Arrays.asList("card1_num", "card2_num"), Arrays.asList("ASC", "ASC")));
        final d_2 _infoCardCombo = new d_2("card_combo", _columnsCardCombo, _foreignKeysCardCombo, _indicesCardCombo);
        final d_2 _existingCardCombo = d_2.a(db, "card_combo");
        if (!_infoCardCombo.equals(_existingCardCombo)) {
          return new e0_2.b_2(false, "card_combo(com.vellevo.len.models.CardComboModel).\n"
                  + " Expected:\n" + _infoCardCombo + "\n"
                  + " Found:\n" + _existingCardCombo);
        }
        final HashMap<String, d_2.a_2> _columnsCardComboLang = new HashMap<String, d_2.a_2>(5);
        _columnsCardComboLang.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsCardComboLang.put("card_combo_id", new d_2.a_2(0, "card_combo_id", "INTEGER", null, true, 1));
        _columnsCardComboLang.put("lang", new d_2.a_2(0, "lang", "TEXT", null, true, 1));
        _columnsCardComboLang.put("description", new d_2.a_2(0, "description", "TEXT", null, false, 1));
        _columnsCardComboLang.put("keywords", new d_2.a_2(0, "keywords", "TEXT", null, false, 1));
        final HashSet _foreignKeysCardComboLang = new HashSet(0);
        final HashSet<d_2.d_3> _indicesCardComboLang = new HashSet<d_2.d_3>(1);
        _indicesCardComboLang.add(new d_2.d_3("card_combo_lang_idx", false, Arrays.asList("card_combo_id", "lang"), Arrays.asList("ASC", "ASC")));
        final d_2 _infoCardComboLang = new d_2("card_combo_lang", _columnsCardComboLang, _foreignKeysCardComboLang, _indicesCardComboLang);
        final d_2 _existingCardComboLang = d_2.a(db, "card_combo_lang");
        if (!_infoCardComboLang.equals(_existingCardComboLang)) {
          return new e0_2.b_2(false, "card_combo_lang(com.vellevo.len.models.CardComboLangModel).\n"
                  + " Expected:\n" + _infoCardComboLang + "\n"
                  + " Found:\n" + _existingCardComboLang);
        }
        // Reached only when all sixteen tables match.
        return new e0_2.b_2(true, null);
      }
    }, "0b77a65611645047f0d8c507cd53a96d", "9e1562666653ae6658d899915402c5bc");
    final Context _context = config.b;
    // The check runs after the callback is built but before any helper is created, so a
    // configuration without a context fails here with IllegalArgumentException.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final p2.c_2.b_2 _sqliteConfig = new p2.c_2.b_2(_context, config.c, _openCallback, false);
    final p2.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public r_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The list must hold the same sixteen names as the CREATE statements. Both maps are empty
    // because the schema defines no views.
    return new r_2(this, _shadowTablesMap, _viewTables, "symbol","symbol_lang","enc_category","enc_category_lang","spread","spread_lang","category","category_lang","hint","hint_lang","card","card_lang","card_ny_lang","card_nymonthly_lang","card_combo","card_combo_lang");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread.
    super.assertNotMainThread();
    final p2.b_2 _db = super.getOpenHelper().G();
    try {
      // setTransactionSuccessful is reached only after the last DELETE, so a throw partway ends
      // the transaction without it being marked successful.
      super.beginTransaction();
      // DELETE removes rows but keeps tables, indexes and room_master_table, so the schema stays
      // valid afterwards.
      _db.k("DELETE FROM `symbol`");
      _db.k("DELETE FROM `symbol_lang`");
      _db.k("DELETE FROM `enc_category`");
      _db.k("DELETE FROM `enc_category_lang`");
      _db.k("DELETE FROM `spread`");
      _db.k("DELETE FROM `spread_lang`");
      _db.k("DELETE FROM `category`");
      _db.k("DELETE FROM `category_lang`");
      _db.k("DELETE FROM `hint`");
      _db.k("DELETE FROM `hint_lang`");
      _db.k("DELETE FROM `card`");
      _db.k("DELETE FROM `card_lang`");
      _db.k("DELETE FROM `card_ny_lang`");
      _db.k("DELETE FROM `card_nymonthly_lang`");
      _db.k("DELETE FROM `card_combo`");
      _db.k("DELETE FROM `card_combo_lang`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even after a failed DELETE, so the checkpoint and VACUUM still
      // follow. SQLite refuses VACUUM inside an open transaction, which is why it comes after
      // endTransaction. VACUUM is skipped whenever U() returns true.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main database file before
      // VACUUM. The value returned by H is closed straight away and nothing is read from it.
      _db.H("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.U()) {
        _db.k("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only SpreadsDao is listed; a new DAO needs its own entry here.
    _typeConvertersMap.put(SpreadsDao.class, SpreadsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends m2.a_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends m2.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends m2.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<m2.b_2> getAutoMigrations(
      Map<Class<? extends m2.a_2>, m2.a_2> autoMigrationSpecsMap) {
    // Arrays.asList() with no arguments gives an empty fixed-size list, so callers cannot add to
    // it.
    return Arrays.asList();
  }

  @Override
  public SpreadsDao spreadDao() {
    // Fast path without locking once the DAO exists. The second null check inside the lock stops
    // two threads that both saw null from building two instances.
    if (_spreadsDao != null) {
      return _spreadsDao;
    } else {
      synchronized(this) {
        if(_spreadsDao == null) {
          _spreadsDao = new SpreadsDao_Impl(this);
        }
        return _spreadsDao;
      }
    }
  }
}
