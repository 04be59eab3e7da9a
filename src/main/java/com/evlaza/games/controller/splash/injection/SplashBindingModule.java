/*
 * Empty Dagger module; including it adds no bindings.
 */
package com.evlaza.games.controller.splash.injection;

import dagger.Module;

@Module
public abstract class SplashBindingModule {

}
