/*
 * Dagger subcomponent that injects GodViewFragment, scoped with PerActivity; its Builder, through
 * AndroidInjector.Builder, takes the fragment instance and builds the component.
 */
package com.evlaza.games.controller.god_view.di;

import com.evlaza.common.di.PerActivity;
import com.evlaza.games.controller.god_view.fragment.GodViewFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface GodViewFragmentSubcomponent extends AndroidInjector<GodViewFragment> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<GodViewFragment> {
    }
}
