/*
 * Gives the whole process access to two databases and the repositories built on them, each created
 * lazily on first use rather than at startup. The constructor only wraps four initializer objects
 * in Kotlin lazy holders, and nothing opens until a getter calls getValue. Each repository
 * initializer reads its database through the private getter. So the first getRepository or
 * getJournalRepository call builds that database first, and later calls reuse the cached
 * instances.
 */
package com.vellevo.len;

import kotlin.LazyKt;

import android.app.Application;

import com.vellevo.len.database.JournalDatabase;
import com.vellevo.len.database.JournalRepository;
import com.vellevo.len.database.SpreadsDatabase;
import com.vellevo.len.database.SpreadsRepository;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public class BaseApplication extends Application {

    private final Lazy databaseLazy;

    private final Lazy repositoryLazy;

    private final Lazy journalDatabaseLazy;

    private final Lazy journalRepositoryLazy;
    private final SpreadsDatabase getDatabase() {
        return (SpreadsDatabase) databaseLazy.getValue();
    }

    private final JournalDatabase getJournalDatabase() {
        return (JournalDatabase) journalDatabaseLazy.getValue();
    }

    public final JournalRepository getJournalRepository() {
        return (JournalRepository) journalRepositoryLazy.getValue();
    }

    public final SpreadsRepository getRepository() {
        return (SpreadsRepository) repositoryLazy.getValue();
    }

    /**
     * Creating the holders in this order does not fix the build order, because each holder runs
     * its initializer only on its first getValue.
     */
    public BaseApplication() {
        this.databaseLazy = LazyKt.lazy(new DatabaseInitializer());
        this.repositoryLazy = LazyKt.lazy(new RepositoryInitializer());
        this.journalDatabaseLazy = LazyKt.lazy(new JournalDatabaseInitializer());
        this.journalRepositoryLazy = LazyKt.lazy(new JournalRepositoryInitializer());
    }

    /**
     * This is an inner class so that invoke can pass the enclosing application as the Context, and
     * super(0) records an arity of zero for the Kotlin function type.
     */
    final class DatabaseInitializer extends Lambda<SpreadsDatabase> implements Function0<SpreadsDatabase> {
        DatabaseInitializer () {
            super(0);
        }

        @Override
        public final SpreadsDatabase invoke() {
            return SpreadsDatabase.Companion.getDatabase(BaseApplication.this);
        }
    }
    final class RepositoryInitializer extends Lambda<SpreadsRepository> implements Function0<SpreadsRepository> {
        RepositoryInitializer() {
            super(0);
        }

        @Override
        public final SpreadsRepository invoke() {
            // Going through getDatabase ties the repository to the cached SpreadsDatabase instead
            // of building a second one.
            return new SpreadsRepository(BaseApplication.this.getDatabase().spreadDao());
        }
    }
    final class JournalDatabaseInitializer extends Lambda<JournalDatabase> implements Function0<JournalDatabase> {
        JournalDatabaseInitializer() {
            super(0);
        }

        @Override
        public final JournalDatabase invoke() {
            return JournalDatabase.Companion.getDatabase(BaseApplication.this);
        }
    }
    final class JournalRepositoryInitializer extends Lambda<JournalRepository> implements Function0<JournalRepository> {
        JournalRepositoryInitializer() {
            super(0);
        }

        @Override
        public final JournalRepository invoke() {
            // Unlike the spreads repository, this one also receives the application itself
            // alongside the DAO.
            return new JournalRepository(BaseApplication.this.getJournalDatabase().journalDao(),
                    BaseApplication.this);
        }
    }
}
