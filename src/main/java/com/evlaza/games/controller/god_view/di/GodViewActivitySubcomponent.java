/*
 * Dagger subcomponent that injects GodViewActivity at activity scope; its Builder, through
 * AndroidInjector.Builder, takes the activity instance and builds the component.
 */
package com.evlaza.games.controller.god_view.di;

import com.evlaza.common.di.PerActivity;
import com.evlaza.games.controller.god_view.GodViewActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface GodViewActivitySubcomponent extends AndroidInjector<GodViewActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<GodViewActivity> {
    }
}
