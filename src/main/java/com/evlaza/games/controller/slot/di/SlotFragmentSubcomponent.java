/*
 * A Dagger subcomponent with the PerActivity scope that injects a SlotFragment. Its nested Builder
 * extends the dagger.android AndroidInjector builder, which is how the subcomponent is created.
 */
package com.evlaza.games.controller.slot.di;

import com.evlaza.common.di.PerActivity;
import com.evlaza.games.controller.slot.fragment.SlotFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface SlotFragmentSubcomponent extends AndroidInjector<SlotFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<SlotFragment> {
  }
}
