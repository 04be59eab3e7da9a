/*
 * Empty Dagger module: it contributes no bindings and lists no subcomponents.
 */
package com.evlaza.games.controller.unity_match_game.di;

import dagger.Module;

@Module
public abstract class SubcomponentsModule {
}
