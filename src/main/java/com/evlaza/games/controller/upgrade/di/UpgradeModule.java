/*
 * Empty Dagger module; including it adds no bindings.
 */
package com.evlaza.games.controller.upgrade.di;

import dagger.Module;

@Module
public abstract class UpgradeModule {
}
