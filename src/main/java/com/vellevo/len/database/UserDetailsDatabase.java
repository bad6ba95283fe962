/*
 * Keeps one Room database for user details per process, stored in UserDetails.db, and hands it out
 * through Companion.getDatabase; its DAO comes from userDetailsDao. Unlike the spread database it
 * is not filled from a packaged asset, so it starts with empty tables and load emits null until
 * something is saved.
 */
package com.vellevo.len.database;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class UserDetailsDatabase extends RoomDatabase {

    public abstract UserDetailsDao userDetailsDao();

    private static volatile com.vellevo.len.database.UserDetailsDatabase INSTANCE;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final com.vellevo.len.database.UserDetailsDatabase getDatabase(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            com.vellevo.len.database.UserDetailsDatabase localInstance = INSTANCE;
            if (localInstance == null) {
                // Same double-checked locking as the spread database: the locked second read stops
                // two threads that both saw null from building two instances, and the volatile
                // INSTANCE makes the built one visible to later unlocked reads.
                synchronized(this) {
                    localInstance = INSTANCE;
                    if (localInstance == null) {
                        RoomDatabase.Builder<com.vellevo.len.database.UserDetailsDatabase> builder;
                        // The two string pieces join to UserDetails.db. The application context
                        // keeps the singleton from holding on to a short-lived caller.
                        builder = Room.databaseBuilder(context.getApplicationContext(),
                                com.vellevo.len.database.UserDetailsDatabase.class, "UserDetails" +
                                        ".db");
                        INSTANCE = builder.build();
                        localInstance = INSTANCE;
                    }
                    return localInstance;
                }
            } else {
                return localInstance;
            }
        }
    }
}
