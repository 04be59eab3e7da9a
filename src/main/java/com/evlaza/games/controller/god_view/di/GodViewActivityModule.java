/*
 * Dagger module for GodViewActivity that adds no bindings of its own.
 */
package com.evlaza.games.controller.god_view.di;

import dagger.Module;

@Module
public abstract class GodViewActivityModule {
}
