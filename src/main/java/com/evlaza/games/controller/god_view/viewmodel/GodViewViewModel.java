/*
 * A view model that keeps the injected EventBus, registers on it while being constructed, and
 * hands that same bus back to its base class through getBus.
 */
package com.evlaza.games.controller.god_view.viewmodel;

import com.evlaza.common.base.BaseViewModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class GodViewViewModel extends BaseViewModel {
    private final EventBus mBus;

    @Inject
    public GodViewViewModel(EventBus bus) {
        mBus = bus;
        registerEventBus();
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }
}
