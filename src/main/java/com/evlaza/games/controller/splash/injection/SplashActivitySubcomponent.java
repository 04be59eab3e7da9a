/*
 * Dagger subcomponent that injects SplashActivity in per-activity scope; its builder lets
 * dagger-android create one for each activity instance.
 */
package com.evlaza.games.controller.splash.injection;

import com.evlaza.common.di.PerActivity;
import com.evlaza.games.controller.splash.SplashActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<SplashActivity> {

  }
}
