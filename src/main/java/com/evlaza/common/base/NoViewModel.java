/*
 * A BaseViewModel with no event bus: getBus returns null.
 */
package com.evlaza.common.base;

import org.greenrobot.eventbus.EventBus;

public class NoViewModel extends BaseViewModel {

    @Override
    protected EventBus getBus() {
        return null;
    }
}
