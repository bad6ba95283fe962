/*
 * Builds the Room open helper for a single-table database that stores SavedSpreadModel rows. On
 * first creation it makes the table and a master table holding the schema hash. On every open it
 * compares the live table's layout with the expected one. clearAllTables empties the table inside
 * a transaction, then checkpoints and vacuums the file. The invalidation tracker watches only
 * SavedSpreadModel. journalDao hands out one JournalDao_Impl, created on first use and shared by
 * all callers.
 */
package com.vellevo.len.database;

import android.content.Context;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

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

public final class JournalDatabase_Impl extends JournalDatabase {
   /**
    * Null until the first journalDao call. It is volatile so the unlocked read in journalDao sees
    * a fully built instance once another thread has set it.
    */
   private volatile JournalDao _journalDao;

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The schema version given to the delegate is 1. The first hash string passed after the
      // delegate must equal the one written in createAllTables, because the open helper compares
      // the stored hash against it on later opens.
      final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(final SupportSQLiteDatabase db) {
            // id is AUTOINCREMENT, so new rows get increasing ids. userDetails is the only column
            // besides id that accepts NULL.
            db.execSQL("CREATE TABLE IF NOT EXISTS `SavedSpreadModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `spread_tag` INTEGER NOT NULL, `notes` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `selectedCardNums` TEXT NOT NULL, `userDetails` TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE on a fixed id keeps exactly one hash row, overwriting rather than
            // adding one when this runs again.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '08a07fbb963de51f43d4eb8388129141')");
         }

         @Override
         public void dropAllTables(final SupportSQLiteDatabase db) {
            // Only the data table is dropped; room_master_table is left in place.
            db.execSQL("DROP TABLE IF EXISTS `SavedSpreadModel`");
            if (mCallbacks != null) {
               for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                  mCallbacks.get(_i).getClass();
               }
            }
         }

         @Override
         public void onCreate(final SupportSQLiteDatabase db) {
            if (mCallbacks != null) {
               for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                  mCallbacks.get(_i).getClass();
               }
            }
         }

         @Override
         public void onOpen(final SupportSQLiteDatabase db) {
            // Stores the handle on the base class and sets up invalidation tracking before any
            // registered callback's onOpen sees the same handle.
            mDatabase = db;
            internalInitInvalidationTracker(db);
            if (mCallbacks != null) {
               for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                  mCallbacks.get(_i).onOpen(db);
               }
            }
         }

         @Override
         public void onPreMigrate(final SupportSQLiteDatabase db) {
            // Runs before any migration step and removes the FTS sync triggers Room keeps, if
            // present.
            DBUtil.dropFtsSyncTriggers(db);
         }

         @Override
         public void onPostMigrate(final SupportSQLiteDatabase db) {
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
            // Sized for the six columns declared in createAllTables.
            final HashMap<String, TableInfo.Column> _columnsSavedSpreadModel = new HashMap<String, TableInfo.Column>(6);
            // Each entry mirrors the CREATE TABLE text. The third argument is true exactly for the
            // NOT NULL columns, and only id has 1 as its fourth argument, matching its PRIMARY KEY.
            // Changing either side alone makes the comparison below fail.
            _columnsSavedSpreadModel.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
            _columnsSavedSpreadModel.put("spread_tag", new TableInfo.Column("spread_tag", "INTEGER", true, 0, null, 1));
            _columnsSavedSpreadModel.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, 1));
            _columnsSavedSpreadModel.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
            _columnsSavedSpreadModel.put("selectedCardNums", new TableInfo.Column("selectedCardNums", "TEXT", true, 0, null, 1));
            // Adds the userDetails column and yields the empty foreign key set
            _columnsSavedSpreadModel.put("userDetails", new TableInfo.Column("userDetails", "TEXT", false, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysSavedSpreadModel = new HashSet<TableInfo.ForeignKey>(0);
            // No indices are expected, so the live table must have none for the check to pass.
            final HashSet _indicesSavedSpreadModel = new HashSet(0);
            final TableInfo _infoSavedSpreadModel = new TableInfo("SavedSpreadModel", _columnsSavedSpreadModel, _foreignKeysSavedSpreadModel, _indicesSavedSpreadModel);
            // Reads the columns, foreign keys and indices the file really has. TableInfo.equals
            // compares all three with the expected set above.
            final TableInfo _existingSavedSpreadModel = TableInfo.read(db, "SavedSpreadModel");
            if (!_infoSavedSpreadModel.equals(_existingSavedSpreadModel)) {
               // Returning false with both layouts in the message stops the open and shows exactly
               // which side differs.
               return new RoomOpenHelper.ValidationResult(false, "SavedSpreadModel(com.vellevo.len.models.SavedSpreadModel).\n Expected:\n"
                       + _infoSavedSpreadModel + "\n Found:\n" + _existingSavedSpreadModel);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }
      },
      "08a07fbb963de51f43d4eb8388129141", "b0923bd01000c27e6411a0a457f698c1");
      final Context _context = config.context;
      final String _name = config.name;
      // A null context fails here with IllegalArgumentException, before any helper is built.
      if (_context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
      // The name comes straight from the configuration. A null name gives an in-memory database
      // under SupportSQLiteOpenHelper.
      final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
      final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
      return _helper;
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
      final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
      // No shadow or view tables exist, so only writes to SavedSpreadModel notify observers.
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SavedSpreadModel");
   }

   @Override
   public void clearAllTables() {
      // Throws if called on the main thread, because the delete, checkpoint and vacuum block.
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         _db.execSQL("DELETE FROM `SavedSpreadModel`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // Runs after the transaction ends in every case. VACUUM is skipped while an outer
         // transaction is still open, because SQLite refuses to vacuum inside one.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      // Maps the DAO class to the converters its implementation reports it needs.
      _typeConvertersMap.put(JournalDao.class, JournalDao_Impl.getRequiredConverters());
      return _typeConvertersMap;
   }

   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
      // Empty: the database declares no auto-migration specs.
      return _autoMigrationSpecsSet;
   }

   @Override
   public List<Migration> getAutoMigrations(
           final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      // Empty list: there are no automatic migrations to run.
      return Arrays.asList(new Migration[0]);
   }

   @Override
   public JournalDao journalDao() {
      // Fast path without locking. The synchronized block checks again, so two racing callers
      // still end up sharing one instance.
      if (_journalDao != null) {
         return _journalDao;
      } else {
         synchronized(this) {
            if(_journalDao == null) {
               _journalDao = new JournalDao_Impl(this);
            }
            return _journalDao;
         }
      }
   }
}
