/*
 * A Provider for ShareHelper built from two other providers. get and newInstance pull a CommonApi
 * and a Context from them and construct a fresh ShareHelper each time, keeping no instance. create
 * is just a static way to build the factory.
 */
package com.evlaza.games.utils;

import android.content.Context;

import com.evlaza.model.common.CommonApi;

import javax.inject.Provider;

public final class ShareHelperFactory implements Provider<ShareHelper> {
    private final Provider<CommonApi> commonApiProvider;

    private final Provider<Context> contextProvider;

    public ShareHelperFactory(Provider<CommonApi> commonApiProvider,
                              Provider<Context> contextProvider) {
        this.commonApiProvider = commonApiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ShareHelper get() {
        // Each get asks both providers again, so any reuse of instances depends on them, not on
        // this class.
        return newInstance(commonApiProvider, contextProvider);
    }

    public static ShareHelperFactory create(Provider<CommonApi> commonApiProvider,
                                            Provider<Context> contextProvider) {
        return new ShareHelperFactory(commonApiProvider, contextProvider);
    }

    /**
     * Both providers must be non-null and must supply the values, since their get results go
     * straight into the ShareHelper constructor.
     */
    public static ShareHelper newInstance(Provider<CommonApi> commonApiProvider,
                                          Provider<Context> contextProvider) {
        return new ShareHelper(commonApiProvider.get(), contextProvider.get());
    }
}
