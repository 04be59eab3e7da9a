/*
 * A view model for the splash screen that keeps the injected EventBus, registers on it while being
 * constructed, and offers a short countdown stream.
 */
package com.evlaza.games.controller.splash;

import com.evlaza.common.base.BaseViewModel;
import com.evlaza.model.common.CommonApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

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

    public Observable<Long> countdown() {
        // Emits 0, 1, 2, 3 and 4, one value per second starting one second after subscription. The
        // values are delivered on the Android main thread, and the stream completes after the
        // fifth value.
        return Observable.interval(1L, TimeUnit.SECONDS)
            .take(5L)
            .observeOn(AndroidSchedulers.mainThread());
    }

}
