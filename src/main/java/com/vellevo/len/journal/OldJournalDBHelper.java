/*
 * Opens the SQLite file named journal at version 1 and reads every row of its journal table into
 * OldJournalEntry objects, joining each row's personal and partner photos from the images table
 * through imageID. The lifecycle callbacks all do nothing, so the helper creates and migrates no
 * schema and only reads what is already in the file. load opens a readable connection, builds the
 * whole list, and closes both cursor and database before returning.
 */
package com.vellevo.len.journal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public final class OldJournalDBHelper extends SQLiteOpenHelper {
    public static final Companion Companion = new Companion();

    private static final String OLDJOURNAL_DATABASE_NAME = "journal";
    private static final int OLDJOURNAL_DATABASE_VERSION = 1;

    private static final String OLDJOURNAL_TABLE_NAME = "journal";

    public static final class Companion {
        private Companion() {}
    }

    public OldJournalDBHelper(Context context) {
        super(context, OLDJOURNAL_DATABASE_NAME, null, OLDJOURNAL_DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) { }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) { }

    /**
     * A legacy file written with a higher version is read as it is, like any other: without this
     * the default throws and the whole journal would count as empty.
     */
    @Override
    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) { }

    public final List<OldJournalEntry> load() {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        ArrayList<OldJournalEntry> journalList = new ArrayList<>();

        // LEFT JOIN keeps journal rows that have no matching images row; for those rows
        // personal_image and partner_image are NULL, so both photos read as null.
        String query = "SELECT\n" +
                "                                            journal.*,\n" +
                "                                            images.personal AS personal_image,\n" +
                "                                            images.partner AS partner_image\n" +
                "                                            FROM " + OLDJOURNAL_TABLE_NAME + "\n" +
                "                                            LEFT JOIN images ON journal.imageID=images._id";

        Cursor cursor = readableDatabase.rawQuery(query, null);

        if (cursor != null) {
            // moveToFirst runs only when rows exist, so the do-while body always starts on a valid
            // row; a null cursor or an empty table yields an empty list.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    OldJournalEntry entry = new OldJournalEntry();

                    // Columns are looked up by name on every row: journal.* supplies _id and the
                    // other journal columns, and the two aliases supply the images.
                    entry.setId(cursor.getLong(cursor.getColumnIndex("_id")));
                    entry.setSaveTime(cursor.getLong(cursor.getColumnIndex("savetime")));
                    String cards = cursor.getString(cursor.getColumnIndex("cards"));
                    entry.setCards(cards);
                    entry.setSpreadBitmap(cursor.getBlob(cursor.getColumnIndex("screenshot")));
                    entry.setSpreadID(cursor.getInt(cursor.getColumnIndex("spreadID")));
                    String username = cursor.getString(cursor.getColumnIndex("username"));
                    entry.setUsername(username);
                    String userdate = cursor.getString(cursor.getColumnIndex("userdate"));
                    entry.setUserdate(userdate);
                    entry.setPersonalPhoto(cursor.getBlob(cursor.getColumnIndex("personal_image")));
                    entry.setUsersex(cursor.getInt(cursor.getColumnIndex("usersex")));
                    entry.setPartnertype(cursor.getInt(cursor.getColumnIndex("partnertype")));
                    String partnername = cursor.getString(cursor.getColumnIndex("partnername"));
                    entry.setPartnername(partnername);
                    String partnerdate = cursor.getString(cursor.getColumnIndex("partnerdate"));
                    entry.setPartnerdate(partnerdate);
                    entry.setPartnerPhoto(cursor.getBlob(cursor.getColumnIndex("partner_image")));
                    String comment = cursor.getString(cursor.getColumnIndex("comment"));
                    entry.setComment(comment);

                    journalList.add(entry);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        // Closing here means each load call reopens the database through getReadableDatabase.
        readableDatabase.close();

        return journalList;
    }
}
