/*
 * Dagger subcomponent for member injection into SortRewardDialog; PerActivity-scoped bindings live
 * as long as one instance of it, built by its AndroidInjector builder.
 */
package com.evlaza.games.controller.unity_match_game.di;

import com.evlaza.common.di.PerActivity;
import com.evlaza.games.controller.unity_match_game.fragment.SortRewardDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface SortRewardDialogSubcomponent extends AndroidInjector<SortRewardDialog> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SortRewardDialog> {
    }
}
