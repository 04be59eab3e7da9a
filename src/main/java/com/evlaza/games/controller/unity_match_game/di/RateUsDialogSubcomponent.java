/*
 * Dagger subcomponent that performs member injection for RateUsDialog under the PerActivity scope,
 * created through the AndroidInjector.Builder subclass it declares.
 */
package com.evlaza.games.controller.unity_match_game.di;

import com.evlaza.common.di.PerActivity;
import com.evlaza.games.controller.unity_match_game.fragment.RateUsDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface RateUsDialogSubcomponent extends AndroidInjector<RateUsDialog> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RateUsDialog> {
    }
}
