/*
 * Supplies the EventBus from EventBusModule for injection: get() calls provideEventBus and rejects
 * a null result.
 */
package com.evlaza.games.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class EventBusModule_ProvideEventBusFactory implements Factory<EventBus> {
  private final EventBusModule module;

  public EventBusModule_ProvideEventBusFactory(EventBusModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return provideInstance(module);
  }

  public static EventBus provideInstance(EventBusModule module) {
    return proxyProvideEventBus(module);
  }

  public static EventBus proxyProvideEventBus(EventBusModule instance) {
    // provideEventBus builds a new bus on each call, so only the @Singleton scope makes the bus
    // shared, not this class.
    return Preconditions.checkNotNull(
        instance.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventBusModule_ProvideEventBusFactory create(EventBusModule module) {
    return new EventBusModule_ProvideEventBusFactory(module);
  }
}
