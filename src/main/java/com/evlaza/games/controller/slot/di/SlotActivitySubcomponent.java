/*
 * A Dagger subcomponent with the PerActivity scope that injects a SlotActivity. Its nested Builder
 * extends the dagger.android AndroidInjector builder, which is how the subcomponent is created.
 */
package com.evlaza.games.controller.slot.di;

import com.evlaza.common.di.PerActivity;
import com.evlaza.games.controller.slot.SlotActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface SlotActivitySubcomponent extends AndroidInjector<SlotActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<SlotActivity> {
  }
}
