/*
 * Declares the Room database for the journal and hands out one shared instance per process through
 * the companion's getDatabase. The instance is created with double-checked locking over a volatile
 * field.
 */
package com.vellevo.len.database;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class JournalDatabase extends RoomDatabase {
   public static final JournalDatabase.Companion Companion = new JournalDatabase.Companion(null);
   /**
    * volatile makes a fully built instance visible to other threads at the unlocked first check.
    */
   private static volatile JournalDatabase INSTANCE;

   public abstract JournalDao journalDao();

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final JournalDatabase getDatabase(Context context) {
         JournalDatabase database = JournalDatabase.INSTANCE;
         if (database == null) {
            synchronized (this) {
               database = JournalDatabase.INSTANCE;
               if (database == null) {
                  // The application context is passed so the singleton does not keep the caller's
                  // context, such as an activity, alive.
                  database = Room.databaseBuilder(context.getApplicationContext(), JournalDatabase.class, "Journal.db").build();
                  JournalDatabase.INSTANCE = database;
               }
            }
         }
         return database;
      }
   }
}
