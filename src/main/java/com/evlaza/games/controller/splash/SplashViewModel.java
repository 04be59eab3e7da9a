package com.evlaza.games.controller.splash;

import com.evlaza.common.base.BaseViewModel;
import com.evlaza.model.common.CommonApi;

import e.a.l;
import e.a.w.c.a_2;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SplashViewModel extends BaseViewModel {

    private final EventBus mBus;

    @Inject
    public SplashViewModel(EventBus bus, CommonApi api) {
        mBus = bus;
        registerEventBus();
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    public l<Long> countdown() {
        return l.E(1L, TimeUnit.SECONDS)
            .S(5L)
            .H(a_2.a());
    }

}
