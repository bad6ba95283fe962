/*
 * Implements UserDetailsDao with Room over a single user_details table. save turns a UserDetails
 * into a row through the insertion adapter and writes it inside a transaction; dates become Long
 * timestamps through Converters and the two enums become their constant names. load reads the
 * first row back the opposite way, and Room re-runs that read whenever user_details changes. The
 * private enum converters must stay in step in both directions, and the insert's column order must
 * match its bind positions.
 */
package com.vellevo.len.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;

import com.vellevo.len.models.RelationshipStatus;
import com.vellevo.len.models.UserDetails;
import com.vellevo.len.models.UserSex;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class UserDetailsDao_Impl implements UserDetailsDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every save; it owns the INSERT text and the
   * binding of one UserDetails to it.
   */
  private final EntityInsertionAdapter<UserDetails> __insertionAdapterOfUserDetails;

  private final Converters __converters = new Converters();

  public UserDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDetails = new EntityInsertionAdapter<UserDetails>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means saving with an id that already exists replaces that row instead
        // of failing, so repeated saves with the same id keep updating one record.
        return "INSERT OR REPLACE INTO `user_details` (`id`,`name`,`birthDate`,`sex`,`relationshipStatus`,`partnerName`,`partnerBirthDate`,`personalPhotoUri`,`partnerPhotoUri`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDetails value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final Long _tmp;
        // Dates are stored as the Long that Converters.dateToTimestamp returns; a null result is
        // bound as SQL NULL.
        _tmp = __converters.dateToTimestamp(value.getBirthDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getSex() == null) {
          stmt.bindNull(4);
        } else {
          final String _tmp_1;
          // Enums are stored as their exact constant names; load maps those names back and throws
          // on any text it does not list.
          _tmp_1 = __UserSex_enumToString(value.getSex());
          stmt.bindString(4, _tmp_1);
        }
        if (value.getRelationshipStatus() == null) {
          stmt.bindNull(5);
        } else {
          final String _tmp_2;
          _tmp_2 = __RelationshipStatus_enumToString(value.getRelationshipStatus());
          stmt.bindString(5, _tmp_2);
        }
        if (value.getPartnerName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPartnerName());
        }
        final Long _tmp_3;
        _tmp_3 = __converters.dateToTimestamp(value.getPartnerBirthDate());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        if (value.getPersonalPhotoUri() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPersonalPhotoUri());
        }
        if (value.getPartnerPhotoUri() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPartnerPhotoUri());
        }
      }
    };
  }

  @Override
  public Object save(final UserDetails userDetails, final Continuation<? super Long> continuation) {
      // The true argument tells CoroutinesRoom the work is a transaction, and the body also opens
      // one itself. If insertAndReturnId throws, setTransactionSuccessful is never reached, so
      // endTransaction in finally rolls the insert back.
      return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
          @Override
          public Long call() throws Exception {
              __db.beginTransaction();
              try {
                  // The Long handed back to the caller is the row id that insertAndReturnId
                  // reports for the written row.
                  final Long _result = __insertionAdapterOfUserDetails.insertAndReturnId(userDetails);
                  __db.setTransactionSuccessful();
                  return _result;
              } finally {
                  __db.endTransaction();
              }
          }
      }, continuation);
  }

  @Override
  public LiveData<UserDetails> load() {
    // LIMIT 1 with no ORDER BY returns whichever row SQLite yields first, so the table is read as
    // holding one user record.
    final String _sql = "SELECT * FROM user_details LIMIT 1";
    // The query has no bound arguments, hence 0. The same acquired statement serves every re-run
    // of the callable until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the user_details table. While it has observers, each save invalidates
    // it and the callable below runs again to emit the fresh record.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_details"}, new Callable<UserDetails>() {
      @Override
      public UserDetails call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Indexes are looked up by column name, so SELECT * works whatever the column order, and
          // a renamed or missing column throws here instead of reading wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfRelationshipStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipStatus");
          final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
          final int _cursorIndexOfPartnerBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerBirthDate");
          final int _cursorIndexOfPersonalPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "personalPhotoUri");
          final int _cursorIndexOfPartnerPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerPhotoUri");
          final UserDetails _result;
          // An empty table gives a null result, so observers must handle null until the first
          // save.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Date _tmpBirthDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfBirthDate);
            }
            _tmpBirthDate = __converters.fromTimestamp(_tmp);
            final UserSex _tmpSex;
            final String _tmp_1;
            // Sex and relationship status are read without an isNull check; the converters below
            // return null for a null string and throw for text they do not recognise.
            _tmp_1 = _cursor.getString(_cursorIndexOfSex);
            _tmpSex = __UserSex_stringToEnum(_tmp_1);
            final RelationshipStatus _tmpRelationshipStatus;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfRelationshipStatus);
            _tmpRelationshipStatus = __RelationshipStatus_stringToEnum(_tmp_2);
            final String _tmpPartnerName;
            if (_cursor.isNull(_cursorIndexOfPartnerName)) {
              _tmpPartnerName = null;
            } else {
              _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
            }
            final Date _tmpPartnerBirthDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPartnerBirthDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfPartnerBirthDate);
            }
            _tmpPartnerBirthDate = __converters.fromTimestamp(_tmp_3);
            final String _tmpPersonalPhotoUri;
            if (_cursor.isNull(_cursorIndexOfPersonalPhotoUri)) {
              _tmpPersonalPhotoUri = null;
            } else {
              _tmpPersonalPhotoUri = _cursor.getString(_cursorIndexOfPersonalPhotoUri);
            }
            final String _tmpPartnerPhotoUri;
            if (_cursor.isNull(_cursorIndexOfPartnerPhotoUri)) {
              _tmpPartnerPhotoUri = null;
            } else {
              _tmpPartnerPhotoUri = _cursor.getString(_cursorIndexOfPartnerPhotoUri);
            }
            _result = new UserDetails(_tmpId,_tmpName,_tmpBirthDate,_tmpSex,_tmpRelationshipStatus,_tmpPartnerName,_tmpPartnerBirthDate,_tmpPersonalPhotoUri,_tmpPartnerPhotoUri);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query object only when the callable is garbage-collected, because it is
      // reused on every re-run and cannot be released after a single one.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Maps each listed enum constant to its exact name. Null passes through as null, though bind
   * only calls this for non-null values.
   */
  private String __UserSex_enumToString(final UserSex _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case MALE: return "MALE";
      case FEMALE: return "FEMALE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __RelationshipStatus_enumToString(final RelationshipStatus _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case NOT_SELECTED: return "NOT_SELECTED";
      case HAVE_PARTNER: return "HAVE_PARTNER";
      case DONTHAVE_PARTNER: return "DONTHAVE_PARTNER";
      case DREAM_ABOUT_SOMEONE: return "DREAM_ABOUT_SOMEONE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Matching is exact and case-sensitive: MALE and FEMALE map back, while male or any other text
   * throws IllegalArgumentException.
   */
  private UserSex __UserSex_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
      if (_value.equals("MALE")) {
        return UserSex.MALE;
      } else if (_value.equals("FEMALE")) {
        return UserSex.FEMALE;
      } else {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
  }

  /**
   * Only the four exact names map back; any other stored text makes the whole load fail with
   * IllegalArgumentException.
   */
  private RelationshipStatus __RelationshipStatus_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
      switch (_value) {
          case "NOT_SELECTED":
              return RelationshipStatus.NOT_SELECTED;
          case "HAVE_PARTNER":
              return RelationshipStatus.HAVE_PARTNER;
          case "DONTHAVE_PARTNER":
              return RelationshipStatus.DONTHAVE_PARTNER;
          case "DREAM_ABOUT_SOMEONE":
              return RelationshipStatus.DREAM_ABOUT_SOMEONE;
          default:
              throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
  }

  /**
   * Reports no type converters that must be supplied from outside; Converters is created directly
   * in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
      return Collections.<Class<?>>emptyList();
  }
}
