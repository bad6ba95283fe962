package com.vellevo.len.database;

import android.content.Context;

import androidx.activity.e_2;

import com.applovin.impl.sdk.d.f_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l2.d0_2;
import l2.e0_2;
import l2.l_2;
import l2.r_2;

/**
 * Database with the single SavedSpreadModel table. The CREATE TABLE text, the column list in
 * onValidateSchema and the table name in createInvalidationTracker describe the same table and
 * have to change together.
 */
public final class JournalDatabase_Impl extends JournalDatabase {
   private volatile JournalDao _journalDao;

   @Override
   public p2.c_2 createOpenHelper(l_2 config) {
      final e0_2 _openCallback = new e0_2(config, new e0_2.a_2(1) {
         @Override
         public void createAllTables(final p2.b_2 db) {
            db.k("CREATE TABLE IF NOT EXISTS `SavedSpreadModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `spread_tag` INTEGER NOT NULL, `notes` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `selectedCardNums` TEXT NOT NULL, `userDetails` TEXT)");
            db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The hash written here is the same string passed as the first hash argument to the
            // open callback below.
            db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '08a07fbb963de51f43d4eb8388129141')");
         }

         @Override
         public void dropAllTables(final p2.b_2 db) {
            db.k("DROP TABLE IF EXISTS `SavedSpreadModel`");
            if (mCallbacks != null) {
               for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                  ((d0_2.b_2) mCallbacks.get(_i)).getClass();
               }
            }
         }

         @Override
         public void onCreate(final p2.b_2 db) {
            if (mCallbacks != null) {
               for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                  ((d0_2.b_2) mCallbacks.get(_i)).getClass();
               }
            }
         }

         @Override
         public void onOpen(final p2.b_2 db) {
            // The handle is stored before the tracker and callbacks run, so all of them work on
            // the database that was just opened.
            mDatabase = db;
            internalInitInvalidationTracker(db);
            if (mCallbacks != null) {
               for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                  ((d0_2.b_2) mCallbacks.get(_i)).a(db);
               }
            }
         }

         @Override
         public void onPreMigrate(final p2.b_2 db) {
            n2.c_2.a(db);
         }

         @Override
         public void onPostMigrate(final p2.b_2 db) {
         }

         @Override
         public e0_2.b_2 onValidateSchema(final p2.b_2 db) {
            final HashMap<String, n2.d_2.a_2> _columnsSavedSpreadModel = new HashMap<String, n2.d_2.a_2>(6);
            // Each entry mirrors the CREATE TABLE text. The fifth argument is true exactly for the
            // NOT NULL columns, and only id has 1 as its first argument, matching its PRIMARY KEY.
            // Changing either side alone makes the comparison below fail.
            _columnsSavedSpreadModel.put("id", new n2.d_2.a_2(1, "id", "INTEGER", null, false, 1));
            _columnsSavedSpreadModel.put("spread_tag", new n2.d_2.a_2(0, "spread_tag", "INTEGER", null, true, 1));
            _columnsSavedSpreadModel.put("notes", new n2.d_2.a_2(0, "notes", "TEXT", null, true, 1));
            _columnsSavedSpreadModel.put("timestamp", new n2.d_2.a_2(0, "timestamp", "INTEGER", null, true, 1));
            _columnsSavedSpreadModel.put("selectedCardNums", new n2.d_2.a_2(0, "selectedCardNums", "TEXT", null, true, 1));
            // Adds the userDetails column and yields the empty foreign key set
            final HashSet _foreignKeysSavedSpreadModel = f_2.g(_columnsSavedSpreadModel, "userDetails", new n2.d_2.a_2(0, "userDetails", "TEXT", null, false, 1), 0);
            final HashSet _indicesSavedSpreadModel = new HashSet(0);
            final n2.d_2 _infoSavedSpreadModel = new n2.d_2("SavedSpreadModel", _columnsSavedSpreadModel, _foreignKeysSavedSpreadModel, _indicesSavedSpreadModel);
            final n2.d_2 _existingSavedSpreadModel = n2.d_2.a(db, "SavedSpreadModel");
            // Any difference from the live table fails validation, and the message carries both
            // the expected and the found description.
            if (!_infoSavedSpreadModel.equals(_existingSavedSpreadModel)) {
               return new e0_2.b_2(false, e_2.c("SavedSpreadModel(com.vellevo.len.models.SavedSpreadModel).\n Expected:\n",
                       _infoSavedSpreadModel, "\n Found:\n", _existingSavedSpreadModel));
            }
            return new e0_2.b_2(true, null);
         }
      },
      "08a07fbb963de51f43d4eb8388129141", "b0923bd01000c27e6411a0a457f698c1");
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
   public r_2 createInvalidationTracker() {
      // There are no shadow tables or views. Only SavedSpreadModel is watched, so a new table must
      // also be listed here to be observed.
      final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
      final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
      return new r_2(this, _shadowTablesMap, _viewTables, "SavedSpreadModel");
   }

   @Override
   public void clearAllTables() {
      // This runs blocking SQL, so calling it on the main thread is rejected.
      super.assertNotMainThread();
      final p2.b_2 _db = super.getOpenHelper().G();
      try {
         super.beginTransaction();
         _db.k("DELETE FROM `SavedSpreadModel`");
         super.setTransactionSuccessful();
      } finally {
         // Everything in this finally block runs even when the DELETE throws.
         super.endTransaction();
         // A FULL checkpoint moves the write-ahead log back into the main file, so the deleted
         // rows do not stay in the log. The returned cursor is closed without being read.
         _db.H("PRAGMA wal_checkpoint(FULL)").close();
         if (!_db.U()) {
            // SQLite refuses VACUUM inside an open transaction, which is why it comes after
            // endTransaction.
            _db.k("VACUUM");
         }
      }
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      _typeConvertersMap.put(JournalDao.class, JournalDao_Impl.getRequiredConverters());
      return _typeConvertersMap;
   }

   @Override
   public Set<Class<? extends m2.a_2>> getRequiredAutoMigrationSpecs() {
      final HashSet<Class<? extends m2.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends m2.a_2>>();
      return _autoMigrationSpecsSet;
   }

   @Override
   public List<m2.b_2> getAutoMigrations(
           final Map<Class<? extends m2.a_2>, m2.a_2> autoMigrationSpecs) {
      // There are no automatic migrations, and this list is fixed-size and empty.
      return Arrays.asList(new m2.b_2[0]);
   }

   @Override
   public JournalDao journalDao() {
      // Double-checked lazy creation on the volatile field gives one JournalDao_Impl per database,
      // even when the first calls happen concurrently.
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
