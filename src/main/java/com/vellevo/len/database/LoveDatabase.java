package com.vellevo.len.database;

import android.content.Context;

import kc.e_2;
import kc.g_2;

import l2.a0_2;
import l2.d0_2;

public abstract class LoveDatabase extends d0_2 {
   /**
    * One instance serves the whole process. The field is volatile so that a value stored inside
    * the lock is seen by other threads.
    */
   private static volatile LoveDatabase INSTANCE;

   public static final LoveDatabase.Companion Companion = new LoveDatabase.Companion(null);

   public abstract LoveDao loveDao();

   public static final class Companion {
      private Companion() {
      }

      public final LoveDatabase getDatabase(final Context context) {
         g_2.e(context, "context");
         LoveDatabase database = LoveDatabase.INSTANCE;
         if (database == null) {
            synchronized(this) {
               final String name = "Love.db";
               // Using the application context keeps the long-lived instance from holding an
               // Activity or another short-lived context.
               final d0_2.a_2 builder = a0_2.a(
                  context.getApplicationContext(),
                  LoveDatabase.class,
                  name);
               // Prepackaged database asset
               builder.m_3 = "Love.sqlite";
               builder.i = false;
               builder.j = true;
               database = (LoveDatabase) builder.b();
               LoveDatabase.INSTANCE = database;
            }

         }

         return database;
      }

      public Companion(e_2 constructorMarker) {
         this();
      }
   }
}
