/*
 * Dagger module that builds the MultiMediaApi implementation by handing the interface to the
 * injected Retrofit instance's create method.
 */
package com.evlaza.model.multimedia;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class MultiMediaApiModule {
    @Provides
    MultiMediaApi provideMultiMediaApi(Retrofit retrofit) {
        return retrofit.create(MultiMediaApi.class);
    }
}
