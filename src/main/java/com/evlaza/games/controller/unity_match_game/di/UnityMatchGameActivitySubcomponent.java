/*
 * Dagger subcomponent that injects UnityMatchGameActivity, with PerActivity-scoped objects shared
 * for the lifetime of that injector, built through the nested AndroidInjector builder.
 */
package com.evlaza.games.controller.unity_match_game.di;

import com.evlaza.common.di.PerActivity;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface UnityMatchGameActivitySubcomponent extends AndroidInjector<UnityMatchGameActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UnityMatchGameActivity> {
    }
}
