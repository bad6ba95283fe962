package com.vellevo.len.database;

import android.content.Context;

import androidx.activity.e_2;
import androidx.annotation.NonNull;
import androidx.fragment.app.c1_2;

import com.applovin.impl.sdk.d.f_2;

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
 * Database class for ten content tables: zodiac, personal, partner, compatible, ideal, matches and
 * four per-language description tables. None of the CREATE statements declares a FOREIGN KEY, so
 * the ID columns that point at other tables are plain integers with no constraint.
 */
public final class LoveDatabase_Impl extends LoveDatabase {
  /**
   * Volatile because loveDao() reads it outside the lock. Without it, another thread could see a
   * non-null reference before the object is fully built.
   */
  private volatile LoveDao _loveDao;

  @Override
  @NonNull
  public p2.c_2 createOpenHelper(@NonNull final l_2 config) {
    // Must agree column for column with onValidateSchema below. A type, NOT NULL or index changed
    // in only one place makes the equality check fail.
    final e0_2 _openCallback = new e0_2(config, new e0_2.a_2(11) {
      @Override
      public void createAllTables(@NonNull final p2.b_2 db) {
        // Each CREATE INDEX comes after the CREATE TABLE for its table, sometimes in the next
        // group of four. Keep that order, since SQLite rejects an index on a table that does not
        // exist yet. IF NOT EXISTS lets the statements run again over existing tables without
        // error.
        c1_2.l(db,
            "CREATE TABLE IF NOT EXISTS `zodiac` (`zodiacID` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `zodiac` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`zodiacID`))",
            "CREATE TABLE IF NOT EXISTS `personal` (`personalID` INTEGER NOT NULL, `zodiac` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`personalID`))",
            "CREATE INDEX IF NOT EXISTS `zodiac_sex` ON `personal` (`zodiac`, `sex`)",
            "CREATE TABLE IF NOT EXISTS `partner` (`partnerID` INTEGER NOT NULL, `zodiac` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`partnerID`))");
        c1_2.l(db,
            "CREATE INDEX IF NOT EXISTS `partner_zodiac_sex` ON `partner` (`zodiac`, `sex`)",
            "CREATE TABLE IF NOT EXISTS `compatible` (`compatID` INTEGER NOT NULL, `personal_zodiac` INTEGER NOT NULL, `partner_zodiac` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`compatID`))",
            "CREATE INDEX IF NOT EXISTS `compatible_personal_partner_zodiac` ON `compatible` (`personal_zodiac`, `partner_zodiac`)",
            "CREATE TABLE IF NOT EXISTS `ideal` (`idealID` INTEGER NOT NULL, `zodiac` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`idealID`))");
        c1_2.l(db,
            "CREATE INDEX IF NOT EXISTS `ideal_zodiac_sex` ON `ideal` (`zodiac`, `sex`)",
            "CREATE TABLE IF NOT EXISTS `matches` (`matchID` INTEGER NOT NULL, `personal` INTEGER NOT NULL, `partner1` INTEGER NOT NULL, `partner2` INTEGER NOT NULL, `groupp` INTEGER NOT NULL, PRIMARY KEY(`matchID`))",
            "CREATE INDEX IF NOT EXISTS `matches_personal_groupp` ON `matches` (`personal`, `groupp`)",
            "CREATE TABLE IF NOT EXISTS `compatible_lang` (`id` INTEGER NOT NULL, `compatID` INTEGER NOT NULL, `lang` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))");
        c1_2.l(db,
            "CREATE INDEX IF NOT EXISTS `compatible_lang_compatID` ON `compatible_lang` (`compatID`, `lang`)",
            "CREATE TABLE IF NOT EXISTS `ideal_lang` (`id` INTEGER NOT NULL, `idealID` INTEGER NOT NULL, `lang` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE INDEX IF NOT EXISTS `ideal_lang_idealID` ON `ideal_lang` (`idealID`, `lang`)",
            "CREATE TABLE IF NOT EXISTS `partner_lang` (`id` INTEGER NOT NULL, `partnerID` INTEGER NOT NULL, `lang` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))");
        c1_2.l(db,
            "CREATE INDEX IF NOT EXISTS `partner_lang_partnerID` ON `partner_lang` (`partnerID`, `lang`)",
            "CREATE TABLE IF NOT EXISTS `personal_lang` (`id` INTEGER NOT NULL, `personalID` INTEGER NOT NULL, `lang` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE INDEX IF NOT EXISTS `personal_lang_personalID` ON `personal_lang` (`personalID`, `lang`)",
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id is fixed, so INSERT OR REPLACE keeps a single row and overwrites the stored
        // hash. It is the same literal passed as the first string after this callback.
        db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5e7c3865d719e8826f60a6b635c41d1e')");
      }

      @Override
      public void dropAllTables(@NonNull final p2.b_2 db) {
        // Indexes are not dropped separately, because SQLite drops a table's indexes along with
        // the table. room_master_table is not dropped here.
        c1_2.l(db, "DROP TABLE IF EXISTS `zodiac`", "DROP TABLE IF EXISTS `personal`",
            "DROP TABLE IF EXISTS `partner`", "DROP TABLE IF EXISTS `compatible`");
        c1_2.l(db, "DROP TABLE IF EXISTS `ideal`", "DROP TABLE IF EXISTS `matches`",
            "DROP TABLE IF EXISTS `compatible_lang`", "DROP TABLE IF EXISTS `ideal_lang`");
        db.k("DROP TABLE IF EXISTS `partner_lang`");
        db.k("DROP TABLE IF EXISTS `personal_lang`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(@NonNull final p2.b_2 db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(@NonNull final p2.b_2 db) {
        // The field and the tracker are set from this db before any callback receives it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final p2.b_2 db) {
        c_2.a(db);
      }

      @Override
      public void onPostMigrate(@NonNull final p2.b_2 db) {
      }

      @Override
      @NonNull
      public e0_2.b_2 onValidateSchema(@NonNull final p2.b_2 db) {
        // Capacity equals the table's column count, including the last column, which is handed to
        // f_2.g instead of put directly.
        final HashMap<String, d_2.a_2> _columnsZodiac = new HashMap<String, d_2.a_2>(5);
        // The leading 1 marks the primary-key column, matching PRIMARY KEY(`zodiacID`). All other
        // columns pass 0, and every column passes true for NOT NULL.
        _columnsZodiac.put("zodiacID", new d_2.a_2(1, "zodiacID", "INTEGER", null, true, 1));
        _columnsZodiac.put("start_date", new d_2.a_2(0, "start_date", "INTEGER", null, true, 1));
        _columnsZodiac.put("end_date", new d_2.a_2(0, "end_date", "INTEGER", null, true, 1));
        _columnsZodiac.put("zodiac", new d_2.a_2(0, "zodiac", "INTEGER", null, true, 1));
        final HashSet _foreignKeysZodiac = f_2.g(_columnsZodiac, "name", new d_2.a_2(0, "name", "TEXT", null, true, 1), 0);
        final HashSet<d_2.d_3> _indicesZodiac = new HashSet<d_2.d_3>(0);
        final d_2 _infoZodiac = new d_2("zodiac", _columnsZodiac, _foreignKeysZodiac, _indicesZodiac);
        final d_2 _existingZodiac = d_2.a(db, "zodiac");
        if (!_infoZodiac.equals(_existingZodiac)) {
          return new e0_2.b_2(false, e_2.c("zodiac(com.vellevo.len.models.ZodiacModel).\n Expected:\n", _infoZodiac, "\n Found:\n", _existingZodiac));
        }
        final HashMap<String, d_2.a_2> _columnsPersonal = new HashMap<String, d_2.a_2>(4);
        _columnsPersonal.put("personalID", new d_2.a_2(1, "personalID", "INTEGER", null, true, 1));
        _columnsPersonal.put("zodiac", new d_2.a_2(0, "zodiac", "INTEGER", null, true, 1));
        _columnsPersonal.put("sex", new d_2.a_2(0, "sex", "INTEGER", null, true, 1));
        final HashSet _foreignKeysPersonal = f_2.g(_columnsPersonal, "description", new d_2.a_2(0, "description", "TEXT", null, true, 1), 0);
        final HashSet<d_2.d_3> _indicesPersonal = new HashSet<d_2.d_3>(1);
        // false and the two "ASC" entries match the plain CREATE INDEX on (zodiac, sex), which has
        // no UNIQUE and no DESC. Any change to that statement must be mirrored here.
        _indicesPersonal.add(new d_2.d_3("zodiac_sex", false, Arrays.asList("zodiac", "sex"), Arrays.asList("ASC", "ASC")));
        final d_2 _infoPersonal = new d_2("personal", _columnsPersonal, _foreignKeysPersonal, _indicesPersonal);
        final d_2 _existingPersonal = d_2.a(db, "personal");
        if (!_infoPersonal.equals(_existingPersonal)) {
          return new e0_2.b_2(false, e_2.c("personal(com.vellevo.len.models.PersonalModel).\n Expected:\n", _infoPersonal, "\n Found:\n", _existingPersonal));
        }
        final HashMap<String, d_2.a_2> _columnsPartner = new HashMap<String, d_2.a_2>(4);
        _columnsPartner.put("partnerID", new d_2.a_2(1, "partnerID", "INTEGER", null, true, 1));
        _columnsPartner.put("zodiac", new d_2.a_2(0, "zodiac", "INTEGER", null, true, 1));
        _columnsPartner.put("sex", new d_2.a_2(0, "sex", "INTEGER", null, true, 1));
        final HashSet _foreignKeysPartner = f_2.g(_columnsPartner, "description", new d_2.a_2(0, "description", "TEXT", null, true, 1), 0);
        final HashSet<d_2.d_3> _indicesPartner = new HashSet<d_2.d_3>(1);
        _indicesPartner.add(new d_2.d_3("partner_zodiac_sex", false, Arrays.asList("zodiac", "sex"), Arrays.asList("ASC", "ASC")));
        final d_2 _infoPartner = new d_2("partner", _columnsPartner, _foreignKeysPartner, _indicesPartner);
        final d_2 _existingPartner = d_2.a(db, "partner");
        if (!_infoPartner.equals(_existingPartner)) {
          return new e0_2.b_2(false, e_2.c("partner(com.vellevo.len.models.PartnerModel).\n Expected:\n", _infoPartner, "\n Found:\n", _existingPartner));
        }
        final HashMap<String, d_2.a_2> _columnsCompatible = new HashMap<String, d_2.a_2>(4);
        _columnsCompatible.put("compatID", new d_2.a_2(1, "compatID", "INTEGER", null, true, 1));
        _columnsCompatible.put("personal_zodiac", new d_2.a_2(0, "personal_zodiac", "INTEGER", null, true, 1));
        _columnsCompatible.put("partner_zodiac", new d_2.a_2(0, "partner_zodiac", "INTEGER", null, true, 1));
        final HashSet _foreignKeysCompatible = f_2.g(_columnsCompatible, "description", new d_2.a_2(0, "description", "TEXT", null, true, 1), 0);
        final HashSet<d_2.d_3> _indicesCompatible = new HashSet<d_2.d_3>(1);
        _indicesCompatible.add(new d_2.d_3("compatible_personal_partner_zodiac", false, Arrays.asList("personal_zodiac", "partner_zodiac"), Arrays.asList("ASC", "ASC")));
        final d_2 _infoCompatible = new d_2("compatible", _columnsCompatible, _foreignKeysCompatible, _indicesCompatible);
        final d_2 _existingCompatible = d_2.a(db, "compatible");
        if (!_infoCompatible.equals(_existingCompatible)) {
          return new e0_2.b_2(false, e_2.c("compatible(com.vellevo.len.models.CompatibleModel).\n Expected:\n", _infoCompatible, "\n Found:\n", _existingCompatible));
        }
        final HashMap<String, d_2.a_2> _columnsIdeal = new HashMap<String, d_2.a_2>(4);
        _columnsIdeal.put("idealID", new d_2.a_2(1, "idealID", "INTEGER", null, true, 1));
        _columnsIdeal.put("zodiac", new d_2.a_2(0, "zodiac", "INTEGER", null, true, 1));
        _columnsIdeal.put("sex", new d_2.a_2(0, "sex", "INTEGER", null, true, 1));
        final HashSet _foreignKeysIdeal = f_2.g(_columnsIdeal, "description", new d_2.a_2(0, "description", "TEXT", null, true, 1), 0);
        final HashSet<d_2.d_3> _indicesIdeal = new HashSet<d_2.d_3>(1);
        _indicesIdeal.add(new d_2.d_3("ideal_zodiac_sex", false, Arrays.asList("zodiac", "sex"), Arrays.asList("ASC", "ASC")));
        final d_2 _infoIdeal = new d_2("ideal", _columnsIdeal, _foreignKeysIdeal, _indicesIdeal);
        final d_2 _existingIdeal = d_2.a(db, "ideal");
        if (!_infoIdeal.equals(_existingIdeal)) {
          return new e0_2.b_2(false, e_2.c("ideal(com.vellevo.len.models.IdealModel).\n Expected:\n", _infoIdeal, "\n Found:\n", _existingIdeal));
        }
        final HashMap<String, d_2.a_2> _columnsMatches = new HashMap<String, d_2.a_2>(5);
        _columnsMatches.put("matchID", new d_2.a_2(1, "matchID", "INTEGER", null, true, 1));
        _columnsMatches.put("personal", new d_2.a_2(0, "personal", "INTEGER", null, true, 1));
        _columnsMatches.put("partner1", new d_2.a_2(0, "partner1", "INTEGER", null, true, 1));
        _columnsMatches.put("partner2", new d_2.a_2(0, "partner2", "INTEGER", null, true, 1));
        final HashSet _foreignKeysMatches = f_2.g(_columnsMatches, "groupp", new d_2.a_2(0, "groupp", "INTEGER", null, true, 1), 0);
        final HashSet<d_2.d_3> _indicesMatches = new HashSet<d_2.d_3>(1);
        _indicesMatches.add(new d_2.d_3("matches_personal_groupp", false, Arrays.asList("personal", "groupp"), Arrays.asList("ASC", "ASC")));
        final d_2 _infoMatches = new d_2("matches", _columnsMatches, _foreignKeysMatches, _indicesMatches);
        final d_2 _existingMatches = d_2.a(db, "matches");
        if (!_infoMatches.equals(_existingMatches)) {
          return new e0_2.b_2(false, e_2.c("matches(com.vellevo.len.models.MatchesModel).\n Expected:\n", _infoMatches, "\n Found:\n", _existingMatches));
        }
        final HashMap<String, d_2.a_2> _columnsCompatibleLang = new HashMap<String, d_2.a_2>(4);
        _columnsCompatibleLang.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsCompatibleLang.put("compatID", new d_2.a_2(0, "compatID", "INTEGER", null, true, 1));
        // lang is TEXT here and in the other _lang tables, unlike the INTEGER zodiac and sex
        // columns of the base tables.
        _columnsCompatibleLang.put("lang", new d_2.a_2(0, "lang", "TEXT", null, true, 1));
        final HashSet _foreignKeysCompatibleLang = f_2.g(_columnsCompatibleLang, "description", new d_2.a_2(0, "description", "TEXT", null, true, 1), 0);
        final HashSet<d_2.d_3> _indicesCompatibleLang = new HashSet<d_2.d_3>(1);
        _indicesCompatibleLang.add(new d_2.d_3("compatible_lang_compatID", false, Arrays.asList("compatID", "lang"), Arrays.asList("ASC", "ASC")));
        final d_2 _infoCompatibleLang = new d_2("compatible_lang", _columnsCompatibleLang, _foreignKeysCompatibleLang, _indicesCompatibleLang);
        final d_2 _existingCompatibleLang = d_2.a(db, "compatible_lang");
        if (!_infoCompatibleLang.equals(_existingCompatibleLang)) {
          return new e0_2.b_2(false, e_2.c("compatible_lang(com.vellevo.len.models.CompatibleLangModel).\n Expected:\n", _infoCompatibleLang, "\n Found:\n", _existingCompatibleLang));
        }
        final HashMap<String, d_2.a_2> _columnsIdealLang = new HashMap<String, d_2.a_2>(4);
        _columnsIdealLang.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsIdealLang.put("idealID", new d_2.a_2(0, "idealID", "INTEGER", null, true, 1));
        _columnsIdealLang.put("lang", new d_2.a_2(0, "lang", "TEXT", null, true, 1));
        final HashSet _foreignKeysIdealLang = f_2.g(_columnsIdealLang, "description", new d_2.a_2(0, "description", "TEXT", null, true, 1), 0);
        final HashSet<d_2.d_3> _indicesIdealLang = new HashSet<d_2.d_3>(1);
        _indicesIdealLang.add(new d_2.d_3("ideal_lang_idealID", false, Arrays.asList("idealID", "lang"), Arrays.asList("ASC", "ASC")));
        final d_2 _infoIdealLang = new d_2("ideal_lang", _columnsIdealLang, _foreignKeysIdealLang, _indicesIdealLang);
        final d_2 _existingIdealLang = d_2.a(db, "ideal_lang");
        if (!_infoIdealLang.equals(_existingIdealLang)) {
          return new e0_2.b_2(false, e_2.c("ideal_lang(com.vellevo.len.models.IdealLangModel).\n Expected:\n", _infoIdealLang, "\n Found:\n", _existingIdealLang));
        }
        final HashMap<String, d_2.a_2> _columnsPartnerLang = new HashMap<String, d_2.a_2>(4);
        _columnsPartnerLang.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsPartnerLang.put("partnerID", new d_2.a_2(0, "partnerID", "INTEGER", null, true, 1));
        _columnsPartnerLang.put("lang", new d_2.a_2(0, "lang", "TEXT", null, true, 1));
        final HashSet _foreignKeysPartnerLang = f_2.g(_columnsPartnerLang, "description", new d_2.a_2(0, "description", "TEXT", null, true, 1), 0);
        final HashSet<d_2.d_3> _indicesPartnerLang = new HashSet<d_2.d_3>(1);
        _indicesPartnerLang.add(new d_2.d_3("partner_lang_partnerID", false, Arrays.asList("partnerID", "lang"), Arrays.asList("ASC", "ASC")));
        final d_2 _infoPartnerLang = new d_2("partner_lang", _columnsPartnerLang, _foreignKeysPartnerLang, _indicesPartnerLang);
        final d_2 _existingPartnerLang = d_2.a(db, "partner_lang");
        if (!_infoPartnerLang.equals(_existingPartnerLang)) {
          return new e0_2.b_2(false, e_2.c("partner_lang(com.vellevo.len.models.PartnerLangModel).\n Expected:\n", _infoPartnerLang, "\n Found:\n", _existingPartnerLang));
        }
        final HashMap<String, d_2.a_2> _columnsPersonalLang = new HashMap<String, d_2.a_2>(4);
        _columnsPersonalLang.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsPersonalLang.put("personalID", new d_2.a_2(0, "personalID", "INTEGER", null, true, 1));
        _columnsPersonalLang.put("lang", new d_2.a_2(0, "lang", "TEXT", null, true, 1));
        final HashSet _foreignKeysPersonalLang = f_2.g(_columnsPersonalLang, "description", new d_2.a_2(0, "description", "TEXT", null, true, 1), 0);
        final HashSet<d_2.d_3> _indicesPersonalLang = new HashSet<d_2.d_3>(1);
        _indicesPersonalLang.add(new d_2.d_3("personal_lang_personalID", false, Arrays.asList("personalID", "lang"), Arrays.asList("ASC", "ASC")));
        final d_2 _infoPersonalLang = new d_2("personal_lang", _columnsPersonalLang, _foreignKeysPersonalLang, _indicesPersonalLang);
        final d_2 _existingPersonalLang = d_2.a(db, "personal_lang");
        if (!_infoPersonalLang.equals(_existingPersonalLang)) {
          return new e0_2.b_2(false, e_2.c("personal_lang(com.vellevo.len.models.PersonalLangModel).\n Expected:\n", _infoPersonalLang, "\n Found:\n", _existingPersonalLang));
        }
        // Reached only when all ten tables matched.
        return new e0_2.b_2(true, null);
      }
    }, "5e7c3865d719e8826f60a6b635c41d1e", "a392e529b161bdfedeb473248303d74a");
    // The context is checked before the helper configuration is built. A null context throws
    // IllegalArgumentException, and nothing is opened.
    final Context _context = config.b;
    final String _name = config.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final p2.c_2.b_2 _sqliteConfig = new p2.c_2.b_2(_context, _name, _openCallback, false);
    final p2.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public r_2 createInvalidationTracker() {
    // Both maps are empty because the schema declares no shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names all ten tables created in createAllTables, and only those. room_master_table is left
    // out.
    return new r_2(this, _shadowTablesMap, _viewTables, "zodiac","personal","partner","compatible","ideal","matches","compatible_lang","ideal_lang","partner_lang","personal_lang");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final p2.b_2 _db = super.getOpenHelper().G();
    try {
      // The DELETE order is free because no foreign keys are declared. setTransactionSuccessful is
      // reached only if every DELETE succeeded, otherwise the transaction ends without it.
      super.beginTransaction();
      _db.k("DELETE FROM `zodiac`");
      _db.k("DELETE FROM `personal`");
      _db.k("DELETE FROM `partner`");
      _db.k("DELETE FROM `compatible`");
      _db.k("DELETE FROM `ideal`");
      _db.k("DELETE FROM `matches`");
      _db.k("DELETE FROM `compatible_lang`");
      _db.k("DELETE FROM `ideal_lang`");
      _db.k("DELETE FROM `partner_lang`");
      _db.k("DELETE FROM `personal_lang`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws. SQLite refuses VACUUM inside an open transaction, so the
      // transaction must be ended first.
      super.endTransaction();
      _db.H("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped whenever U() returns true.
      if (!_db.U()) {
        _db.k("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // LoveDao is the only DAO with an entry, and the list comes from LoveDao_Impl.
    _typeConvertersMap.put(LoveDao.class, LoveDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends m2.a_2>> getRequiredAutoMigrationSpecs(
      ) {
    // No auto-migration specs, so the set is always empty.
    final HashSet<Class<? extends m2.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends m2.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<m2.b_2> getAutoMigrations(
      @NonNull final Map<Class<? extends m2.a_2>, m2.a_2> autoMigrationSpecs) {
    // Arrays.asList() with no arguments gives a fixed-size empty list. Adding to it throws
    // UnsupportedOperationException.
    return Arrays.<m2.b_2>asList();
  }

  @Override
  public LoveDao loveDao() {
    // Fast path without locking once the DAO exists.
    if (_loveDao != null) {
      return _loveDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads racing past the first check build only
        // one LoveDao_Impl.
        if(_loveDao == null) {
          _loveDao = new LoveDao_Impl(this);
        }
        return _loveDao;
      }
    }
  }
}
