/*
 * A Provider for UserDataCleaner built from a UserDao provider and a Context provider. get and
 * newInstance take one value from each and construct a new UserDataCleaner on every call, keeping
 * no instance. create just wraps the constructor.
 */
package com.evlaza.games.utils;

import android.content.Context;

import com.evlaza.model.db.user.UserDao;

import javax.inject.Provider;

public final class UserDataCleanerFactory implements Provider<UserDataCleaner> {
    private final Provider<UserDao> userDaoProvider;

    private final Provider<Context> contextProvider;

    public UserDataCleanerFactory(Provider<UserDao> userDaoProvider,
                                  Provider<Context> contextProvider) {
        this.userDaoProvider = userDaoProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public UserDataCleaner get() {
        // Each get asks both providers again, so whether the DAO or context is shared depends on
        // those providers.
        return newInstance(userDaoProvider, contextProvider);
    }

    public static UserDataCleanerFactory create(Provider<UserDao> userDaoProvider,
                                                Provider<Context> contextProvider) {
        return new UserDataCleanerFactory(userDaoProvider, contextProvider);
    }

    public static UserDataCleaner newInstance(Provider<UserDao> userDaoProvider,
                                              Provider<Context> contextProvider) {
        // The DAO and context are fetched in that order and passed straight to the UserDataCleaner
        // constructor.
        return new UserDataCleaner(userDaoProvider.get(), contextProvider.get());
    }
}
