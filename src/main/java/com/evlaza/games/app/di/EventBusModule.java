/*
 * Both bindings are @Singleton, so the component builds one bus and one ApiConfig and shares them.
 */
package com.evlaza.games.app.di;

import com.evlaza.common.di.provider.config.ApiConfig;
import com.evlaza.games.EventSubscriberIndex;
import com.evlaza.games.factory.GamesAutoGsonAdapterFactory;
import com.evlaza.model.factory.ModelAutoGsonAdapterFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The event bus (with the generated subscriber index) and how the API's JSON is read.
 */
@Module
public class EventBusModule {

  @Provides @Singleton
  EventBus provideEventBus() {
    // With the index, EventBus finds subscriber methods of the covered classes from the index
    // instead of by reflection.
    return EventBus.builder()
        .addIndex(new EventSubscriberIndex())
        .build();
  }

  @Provides @Singleton
  ApiConfig provideApiConfig(DateTimeFormatter dateTimeFormatter) {
    // Combines the injected formatter with the model and games adapter factories.
    return new ApiConfig(dateTimeFormatter, ModelAutoGsonAdapterFactory.create(),
        GamesAutoGsonAdapterFactory.create());
  }
}
