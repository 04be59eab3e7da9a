/*
 * Dagger module that supplies CashApi by having the injected Retrofit instance build an
 * implementation of the interface.
 */
package com.evlaza.model.cash.module;

import com.evlaza.model.cash.CashApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class CashApiModule {
    @Provides
    CashApi provideCashApi(Retrofit retrofit) {
        return retrofit.create(CashApi.class);
    }
}
