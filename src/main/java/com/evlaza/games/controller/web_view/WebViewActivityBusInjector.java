/*
 * Writes the EventBus straight into WebViewActivity's package-visible mBus field, overwriting any
 * earlier value.
 */
package com.evlaza.games.controller.web_view;

import org.greenrobot.eventbus.EventBus;

public final class WebViewActivityBusInjector {
    public static void injectMBus(WebViewActivity object, EventBus bus) {
        object.mBus = bus;
    }
}
