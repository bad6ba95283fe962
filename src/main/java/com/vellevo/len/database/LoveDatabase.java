/*
 * Gives the whole process one Room database named Love.db, filled on first creation from the
 * Love.sqlite asset, with LoveDao as its access point. getDatabase uses double-checked locking on
 * the volatile INSTANCE, so concurrent first calls still build only one database.
 */
package com.vellevo.len.database;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class LoveDatabase extends RoomDatabase {
   private static volatile LoveDatabase INSTANCE;

   public static final LoveDatabase.Companion Companion = new LoveDatabase.Companion(null);

   public abstract LoveDao loveDao();

   public static final class Companion {
      private Companion() {
      }

      public final LoveDatabase getDatabase(final Context context) {
         // A null context fails here before any locking happens.
         Intrinsics.checkNotNullParameter(context, "context");
         LoveDatabase database = LoveDatabase.INSTANCE;
         if (database == null) {
            synchronized(this) {
               database = LoveDatabase.INSTANCE;
               if (database == null) {
                  final RoomDatabase.Builder<LoveDatabase> builder = Room.databaseBuilder(
                     context.getApplicationContext(),
                     LoveDatabase.class,
                     "Love.db");
                  // Prepackaged database asset
                  builder.createFromAsset("Love.sqlite");
                  // A version change with no migration rebuilds the database instead of failing to
                  // open.
                  builder.fallbackToDestructiveMigration();
                  database = builder.build();
                  LoveDatabase.INSTANCE = database;
               }
            }

         }

         return database;
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
