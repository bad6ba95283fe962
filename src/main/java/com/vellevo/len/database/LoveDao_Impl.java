/*
 * Implements LoveDao on a RoomDatabase. findZodiac and findIdealZodiac bind their arguments into a
 * pooled RoomSQLiteQuery. The description methods hand the query built by DefaultImpls to the
 * Internal methods. Each query runs through CoroutinesRoom.execute outside a transaction, with a
 * fresh CancellationSignal. Each reads only the first column of the first row. No row and a NULL
 * value both give null.
 */
package com.vellevo.len.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * All queries run against the RoomDatabase passed in. The description methods go through
 * LoveDao.DefaultImpls, which builds the SQL and calls back into the Internal methods here.
 */
public final class LoveDao_Impl implements LoveDao {
   /**
    * Shared by every query this DAO runs.
    */
   private final RoomDatabase db;

   public LoveDao_Impl(final RoomDatabase __db) {
      this.db = __db;
   }

   /**
    * No type converters are needed, so the list is empty.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Object compatibleDescription(final int personalZodiac, final int partnerZodiac,
                                       final Continuation<? super String> $completion) {
      // Delegates to DefaultImpls, which builds the SQL with the values inlined and then calls
      // compatibleDescriptionInternal on this instance.
      return DefaultImpls.compatibleDescription(LoveDao_Impl.this, personalZodiac, partnerZodiac, $completion);
   }

   @Override
   public Object findZodiac(final String date, final Continuation<? super Integer> $completion) {
      // The two placeholders both need the same date, so it is bound twice. A date falling inside
      // several ranges returns only the first row the cursor yields.
      final String _sql = "SELECT zodiac FROM zodiac WHERE ?>=start_date AND ?<=end_date";
      // Takes a statement with two bind slots from Room's pool. The release in the finally block
      // returns it, so it must not be used after the query runs.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      // A null date binds NULL. Comparisons with NULL are never true, so no row matches and the
      // result is null.
      if (date == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, date);
      }
      _argIndex = 2;
      if (date == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, date);
      }
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      // false means no transaction. CoroutinesRoom.execute runs the callable on Room's query
      // dispatcher and suspends the caller until it returns.
      return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            final Cursor _cursor = db.query(_statement, null);
            try {
               final Integer _result;
               // Only the first row is read. No row and a NULL zodiac both give null, so callers
               // must handle null.
               if (_cursor.moveToFirst()) {
                  if (_cursor.isNull(0)) {
                     _result = null;
                  } else {
                     _result = _cursor.getInt(0);
                  }
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               _cursor.close();
               // Release comes after close, so the pooled statement is returned only once the
               // cursor no longer uses it.
               _statement.release();
            }
         }
      }, $completion);
   }

   @Override
   public Object findIdealZodiac(final int idealPartnerNum, final int personalZodiac,
                                 final Continuation<? super Integer> $completion) {
      // The first placeholder takes idealPartnerNum and the second takes personalZodiac, so the
      // binds below must keep that order. Only rows with groupp=1 qualify.
      final String _sql = "SELECT (CASE ?=1 WHEN 1 THEN partner1 ELSE partner2 END) AS partner FROM matches WHERE personal=? AND groupp=1";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, idealPartnerNum);
      _argIndex = 2;
      _statement.bindLong(_argIndex, personalZodiac);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            // If several matches rows share the same personal value with groupp=1, only the first
            // returned is used. If none exist, the result is null.
            final Cursor _cursor = db.query(_statement, null);
            try {
               final Integer _result;
               if (_cursor.moveToFirst()) {
                  if (_cursor.isNull(0)) {
                     _result = null;
                  } else {
                     _result = _cursor.getInt(0);
                  }
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }, $completion);
   }

   @Override
   public Object partnerDescription(final int zodiac, final int sex,
                                    final Continuation<? super String> $completion) {
      return DefaultImpls.partnerDescription(LoveDao_Impl.this, zodiac, sex, $completion);
   }

   @Override
   public Object idealDescription(final int zodiac, final int sex,
                                  final Continuation<? super String> $completion) {
      return DefaultImpls.idealDescription(LoveDao_Impl.this, zodiac, sex, $completion);
   }

   @Override
   public Object personalDescription(final int zodiac, final int sex,
                                     final Continuation<? super String> $completion) {
      return DefaultImpls.personalDescription(LoveDao_Impl.this, zodiac, sex, $completion);
   }

   @Override
   public Object compatibleDescriptionInternal(final SupportSQLiteQuery query,
                                               final Continuation<? super String> $completion) {
      // Only the cursor is closed. When called through DefaultImpls the query is a per-call
      // SimpleSQLiteQuery that does not come from the RoomSQLiteQuery pool, so there is nothing to
      // release.
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<String>() {
         @Override
         public String call() throws Exception {
            final Cursor _cursor = db.query(query, null);
            try {
               final String _result;
               if (_cursor.moveToFirst()) {
                  if (_cursor.isNull(0)) {
                     _result = null;
                  } else {
                     // Column 0 is the CASE expression aliased as description: the localized text,
                     // or the base text as a fallback.
                     _result = _cursor.getString(0);
                  }
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               _cursor.close();
            }
         }
      }, $completion);
   }

   @Override
   public Object partnerDescriptionInternal(final SupportSQLiteQuery query,
                                            final Continuation<? super String> $completion) {
      // Same read-first-row pattern as compatibleDescriptionInternal, for the query built by
      // DefaultImpls.partnerDescription.
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<String>() {
         @Override
         public String call() throws Exception {
            final Cursor _cursor = db.query(query, null);
            try {
               final String _result;
               if (_cursor.moveToFirst()) {
                  if (_cursor.isNull(0)) {
                     _result = null;
                  } else {
                     _result = _cursor.getString(0);
                  }
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               _cursor.close();
            }
         }
      }, $completion);
   }

   @Override
   public Object idealDescriptionInternal(final SupportSQLiteQuery query,
                                          final Continuation<? super String> $completion) {
      // Same pattern, for the query built by DefaultImpls.idealDescription.
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<String>() {
         @Override
         public String call() throws Exception {
            final Cursor _cursor = db.query(query, null);
            try {
               final String _result;
               if (_cursor.moveToFirst()) {
                  if (_cursor.isNull(0)) {
                     _result = null;
                  } else {
                     _result = _cursor.getString(0);
                  }
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               _cursor.close();
            }
         }
      }, $completion);
   }

   @Override
   public Object personalDescriptionInternal(final SupportSQLiteQuery query,
                                             final Continuation<? super String> $completion) {
      // Same pattern, for the query built by DefaultImpls.personalDescription.
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<String>() {
         @Override
         public String call() throws Exception {
            final Cursor _cursor = db.query(query, null);
            try {
               final String _result;
               if (_cursor.moveToFirst()) {
                  if (_cursor.isNull(0)) {
                     _result = null;
                  } else {
                     _result = _cursor.getString(0);
                  }
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               _cursor.close();
            }
         }
      }, $completion);
   }
}
