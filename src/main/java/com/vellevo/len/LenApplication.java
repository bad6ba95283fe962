/*
 * Extends the base application with two more lazily built stores, a user-details database and a
 * love database, each with a repository over its DAO. Java runs the BaseApplication constructor
 * first, so the base holders exist before these four are assigned. As in the base class, each
 * repository getter builds its database on the first call, and later calls return the cached
 * objects. onCreate adds one step after the base setup: it hands the application to the shared
 * LenConfig instance.
 */
package com.vellevo.len;

import kotlin.LazyKt;

import com.vellevo.len.common.LenConfig;
import com.vellevo.len.database.LoveDatabase;
import com.vellevo.len.database.LoveRepository;
import com.vellevo.len.database.UserDetailsDatabase;
import com.vellevo.len.database.UserDetailsRepository;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LenApplication extends BaseApplication {

    private final Lazy userDetailsDatabaseLazy;

    private final Lazy userDetailsRepositoryLazy;

    private final Lazy loveDatabaseLazy;

    private final Lazy loveRepositoryLazy;

    private final UserDetailsDatabase getUserDetailsDatabase() {
        return (UserDetailsDatabase) userDetailsDatabaseLazy.getValue();
    }

    public final UserDetailsRepository getUserDetailsRepository() {
        return (UserDetailsRepository) userDetailsRepositoryLazy.getValue();
    }

    private final LoveDatabase getLoveDatabase() {
        return (LoveDatabase) loveDatabaseLazy.getValue();
    }

    public final LoveRepository getLoveRepository() {
        return (LoveRepository) loveRepositoryLazy.getValue();
    }

    public LenApplication() {
        this.userDetailsDatabaseLazy = LazyKt.lazy(new UserDetailsDatabaseInitializer());
        this.userDetailsRepositoryLazy = LazyKt.lazy(new UserDetailsRepositoryInitializer());
        this.loveDatabaseLazy = LazyKt.lazy(new LoveDatabaseInitializer());
        this.loveRepositoryLazy = LazyKt.lazy(new LoveRepositoryInitializer());
    }

    /**
     * Calling super first keeps the base application's creation step ahead of the config
     * initialisation.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        LenConfig.INSTANCE.init(this);
    }

    /**
     * Each initializer is an inner class so that invoke can pass the enclosing LenApplication as
     * the Context for the database.
     */
    final class UserDetailsDatabaseInitializer extends Lambda<UserDetailsDatabase> implements Function0<UserDetailsDatabase> {
        UserDetailsDatabaseInitializer() {
            super(0);
        }

        @Override
        public final UserDetailsDatabase invoke() {
            return UserDetailsDatabase.Companion.getDatabase(LenApplication.this);
        }
    }

    /**
     * This reads the database through getUserDetailsDatabase, so requesting the repository, as
     * MainActivity does on create, opens the user-details database.
     */
    final class UserDetailsRepositoryInitializer extends Lambda<UserDetailsRepository> implements Function0<UserDetailsRepository> {
        UserDetailsRepositoryInitializer() {
            super(0);
        }

        @Override
        public final UserDetailsRepository invoke() {
            return new UserDetailsRepository(LenApplication.this.getUserDetailsDatabase().userDetailsDao());
        }
    }

    final class LoveDatabaseInitializer extends Lambda<LoveDatabase> implements Function0<LoveDatabase> {
        LoveDatabaseInitializer() {
            super(0);
        }

        @Override
        public final LoveDatabase invoke() {
            return LoveDatabase.Companion.getDatabase(LenApplication.this);
        }
    }

    /**
     * Follows the same pattern as the user-details pair: the love repository wraps loveDao from
     * the lazily built LoveDatabase.
     */
    final class LoveRepositoryInitializer extends Lambda<LoveRepository> implements Function0<LoveRepository> {
        LoveRepositoryInitializer() {
            super(0);
        }

        @Override
        public final LoveRepository invoke() {
            return new LoveRepository(LenApplication.this.getLoveDatabase().loveDao());
        }
    }
}
