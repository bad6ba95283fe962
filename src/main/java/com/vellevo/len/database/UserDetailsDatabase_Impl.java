/*
 * Runs a Room database with one user_details table. createOpenHelper gives the platform SQLite
 * helper a RoomOpenHelper callback that creates, drops, validates and opens the schema. The other
 * methods supply the invalidation tracker, table clearing, the converter and migration lists and
 * the DAO. When the database opens, onOpen stores the connection in mDatabase and starts
 * invalidation tracking, which the DAO's queries and change notifications rely on. The DAO is
 * built on first request and the same instance is then returned to every caller of this database
 * object.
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

/**
 * Database with the single user_details table that UserDetailsDao_Impl reads and writes. Dates are
 * stored as epoch milliseconds and the enums by constant name.
 */
public final class UserDetailsDatabase_Impl extends UserDetailsDatabase {
   /**
    * volatile so that the unlocked read in userDetailsDao sees a DAO fully built by another
    * thread; it stays null until the first call.
    */
   private volatile UserDetailsDao _userDetailsDao;

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The hash passed twice below, as identity hash and legacy hash, is compared with the one
      // stored in room_master_table to decide whether the file on disk matches this schema.
      final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(final SupportSQLiteDatabase db) {
            // Types and NOT NULL flags here must match onValidateSchema exactly; only the two
            // photo URI columns accept NULL, and id alone is the primary key.
            db.execSQL("CREATE TABLE IF NOT EXISTS `user_details` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `birthDate` INTEGER NOT NULL, `sex` TEXT NOT NULL, `relationshipStatus` TEXT NOT NULL, `partnerName` TEXT NOT NULL, `partnerBirthDate` INTEGER NOT NULL, `personalPhotoUri` TEXT, `partnerPhotoUri` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE on a fixed id keeps the master table at a single hash row even
            // when the tables are created again.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9b80b2a0430cba0d5da6b9c2f9a314d7')");
         }

         @Override
         public void dropAllTables(final SupportSQLiteDatabase db) {
            // Only the data table is dropped; the master table stays and its hash row is
            // overwritten when createAllTables runs again.
            db.execSQL("DROP TABLE IF EXISTS `user_details`");
         }

         @Override
         public void onCreate(final SupportSQLiteDatabase db) {
         }

         @Override
         public void onOpen(final SupportSQLiteDatabase db) {
            // The connection is stored and tracking started before user callbacks run, so a
            // callback's onOpen sees a database that is already usable; mCallbacks is null when
            // none were registered.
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
            DBUtil.dropFtsSyncTriggers(db);
         }

         @Override
         public void onPostMigrate(final SupportSQLiteDatabase db) {
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
            // Each column gives its type, NOT NULL flag and primary key position, 1 for id and 0
            // for the rest.
            final HashMap<String, TableInfo.Column> _columnsUserDetails = new HashMap<String, TableInfo.Column>(9);
            _columnsUserDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsUserDetails.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            _columnsUserDetails.put("birthDate", new TableInfo.Column("birthDate", "INTEGER", true, 0, null, 1));
            _columnsUserDetails.put("sex", new TableInfo.Column("sex", "TEXT", true, 0, null, 1));
            _columnsUserDetails.put("relationshipStatus", new TableInfo.Column("relationshipStatus", "TEXT", true, 0, null, 1));
            _columnsUserDetails.put("partnerName", new TableInfo.Column("partnerName", "TEXT", true, 0, null, 1));
            _columnsUserDetails.put("partnerBirthDate", new TableInfo.Column("partnerBirthDate", "INTEGER", true, 0, null, 1));
            _columnsUserDetails.put("personalPhotoUri", new TableInfo.Column("personalPhotoUri", "TEXT", false, 0, null, 1));
            _columnsUserDetails.put("partnerPhotoUri", new TableInfo.Column("partnerPhotoUri", "TEXT", false, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysUserDetails = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesUserDetails = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoUserDetails = new TableInfo("user_details", _columnsUserDetails, _foreignKeysUserDetails, _indicesUserDetails);
            // Reads the live table's shape; any difference in columns, foreign keys or indices
            // fails validation, and RoomOpenHelper then refuses the open with this message listing
            // both shapes.
            final TableInfo _existingUserDetails = TableInfo.read(db, "user_details");
            if (!_infoUserDetails.equals(_existingUserDetails)) {
               return new RoomOpenHelper.ValidationResult(false, "user_details(com.vellevo.len.models.UserDetails).\n Expected:\n"
                       + _infoUserDetails + "\n Found:\n" + _existingUserDetails);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }
      },
      "9b80b2a0430cba0d5da6b9c2f9a314d7", "9b80b2a0430cba0d5da6b9c2f9a314d7");
      final Context _context = config.context;
      final String _name = config.name;
      // The context is needed by the SQLite configuration builder; the name may be null, which
      // gives an in-memory database.
      if (_context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
      final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
      // The factory comes from the configuration, so whoever built it chooses the SQLite
      // implementation.
      return config.sqliteOpenHelperFactory.create(_sqliteConfig);
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // No shadow tables or views, so only writes to user_details invalidate observed queries.
      final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
      final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_details");
   }

   @Override
   public void clearAllTables() {
      // Refuses to run on the main thread unless the configuration allows main-thread queries.
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         _db.execSQL("DELETE FROM `user_details`");
         super.setTransactionSuccessful();
      } finally {
         // endTransaction is in finally so the transaction closes even if DELETE throws; the
         // checkpoint then moves the deletions from the WAL into the main file.
         super.endTransaction();
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // VACUUM cannot run inside a transaction, so it is skipped when clearAllTables was called
         // within an outer one that is still open.
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      // Keyed by DAO class so Room can check that the builder supplies every converter the DAO
      // declares.
      _typeConvertersMap.put(UserDetailsDao.class, UserDetailsDao_Impl.getRequiredConverters());
      return _typeConvertersMap;
   }

   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      // No auto-migrations: neither specs nor migrations are declared.
      return new HashSet<Class<? extends AutoMigrationSpec>>();
   }

   @Override
   public List<Migration> getAutoMigrations(
           final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      return Arrays.asList(new Migration[0]);
   }

   @Override
   public UserDetailsDao userDetailsDao() {
      // Double-checked locking: the fast path takes no lock, and the second check inside the lock
      // makes two threads racing on the first call end with one instance.
      if (_userDetailsDao != null) {
         return _userDetailsDao;
      } else {
         synchronized(this) {
            if(_userDetailsDao == null) {
               _userDetailsDao = new UserDetailsDao_Impl(this);
            }
            return _userDetailsDao;
         }
      }
   }
}
