/*
 * Dagger subcomponent, scoped per activity, that injects UpgradeActivity's fields. Its Builder
 * lets Android injection create one for each activity instance.
 */
package com.evlaza.games.controller.upgrade.di;

import com.evlaza.common.di.PerActivity;
import com.evlaza.games.controller.upgrade.UpgradeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface UpgradeComponent extends AndroidInjector<UpgradeActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<UpgradeActivity> { }
}
