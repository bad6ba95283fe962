package com.vellevo.len.database;

import android.content.Context;

import kc.e_2;

import l2.a0_2;
import l2.d0_2;

public abstract class JournalDatabase extends d0_2 {
   public static final JournalDatabase.Companion Companion = new JournalDatabase.Companion(null);
   /**
    * Volatile lets other threads see the published instance without taking the lock.
    */
   private static volatile JournalDatabase INSTANCE;

   public abstract JournalDao journalDao();

   public static final class Companion {
      private Companion() {
      }

      public Companion(e_2 marker) {
         this();
      }

      /**
       * The application context is passed, so the cached database never holds a shorter-lived
       * context. The file is named Journal.db.
       */
      public final JournalDatabase getDatabase(Context context) {
         JournalDatabase database = JournalDatabase.INSTANCE;
         if (database == null) {
            synchronized (this) {
               database = (JournalDatabase) a0_2.a(context.getApplicationContext(), JournalDatabase.class, "Journal.db").b();
               JournalDatabase.INSTANCE = database;
            }
         }
         return database;
      }
   }
}
