/*
 * Builds the Room database layer for ten tables of zodiac, profile, compatibility, match and
 * per-language description data. createOpenHelper hands a RoomOpenHelper delegate to the
 * configured SQLite helper factory, so the delegate's createAllTables, dropAllTables,
 * onValidateSchema and onOpen run as the file is created, migrated or opened. onOpen stores the
 * live database and starts the invalidation tracker, whose table list comes from
 * createInvalidationTracker and must name the same tables the delegate creates. clearAllTables
 * empties those tables in one transaction, and loveDao lazily builds one shared DAO bound to this
 * instance.
 */
package com.vellevo.len.database;

import android.content.Context;

import androidx.room.migration.AutoMigrationSpec;
import androidx.annotation.NonNull;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

/**
 * Concrete database whose table SQL, expected schema and tracked table list below all describe the
 * same ten tables; changing a table in createAllTables without matching onValidateSchema makes
 * opening fail validation.
 */
public final class LoveDatabase_Impl extends LoveDatabase {
  /**
   * Volatile so a DAO published by one thread inside the synchronized block is seen fully built by
   * threads that read it on the unlocked fast path in loveDao.
   */
  private volatile LoveDao _loveDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 11 given to the delegate is the schema version, which RoomOpenHelper compares with the
    // file's stored version to choose between creating tables and running migrations; the first of
    // the two strings passed after the delegate is the identity hash and equals the value
    // createAllTables writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so running createAllTables on a file that already
        // has some tables does not fail; each index comes after its own table because CREATE INDEX
        // on a missing table is an error.
        for (final String _sql : new String[] {
            "CREATE TABLE IF NOT EXISTS `zodiac` (`zodiacID` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `zodiac` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`zodiacID`))",
            "CREATE TABLE IF NOT EXISTS `personal` (`personalID` INTEGER NOT NULL, `zodiac` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`personalID`))",
            "CREATE INDEX IF NOT EXISTS `zodiac_sex` ON `personal` (`zodiac`, `sex`)",
            "CREATE TABLE IF NOT EXISTS `partner` (`partnerID` INTEGER NOT NULL, `zodiac` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`partnerID`))"}) db.execSQL(_sql);
        // The composite index on compatible lets lookups on personal_zodiac alone, or on
        // personal_zodiac and partner_zodiac together, use the index, since SQLite can use the
        // leading columns of a multi-column index.
        for (final String _sql : new String[] {
            "CREATE INDEX IF NOT EXISTS `partner_zodiac_sex` ON `partner` (`zodiac`, `sex`)",
            "CREATE TABLE IF NOT EXISTS `compatible` (`compatID` INTEGER NOT NULL, `personal_zodiac` INTEGER NOT NULL, `partner_zodiac` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`compatID`))",
            "CREATE INDEX IF NOT EXISTS `compatible_personal_partner_zodiac` ON `compatible` (`personal_zodiac`, `partner_zodiac`)",
            "CREATE TABLE IF NOT EXISTS `ideal` (`idealID` INTEGER NOT NULL, `zodiac` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`idealID`))"}) db.execSQL(_sql);
        // matches stores partner1 and partner2 as plain integers with no foreign keys, so SQLite
        // enforces no link between them and rows in other tables.
        for (final String _sql : new String[] {
            "CREATE INDEX IF NOT EXISTS `ideal_zodiac_sex` ON `ideal` (`zodiac`, `sex`)",
            "CREATE TABLE IF NOT EXISTS `matches` (`matchID` INTEGER NOT NULL, `personal` INTEGER NOT NULL, `partner1` INTEGER NOT NULL, `partner2` INTEGER NOT NULL, `groupp` INTEGER NOT NULL, PRIMARY KEY(`matchID`))",
            "CREATE INDEX IF NOT EXISTS `matches_personal_groupp` ON `matches` (`personal`, `groupp`)",
            "CREATE TABLE IF NOT EXISTS `compatible_lang` (`id` INTEGER NOT NULL, `compatID` INTEGER NOT NULL, `lang` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))"}) db.execSQL(_sql);
        // Each *_lang table pairs a parent id with a lang text and its own description, indexed on
        // (parent id, lang) so one parent's description in one language is found through the
        // index; the index is not unique, so duplicate pairs are accepted.
        for (final String _sql : new String[] {
            "CREATE INDEX IF NOT EXISTS `compatible_lang_compatID` ON `compatible_lang` (`compatID`, `lang`)",
            "CREATE TABLE IF NOT EXISTS `ideal_lang` (`id` INTEGER NOT NULL, `idealID` INTEGER NOT NULL, `lang` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE INDEX IF NOT EXISTS `ideal_lang_idealID` ON `ideal_lang` (`idealID`, `lang`)",
            "CREATE TABLE IF NOT EXISTS `partner_lang` (`id` INTEGER NOT NULL, `partnerID` INTEGER NOT NULL, `lang` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))"}) db.execSQL(_sql);
        // room_master_table appears neither in dropAllTables nor in the invalidation tracker, so
        // it survives a destructive rebuild and its writes never notify observers.
        for (final String _sql : new String[] {
            "CREATE INDEX IF NOT EXISTS `partner_lang_partnerID` ON `partner_lang` (`partnerID`, `lang`)",
            "CREATE TABLE IF NOT EXISTS `personal_lang` (`id` INTEGER NOT NULL, `personalID` INTEGER NOT NULL, `lang` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE INDEX IF NOT EXISTS `personal_lang_personalID` ON `personal_lang` (`personalID`, `lang`)",
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"}) db.execSQL(_sql);
        // INSERT OR REPLACE on the fixed id 42 keeps a single identity row however often the
        // tables are created; RoomOpenHelper reads this value on later opens to confirm the file
        // matches this schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5e7c3865d719e8826f60a6b635c41d1e')");
      }

      // RoomOpenHelper calls this during a destructive migration and then calls createAllTables to
      // rebuild an empty schema; dropping a table also removes its indexes, so no DROP INDEX is
      // needed.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        for (final String _sql : new String[] {"DROP TABLE IF EXISTS `zodiac`", "DROP TABLE IF EXISTS `personal`",
            "DROP TABLE IF EXISTS `partner`", "DROP TABLE IF EXISTS `compatible`"}) db.execSQL(_sql);
        for (final String _sql : new String[] {"DROP TABLE IF EXISTS `ideal`", "DROP TABLE IF EXISTS `matches`",
            "DROP TABLE IF EXISTS `compatible_lang`", "DROP TABLE IF EXISTS `ideal_lang`"}) db.execSQL(_sql);
        // Together with the loops above this drops all ten tables from createAllTables; a table
        // added there must also be added here, or, because creation uses IF NOT EXISTS, it would
        // keep its old rows through a destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `partner_lang`");
        db.execSQL("DROP TABLE IF EXISTS `personal_lang`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      // RoomOpenHelper calls this on each open after its identity check has passed.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored before the tracker and callbacks run, so the database object
        // already holds the open connection when they use it.
        mDatabase = db;
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker, so observers learn of writes made from here on.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step and removes Room's FTS content-sync triggers so migrations
      // can alter tables without them firing; this schema declares no FTS table.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after migrations, since the schema has no FTS shadow tables and no
      // views, as the empty maps in createInvalidationTracker show.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each table as SQLite reports it with the expected columns, primary key and
      // indexes, in the order zodiac, personal, partner, compatible, ideal, matches, then the four
      // *_lang tables, and returns at the first mismatch so later tables go unchecked.
      // RoomOpenHelper treats a false result as a failed open and uses the message, which names
      // the table, its model class and both the expected and found descriptions.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Capacity equals the table's column count, including the last column, which is handed to
        // put like the others, just before the empty foreign-key set is created.
        final HashMap<String, TableInfo.Column> _columnsZodiac = new HashMap<String, TableInfo.Column>(5);
        // The 1 after true marks the primary-key column, matching PRIMARY KEY(`zodiacID`). All other
        // columns pass 0, and every column passes true for NOT NULL.
        _columnsZodiac.put("zodiacID", new TableInfo.Column("zodiacID", "INTEGER", true, 1, null, 1));
        _columnsZodiac.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, 1));
        _columnsZodiac.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, 1));
        _columnsZodiac.put("zodiac", new TableInfo.Column("zodiac", "INTEGER", true, 0, null, 1));
        _columnsZodiac.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        // The two empty sets mean no foreign keys and no indexes, matching createAllTables, where
        // zodiac gets no index; an index added to that table in the file would make this
        // comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysZodiac = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZodiac = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZodiac = new TableInfo("zodiac", _columnsZodiac, _foreignKeysZodiac, _indicesZodiac);
        // TableInfo.read builds the same kind of description from the live file, so equals checks
        // names, types, NOT NULL flags, primary-key positions and indexes together.
        final TableInfo _existingZodiac = TableInfo.read(db, "zodiac");
        if (!_infoZodiac.equals(_existingZodiac)) {
          return new RoomOpenHelper.ValidationResult(false, "zodiac(com.vellevo.len.models.ZodiacModel).\n Expected:\n" + _infoZodiac + "\n Found:\n" + _existingZodiac);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonal = new HashMap<String, TableInfo.Column>(4);
        _columnsPersonal.put("personalID", new TableInfo.Column("personalID", "INTEGER", true, 1, null, 1));
        _columnsPersonal.put("zodiac", new TableInfo.Column("zodiac", "INTEGER", true, 0, null, 1));
        _columnsPersonal.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, 1));
        _columnsPersonal.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonal = new HashSet<TableInfo.Index>(1);
        // An index is described by its name, false for non-unique, its column order and ASC for
        // each column, and must match the CREATE INDEX for zodiac_sex in createAllTables exactly.
        _indicesPersonal.add(new TableInfo.Index("zodiac_sex", false, Arrays.asList("zodiac", "sex"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoPersonal = new TableInfo("personal", _columnsPersonal, _foreignKeysPersonal, _indicesPersonal);
        final TableInfo _existingPersonal = TableInfo.read(db, "personal");
        if (!_infoPersonal.equals(_existingPersonal)) {
          return new RoomOpenHelper.ValidationResult(false, "personal(com.vellevo.len.models.PersonalModel).\n Expected:\n" + _infoPersonal + "\n Found:\n" + _existingPersonal);
        }
        final HashMap<String, TableInfo.Column> _columnsPartner = new HashMap<String, TableInfo.Column>(4);
        _columnsPartner.put("partnerID", new TableInfo.Column("partnerID", "INTEGER", true, 1, null, 1));
        _columnsPartner.put("zodiac", new TableInfo.Column("zodiac", "INTEGER", true, 0, null, 1));
        _columnsPartner.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, 1));
        _columnsPartner.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPartner = new HashSet<TableInfo.Index>(1);
        _indicesPartner.add(new TableInfo.Index("partner_zodiac_sex", false, Arrays.asList("zodiac", "sex"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoPartner = new TableInfo("partner", _columnsPartner, _foreignKeysPartner, _indicesPartner);
        final TableInfo _existingPartner = TableInfo.read(db, "partner");
        if (!_infoPartner.equals(_existingPartner)) {
          return new RoomOpenHelper.ValidationResult(false, "partner(com.vellevo.len.models.PartnerModel).\n Expected:\n" + _infoPartner + "\n Found:\n" + _existingPartner);
        }
        final HashMap<String, TableInfo.Column> _columnsCompatible = new HashMap<String, TableInfo.Column>(4);
        _columnsCompatible.put("compatID", new TableInfo.Column("compatID", "INTEGER", true, 1, null, 1));
        _columnsCompatible.put("personal_zodiac", new TableInfo.Column("personal_zodiac", "INTEGER", true, 0, null, 1));
        _columnsCompatible.put("partner_zodiac", new TableInfo.Column("partner_zodiac", "INTEGER", true, 0, null, 1));
        _columnsCompatible.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompatible = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompatible = new HashSet<TableInfo.Index>(1);
        _indicesCompatible.add(new TableInfo.Index("compatible_personal_partner_zodiac", false, Arrays.asList("personal_zodiac", "partner_zodiac"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCompatible = new TableInfo("compatible", _columnsCompatible, _foreignKeysCompatible, _indicesCompatible);
        final TableInfo _existingCompatible = TableInfo.read(db, "compatible");
        if (!_infoCompatible.equals(_existingCompatible)) {
          return new RoomOpenHelper.ValidationResult(false, "compatible(com.vellevo.len.models.CompatibleModel).\n Expected:\n" + _infoCompatible + "\n Found:\n" + _existingCompatible);
        }
        final HashMap<String, TableInfo.Column> _columnsIdeal = new HashMap<String, TableInfo.Column>(4);
        _columnsIdeal.put("idealID", new TableInfo.Column("idealID", "INTEGER", true, 1, null, 1));
        _columnsIdeal.put("zodiac", new TableInfo.Column("zodiac", "INTEGER", true, 0, null, 1));
        _columnsIdeal.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, 1));
        _columnsIdeal.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIdeal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIdeal = new HashSet<TableInfo.Index>(1);
        _indicesIdeal.add(new TableInfo.Index("ideal_zodiac_sex", false, Arrays.asList("zodiac", "sex"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoIdeal = new TableInfo("ideal", _columnsIdeal, _foreignKeysIdeal, _indicesIdeal);
        final TableInfo _existingIdeal = TableInfo.read(db, "ideal");
        if (!_infoIdeal.equals(_existingIdeal)) {
          return new RoomOpenHelper.ValidationResult(false, "ideal(com.vellevo.len.models.IdealModel).\n Expected:\n" + _infoIdeal + "\n Found:\n" + _existingIdeal);
        }
        // The order of the put calls does not matter because the map is keyed by column name; key
        // order comes only from the primary-key position value.
        final HashMap<String, TableInfo.Column> _columnsMatches = new HashMap<String, TableInfo.Column>(5);
        _columnsMatches.put("matchID", new TableInfo.Column("matchID", "INTEGER", true, 1, null, 1));
        _columnsMatches.put("personal", new TableInfo.Column("personal", "INTEGER", true, 0, null, 1));
        _columnsMatches.put("partner1", new TableInfo.Column("partner1", "INTEGER", true, 0, null, 1));
        _columnsMatches.put("partner2", new TableInfo.Column("partner2", "INTEGER", true, 0, null, 1));
        _columnsMatches.put("groupp", new TableInfo.Column("groupp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMatches = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMatches = new HashSet<TableInfo.Index>(1);
        _indicesMatches.add(new TableInfo.Index("matches_personal_groupp", false, Arrays.asList("personal", "groupp"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoMatches = new TableInfo("matches", _columnsMatches, _foreignKeysMatches, _indicesMatches);
        final TableInfo _existingMatches = TableInfo.read(db, "matches");
        if (!_infoMatches.equals(_existingMatches)) {
          return new RoomOpenHelper.ValidationResult(false, "matches(com.vellevo.len.models.MatchesModel).\n Expected:\n" + _infoMatches + "\n Found:\n" + _existingMatches);
        }
        // In the *_lang tables id is the primary key and the parent id is an ordinary column, so
        // several language rows can share one compatID.
        final HashMap<String, TableInfo.Column> _columnsCompatibleLang = new HashMap<String, TableInfo.Column>(4);
        _columnsCompatibleLang.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCompatibleLang.put("compatID", new TableInfo.Column("compatID", "INTEGER", true, 0, null, 1));
        _columnsCompatibleLang.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
        _columnsCompatibleLang.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompatibleLang = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompatibleLang = new HashSet<TableInfo.Index>(1);
        _indicesCompatibleLang.add(new TableInfo.Index("compatible_lang_compatID", false, Arrays.asList("compatID", "lang"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCompatibleLang = new TableInfo("compatible_lang", _columnsCompatibleLang, _foreignKeysCompatibleLang, _indicesCompatibleLang);
        final TableInfo _existingCompatibleLang = TableInfo.read(db, "compatible_lang");
        if (!_infoCompatibleLang.equals(_existingCompatibleLang)) {
          return new RoomOpenHelper.ValidationResult(false, "compatible_lang(com.vellevo.len.models.CompatibleLangModel).\n Expected:\n" + _infoCompatibleLang + "\n Found:\n" + _existingCompatibleLang);
        }
        final HashMap<String, TableInfo.Column> _columnsIdealLang = new HashMap<String, TableInfo.Column>(4);
        _columnsIdealLang.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsIdealLang.put("idealID", new TableInfo.Column("idealID", "INTEGER", true, 0, null, 1));
        _columnsIdealLang.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
        _columnsIdealLang.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIdealLang = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIdealLang = new HashSet<TableInfo.Index>(1);
        _indicesIdealLang.add(new TableInfo.Index("ideal_lang_idealID", false, Arrays.asList("idealID", "lang"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoIdealLang = new TableInfo("ideal_lang", _columnsIdealLang, _foreignKeysIdealLang, _indicesIdealLang);
        final TableInfo _existingIdealLang = TableInfo.read(db, "ideal_lang");
        if (!_infoIdealLang.equals(_existingIdealLang)) {
          return new RoomOpenHelper.ValidationResult(false, "ideal_lang(com.vellevo.len.models.IdealLangModel).\n Expected:\n" + _infoIdealLang + "\n Found:\n" + _existingIdealLang);
        }
        final HashMap<String, TableInfo.Column> _columnsPartnerLang = new HashMap<String, TableInfo.Column>(4);
        _columnsPartnerLang.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPartnerLang.put("partnerID", new TableInfo.Column("partnerID", "INTEGER", true, 0, null, 1));
        _columnsPartnerLang.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
        _columnsPartnerLang.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartnerLang = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPartnerLang = new HashSet<TableInfo.Index>(1);
        _indicesPartnerLang.add(new TableInfo.Index("partner_lang_partnerID", false, Arrays.asList("partnerID", "lang"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoPartnerLang = new TableInfo("partner_lang", _columnsPartnerLang, _foreignKeysPartnerLang, _indicesPartnerLang);
        final TableInfo _existingPartnerLang = TableInfo.read(db, "partner_lang");
        if (!_infoPartnerLang.equals(_existingPartnerLang)) {
          return new RoomOpenHelper.ValidationResult(false, "partner_lang(com.vellevo.len.models.PartnerLangModel).\n Expected:\n" + _infoPartnerLang + "\n Found:\n" + _existingPartnerLang);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonalLang = new HashMap<String, TableInfo.Column>(4);
        _columnsPersonalLang.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPersonalLang.put("personalID", new TableInfo.Column("personalID", "INTEGER", true, 0, null, 1));
        _columnsPersonalLang.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
        _columnsPersonalLang.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonalLang = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonalLang = new HashSet<TableInfo.Index>(1);
        _indicesPersonalLang.add(new TableInfo.Index("personal_lang_personalID", false, Arrays.asList("personalID", "lang"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoPersonalLang = new TableInfo("personal_lang", _columnsPersonalLang, _foreignKeysPersonalLang, _indicesPersonalLang);
        final TableInfo _existingPersonalLang = TableInfo.read(db, "personal_lang");
        if (!_infoPersonalLang.equals(_existingPersonalLang)) {
          return new RoomOpenHelper.ValidationResult(false, "personal_lang(com.vellevo.len.models.PersonalLangModel).\n Expected:\n" + _infoPersonalLang + "\n Found:\n" + _existingPersonalLang);
        }
        // Reached only when all ten tables match, so RoomOpenHelper goes on to finish the open or
        // migration.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5e7c3865d719e8826f60a6b635c41d1e", "a392e529b161bdfedeb473248303d74a");
    final Context _context = config.context;
    final String _name = config.name;
    // A null context is rejected before any helper is built; config.name is passed on as given,
    // and with the framework helper a null name means an in-memory database.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory in the configuration picks the SQLite implementation; it receives _openCallback,
    // so create, upgrade and open events reach RoomOpenHelper and, through it, the delegate above.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views; the names
    // passed after them are the only tables whose writes notify observers, and they match the ten
    // tables created above.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "zodiac","personal","partner","compatible","ideal","matches","compatible_lang","ideal_lang","partner_lang","personal_lang");
  }

  /**
   * Deletes every row of the ten tables but keeps the tables, their indexes and room_master_table.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so a failure part way leaves no table half cleared;
      // setTransactionSuccessful is reached only when every DELETE succeeds, and otherwise
      // endTransaction rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `zodiac`");
      _db.execSQL("DELETE FROM `personal`");
      _db.execSQL("DELETE FROM `partner`");
      _db.execSQL("DELETE FROM `compatible`");
      _db.execSQL("DELETE FROM `ideal`");
      _db.execSQL("DELETE FROM `matches`");
      _db.execSQL("DELETE FROM `compatible_lang`");
      _db.execSQL("DELETE FROM `ideal_lang`");
      _db.execSQL("DELETE FROM `partner_lang`");
      _db.execSQL("DELETE FROM `personal_lang`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends on both success and failure; the FULL checkpoint copies
      // the write-ahead log into the main file, and the cursor is closed at once because only the
      // side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped whenever inTransaction() returns true.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file to return space freed by the deletes; SQLite refuses it inside
        // a transaction, which is the case when the caller still holds an outer one.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO class to the converter classes its implementation needs, so Room can check that
   * each was supplied to the builder; LoveDao is the only DAO listed.
   */
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LoveDao.class, LoveDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Empty because no auto-migrations are declared, so the builder needs no AutoMigrationSpec
   * instances.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs(
      ) {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list whatever specs are passed, so upgrades between versions use only
   * migrations registered with the builder or a destructive fallback.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.<Migration>asList();
  }

  /**
   * Each call on one database instance returns the same LoveDao_Impl, created on first use and
   * bound to this database.
   */
  @Override
  public LoveDao loveDao() {
    // The unsynchronized read returns the cached DAO without locking once it exists.
    if (_loveDao != null) {
      return _loveDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads that both saw null on the fast path do not
        // build two instances.
        if(_loveDao == null) {
          _loveDao = new LoveDao_Impl(this);
        }
        return _loveDao;
      }
    }
  }
}
