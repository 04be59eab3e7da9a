package com.evlaza.games.app.di;

import com.evlaza.common.di.provider.ClientModule;
import com.evlaza.games.app.App;
import com.evlaza.model.ad.module.AdRewardApiModule;
import com.evlaza.model.auth.module.TokenApiModule;
import com.evlaza.model.cash.module.CashApiModule;
import com.evlaza.model.common.module.CommonApiModule;
import com.evlaza.model.joy.module.JoyApiModule;
import com.evlaza.model.plugin_game.module.PluginGameApiModule;
import com.evlaza.model.provider.ModelConfigModule;
import com.evlaza.model.provider.ModelDatabaseModule;
import com.evlaza.model.slot.module.SlotApiModule;
import com.evlaza.model.user_info.module.UserInfoModule;

import dagger.Component;
import dagger.android.AndroidInjector;

import javax.inject.Singleton;

/**
 * The application's dependency graph (implemented by {@link DaggerAppComponent}).
 */
@Singleton
@Component(modules = {
    EventBusModule.class,
    ClientModule.class,
    AppContextModule.class,
    NetworkModule.class,
    ModelConfigModule.class,
    UserInfoModule.class,
    ModelDatabaseModule.class,
    CashApiModule.class,
    JoyApiModule.class,
    CommonApiModule.class,
    PluginGameApiModule.class,
    TokenApiModule.class,
    AdRewardApiModule.class,
    SlotApiModule.class
})
public interface AppComponent extends AndroidInjector<App> {
}
