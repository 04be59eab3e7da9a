/*
 * Supplies AdRewardRepository instances for dependency injection by pulling an AdRewardApi and an
 * EventBus from their providers. Each get() call goes through newInstance, which asks both
 * providers again and constructs a new repository, so the factory keeps no repository of its own.
 */
package com.evlaza.games.widget.ad;

import com.evlaza.model.ad.AdRewardApi;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AdRewardRepositoryFactory implements Provider<AdRewardRepository> {
    private final Provider<AdRewardApi> adRewardApiProvider;

    private final Provider<EventBus> eventBusProvider;

    public AdRewardRepositoryFactory(Provider<AdRewardApi> adRewardApiProvider,
                                     Provider<EventBus> eventBusProvider) {
        this.adRewardApiProvider = adRewardApiProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public AdRewardRepository get() {
        return newInstance(adRewardApiProvider, eventBusProvider);
    }

    public static AdRewardRepositoryFactory create(Provider<AdRewardApi> adRewardApiProvider,
                                                   Provider<EventBus> eventBusProvider) {
        return new AdRewardRepositoryFactory(adRewardApiProvider, eventBusProvider);
    }

    public static AdRewardRepository newInstance(Provider<AdRewardApi> adRewardApiProvider,
                                                 Provider<EventBus> eventBusProvider) {
        // Providers are resolved here rather than in the constructor, so their own scoping decides
        // whether the API and the bus are shared between repositories.
        return new AdRewardRepository(adRewardApiProvider.get(), eventBusProvider.get());
    }
}
