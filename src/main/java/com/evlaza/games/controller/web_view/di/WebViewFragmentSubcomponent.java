/*
 * Dagger subcomponent that injects members into a WebViewFragment under the same @PerActivity
 * scope annotation the activity subcomponent uses; its Builder takes the fragment instance.
 */
package com.evlaza.games.controller.web_view.di;

import com.evlaza.common.di.PerActivity;
import com.evlaza.games.controller.web_view.fragment.WebViewFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebViewFragment> {

    }
}
