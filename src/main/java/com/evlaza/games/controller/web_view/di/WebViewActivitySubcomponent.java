/*
 * Dagger subcomponent in the @PerActivity scope that injects members into one WebViewActivity; its
 * dagger.android Builder takes that activity instance before building.
 */
package com.evlaza.games.controller.web_view.di;

import com.evlaza.common.di.PerActivity;
import com.evlaza.games.controller.web_view.WebViewActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebViewActivity> {

    }
}
