/*
 * Opens the spread database once per process and hands out that single Room instance, whose DAO
 * comes from spreadDao. When the Spreads.db file is first created, Room fills it from the packaged
 * Spreads.sqlite asset; later calls return the cached instance.
 */
package com.vellevo.len.database;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class SpreadsDatabase extends RoomDatabase {
    public abstract SpreadsDao spreadDao();

    /**
     * volatile, so a thread that reads a non-null value outside the lock sees a fully built
     * database.
     */
    private static volatile SpreadsDatabase INSTANCE;

    public static final Companion Companion = new Companion();

    /**
     * Kotlin cannot reach the Companion field (the nested class of that name hides it), so Kotlin
     * callers use this static.
     */
    public static SpreadsDatabase getDatabase(final Context context) {
        return Companion.getDatabase(context);
    }

    public static final class Companion {
        private Companion() {}

        public final SpreadsDatabase getDatabase(final Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Double-checked locking: the unlocked read keeps later calls lock-free, and the
            // second read inside the lock stops two threads that both saw null from building two
            // databases.
            SpreadsDatabase localInstance = INSTANCE;
            if (localInstance == null) {
                synchronized (this) {
                    localInstance = INSTANCE;
                    if (localInstance == null) {
                        // The application context is used so the cached database does not hold on
                        // to whatever Activity or Service was passed in.
                        RoomDatabase.Builder<SpreadsDatabase> builder = Room.databaseBuilder(context.getApplicationContext(),
                                SpreadsDatabase.class, "Spreads.db");
                        builder = builder.createFromAsset("Spreads.sqlite");


                        INSTANCE = builder.build();
                        localInstance = INSTANCE;
                    }
                }
            }
            return localInstance;
        }
    }
}
