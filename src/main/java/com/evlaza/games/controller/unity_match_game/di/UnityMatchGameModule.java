/*
 * Dagger module with no bindings of its own; it only includes the plugin-game, cash and joy API
 * modules so their bindings come together.
 */
package com.evlaza.games.controller.unity_match_game.di;

import com.evlaza.model.cash.module.CashApiModule;
import com.evlaza.model.joy.module.JoyApiModule;
import com.evlaza.model.plugin_game.module.PluginGameApiModule;

import dagger.Module;

@Module(
        includes = {
                PluginGameApiModule.class,
                CashApiModule.class,
                JoyApiModule.class
        }
)
public abstract class UnityMatchGameModule {
}
