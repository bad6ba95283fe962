/*
 * Implements the journal data access on Room for the SavedSpreadModel table. Writes go through
 * three statement adapters built once in the constructor; each binds entity fields to positional
 * parameters, and a shared Converters instance turns the card number list and the user details
 * into JSON text. One-shot reads and writes run through CoroutinesRoom and hand their result to
 * the continuation. loadAll and loadLive instead return LiveData that reruns its query whenever
 * the table is invalidated. Every read maps cursor rows back to SavedSpreadModel through the same
 * converters.
 */
package com.vellevo.len.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;

import com.vellevo.len.models.SavedSpreadModel;
import com.vellevo.len.models.UserDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class JournalDao_Impl implements JournalDao {
   /**
    * The database that owns the connection, the transactions and the invalidation tracker used by
    * every method.
    */
   private final RoomDatabase __db;

   private final EntityDeletionOrUpdateAdapter<SavedSpreadModel> __deletionAdapterOfSavedSpreadModel;

   private final EntityInsertionAdapter<SavedSpreadModel> __insertionAdapterOfSavedSpreadModel;

   private final EntityDeletionOrUpdateAdapter<SavedSpreadModel> __updateAdapterOfSavedSpreadModel;

   /**
    * One converter instance shared by all three adapters and by every read callback.
    */
   private final Converters __converters = new Converters();

   public JournalDao_Impl(final RoomDatabase __db) {
      this.__db = __db;
      // Parameter positions 1 to 6 follow the column list in createQuery, so adding or reordering
      // a column means changing both together.
      this.__insertionAdapterOfSavedSpreadModel = new EntityInsertionAdapter<SavedSpreadModel>(__db) {
         public void bind(SupportSQLiteStatement statement, SavedSpreadModel entity) {
            // A null id binds NULL. spread_tag and timestamp are primitives, so they need no null
            // check.
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, entity.getId());
            }

            statement.bindLong(2, entity.getSpread_tag());
            if (entity.getNotes() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getNotes());
            }

            statement.bindLong(4, entity.getTimestamp());
            // toString returns null both for a null list and when encoding fails, and either case
            // stores NULL in the column.
            String cardNums = __converters.toString(entity.getSelectedCardNums());
            if (cardNums == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, cardNums);
            }

            // The serializer is built for a nullable type, so a null UserDetails is encoded too
            // instead of throwing.
            String userDetails = __converters.userDetailsToString(entity.getUserDetails());
            if (userDetails == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, userDetails);
            }

         }

         public String createQuery() {
            // OR IGNORE skips a row whose key already exists without an error, and
            // insertAndReturnId then reports -1 instead of a row id.
            return "INSERT OR IGNORE INTO `SavedSpreadModel` (`id`,`spread_tag`,`notes`,`timestamp`,`selectedCardNums`,`userDetails`) VALUES (?,?,?,?,?,?)";
         }
      };
      // Deletion matches on id alone, so only the id of the passed entity matters.
      this.__deletionAdapterOfSavedSpreadModel = new EntityDeletionOrUpdateAdapter<SavedSpreadModel>(__db) {
         public String createQuery() {
            return "DELETE FROM `SavedSpreadModel` WHERE `id` = ?";
         }

         public void bind(SupportSQLiteStatement statement, SavedSpreadModel entity) {
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, entity.getId());
            }

         }
      };
      this.__updateAdapterOfSavedSpreadModel = new EntityDeletionOrUpdateAdapter<SavedSpreadModel>(__db) {
         public String createQuery() {
            // Seven parameters: the six SET values, then the id again for the WHERE clause. OR
            // ABORT makes a constraint violation throw and undo this statement.
            return "UPDATE OR ABORT `SavedSpreadModel` SET `id` = ?,`spread_tag` = ?,`notes` = ?,`timestamp` = ?,`selectedCardNums` = ?,`userDetails` = ? WHERE `id` = ?";
         }

         public void bind(SupportSQLiteStatement statement, SavedSpreadModel entity) {
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, entity.getId());
            }

            statement.bindLong(2, entity.getSpread_tag());
            if (entity.getNotes() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getNotes());
            }

            statement.bindLong(4, entity.getTimestamp());
            String cardNums = __converters.toString(entity.getSelectedCardNums());
            if (cardNums == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, cardNums);
            }

            String userDetails = __converters.userDetailsToString(entity.getUserDetails());
            if (userDetails == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, userDetails);
            }

            // Position 7 repeats the id for WHERE, so the row updated is the one whose stored id
            // equals the entity's current id.
            if (entity.getId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, entity.getId());
            }

         }
      };
   }

   /**
    * handle returns the number of rows removed, which is discarded, so deleting an id that is not
    * stored does nothing and reports nothing.
    */
   public Object delete(final SavedSpreadModel entry, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            // setTransactionSuccessful must run before endTransaction for the delete to commit. If
            // handle throws, that call is skipped and the finally block rolls the transaction
            // back.
            JournalDao_Impl.this.__db.beginTransaction();

            try {
               JournalDao_Impl.this.__deletionAdapterOfSavedSpreadModel.handle(entry);
               JournalDao_Impl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               JournalDao_Impl.this.__db.endTransaction();
            }

         }
      }, continuation);
   }

   public Object count(Continuation<? super Integer> continuation) {
      // The query is acquired outside the callable and released in its finally block, because it
      // is used for exactly one run.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM SavedSpreadModel", 0);
      return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<Integer>() {
         public Integer call() throws Exception {
            Cursor cursor = JournalDao_Impl.this.__db.query(_statement, null);

            try {
               // COUNT(*) always yields one non-null row, so the null branch only guards against
               // an empty cursor.
               return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
            } finally {
               cursor.close();
               _statement.release();
            }
         }
      }, continuation);
   }

   public Object load(long entryId, Continuation<? super SavedSpreadModel> continuation) {
      // The id is bound here, once, even though the callable runs later on Room's executor.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SavedSpreadModel WHERE id=?", 1);
      _statement.bindLong(1, entryId);
      return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<SavedSpreadModel>() {
         public SavedSpreadModel call() throws Exception {
            Cursor cursor = JournalDao_Impl.this.__db.query(_statement, null);

            SavedSpreadModel result = null;
            try {
               // Columns are looked up by name, so the column order of SELECT * does not matter. A
               // missing column throws IllegalArgumentException.
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int spreadTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spread_tag");
               int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
               int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
               int cardNumsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedCardNums");
               int userDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userDetails");
               // Only the first row is read. If no row has that id, the result stays null.
               if (cursor.moveToFirst()) {
                  Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                  int spreadTag = cursor.getInt(spreadTagIndex);
                  String notes = cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex);
                  long timestamp = cursor.getLong(timestampIndex);
                  String cardNumsJson = cursor.isNull(cardNumsIndex) ? null : cursor.getString(cardNumsIndex);
                  // A NULL column and malformed JSON both give a null list, because fromString
                  // catches parse errors.
                  List<Integer> cardNums = __converters.fromString(cardNumsJson);
                  String userDetailsJson = cursor.isNull(userDetailsIndex) ? null : cursor.getString(userDetailsIndex);
                  // Unlike the list, user-details decoding catches no errors, so bad JSON here
                  // fails the whole load.
                  UserDetails userDetails = __converters.userDetailsFromString(userDetailsJson);
                  result = new SavedSpreadModel(id, spreadTag, notes, timestamp, cardNums, userDetails);
               }
            } finally {
               cursor.close();
               _statement.release();
            }

            return result;
         }
      }, continuation);
   }

   public LiveData<List<SavedSpreadModel>> loadAll() {
      // Rows come with the highest id first.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SavedSpreadModel ORDER BY id DESC", 0);
      // The LiveData watches the SavedSpreadModel table and reruns call after each change to it
      // while it has active observers.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"SavedSpreadModel"}, false, new Callable<List<SavedSpreadModel>>() {
         public List<SavedSpreadModel> call() throws Exception {
            Cursor cursor = JournalDao_Impl.this.__db.query(_statement, null);

            ArrayList<SavedSpreadModel> result;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int spreadTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spread_tag");
               int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
               int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
               int cardNumsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedCardNums");
               int userDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userDetails");
               // getCount sizes the list up front. The cursor starts before the first row, so
               // moveToNext reads every row.
               result = new ArrayList<>(cursor.getCount());

               while (cursor.moveToNext()) {
                  Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                  int spreadTag = cursor.getInt(spreadTagIndex);
                  String notes = cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex);
                  long timestamp = cursor.getLong(timestampIndex);
                  String cardNumsJson = cursor.isNull(cardNumsIndex) ? null : cursor.getString(cardNumsIndex);
                  List<Integer> cardNums = __converters.fromString(cardNumsJson);
                  String userDetailsJson = cursor.isNull(userDetailsIndex) ? null : cursor.getString(userDetailsIndex);
                  UserDetails userDetails = __converters.userDetailsFromString(userDetailsJson);
                  result.add(new SavedSpreadModel(id, spreadTag, notes, timestamp, cardNums, userDetails));
               }
            } finally {
               // Only the cursor is closed here; the statement must stay usable for later reruns.
               cursor.close();
            }

            return result;
         }

         // The statement is released only when the callable is finalized, because the LiveData may
         // rerun the query any number of times before then.
         public void finalize() {
            _statement.release();
         }
      });
   }

   /**
    * Uses the same row mapping as load but is observable: once the row is deleted, later emissions
    * are null.
    */
   public LiveData<SavedSpreadModel> loadLive(long entryId) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SavedSpreadModel WHERE id=?", 1);
      _statement.bindLong(1, entryId);
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"SavedSpreadModel"}, false, new Callable<SavedSpreadModel>() {
         public SavedSpreadModel call() throws Exception {
            Cursor cursor = JournalDao_Impl.this.__db.query(_statement, null);

            SavedSpreadModel result = null;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int spreadTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spread_tag");
               int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
               int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
               int cardNumsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedCardNums");
               int userDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userDetails");
               if (cursor.moveToFirst()) {
                  Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                  int spreadTag = cursor.getInt(spreadTagIndex);
                  String notes = cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex);
                  long timestamp = cursor.getLong(timestampIndex);
                  String cardNumsJson = cursor.isNull(cardNumsIndex) ? null : cursor.getString(cardNumsIndex);
                  List<Integer> cardNums = __converters.fromString(cardNumsJson);
                  String userDetailsJson = cursor.isNull(userDetailsIndex) ? null : cursor.getString(userDetailsIndex);
                  UserDetails userDetails = __converters.userDetailsFromString(userDetailsJson);
                  result = new SavedSpreadModel(id, spreadTag, notes, timestamp, cardNums, userDetails);
               }
            } finally {
               cursor.close();
            }

            return result;
         }

         public void finalize() {
            _statement.release();
         }
      });
   }

   /**
    * Returns the new row id, or -1 when OR IGNORE skipped the row because its key already exists.
    */
   public Object save(final SavedSpreadModel entry, Continuation<? super Long> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
         public Long call() throws Exception {
            JournalDao_Impl.this.__db.beginTransaction();

            try {
               long rowId = JournalDao_Impl.this.__insertionAdapterOfSavedSpreadModel.insertAndReturnId(entry);
               JournalDao_Impl.this.__db.setTransactionSuccessful();
               return rowId;
            } finally {
               JournalDao_Impl.this.__db.endTransaction();
            }
         }
      }, continuation);
   }

   /**
    * An entity whose id matches no stored row updates nothing, and no error is raised.
    */
   public Object update(final SavedSpreadModel entry, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            JournalDao_Impl.this.__db.beginTransaction();

            try {
               JournalDao_Impl.this.__updateAdapterOfSavedSpreadModel.handle(entry);
               JournalDao_Impl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               JournalDao_Impl.this.__db.endTransaction();
            }

         }
      }, continuation);
   }

   /**
    * Returns an empty list; the only converters this class uses are created by its own field
    * initializer.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
