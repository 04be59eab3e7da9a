/*
 * Builds the application's object graph by hand. DaggerAppComponentBuilder collects or defaults
 * the modules, and the private constructor runs initialize to wire providers in dependency order.
 * inject(App) then hands the App its dispatching injectors, the view-model factory and lazy
 * handles to shared services. Each supported activity and androidx fragment class maps to a
 * builder provider; when dagger-android injects one of them, the matching nested builder is seeded
 * with the instance and built into a small Impl, which copies shared objects such as the EventBus,
 * Gson and AdRewardRepository into the instance's fields. Scoped state lives in DoubleCheck
 * providers held by this one component, so the subcomponents and view models built from it share
 * one network stack, database and bus.
 */
package com.evlaza.games.app.di;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.evlaza.common.di.provider.ClientModule;
import com.evlaza.common.di.provider.ClientModule_ProvideAuthInterceptorFactory;
import com.evlaza.common.di.provider.ClientModule_ProvideGsonFactory;
import com.evlaza.common.di.provider.ClientModule_ProvideOkHttpClientFactory;
import com.evlaza.common.di.provider.ClientModule_ProvideRetrofitFactory;
import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.common.di.provider.ViewModelFactory_Factory;
import com.evlaza.common.di.provider.config.ApiConfig;
import com.evlaza.common.di.provider.config.AppInfoProvider;
import com.evlaza.common.di.provider.config.NetworkServerConfig;
import com.evlaza.common.utils.net.AuthInterceptor;
import com.evlaza.games.app.App;
import com.evlaza.games.app.App_MembersInjector;
import com.evlaza.games.controller.god_view.GodViewActivity;
import com.evlaza.games.controller.god_view.GodViewActivityInjector;
import com.evlaza.games.controller.god_view.di.GodViewActivitySubcomponent;
import com.evlaza.games.controller.god_view.di.GodViewFragmentSubcomponent;
import com.evlaza.games.controller.god_view.fragment.GodViewFragment;
import com.evlaza.games.controller.god_view.fragment.GodViewFragmentInjector;
import com.evlaza.games.controller.god_view.viewmodel.GodViewViewModel;
import com.evlaza.games.controller.god_view.viewmodel.GodViewViewModelFactory;
import com.evlaza.games.controller.slot.SlotActivity;
import com.evlaza.games.controller.slot.SlotActivityMembersInjector;
import com.evlaza.games.controller.slot.di.SlotActivitySubcomponent;
import com.evlaza.games.controller.slot.di.SlotFragmentSubcomponent;
import com.evlaza.games.controller.slot.fragment.SlotFragment;
import com.evlaza.games.controller.slot.fragment.SlotFragmentMembersInjector;
import com.evlaza.games.controller.slot.viewmodel.SlotViewModel;
import com.evlaza.games.controller.slot.viewmodel.SlotViewModelFactory;
import com.evlaza.games.controller.splash.SplashActivity;
import com.evlaza.games.controller.splash.SplashActivityMembersInjector;
import com.evlaza.games.controller.splash.SplashViewModel;
import com.evlaza.games.controller.splash.SplashViewModelFactory;
import com.evlaza.games.controller.splash.injection.SplashActivitySubcomponent;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameInjector;
import com.evlaza.games.controller.unity_match_game.di.LoginFragmentSubcomponent;
import com.evlaza.games.controller.unity_match_game.di.RateUsDialogSubcomponent;
import com.evlaza.games.controller.unity_match_game.di.SortRewardDialogSubcomponent;
import com.evlaza.games.controller.unity_match_game.di.UnityMatchGameActivitySubcomponent;
import com.evlaza.games.controller.unity_match_game.fragment.LoginFragment;
import com.evlaza.games.controller.unity_match_game.fragment.LoginFragmentBusSetter;
import com.evlaza.games.controller.unity_match_game.fragment.RateUsDialog;
import com.evlaza.games.controller.unity_match_game.fragment.RateUsDialogBusSetter;
import com.evlaza.games.controller.unity_match_game.fragment.SortRewardDialog;
import com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModelFactory;
import com.evlaza.games.controller.upgrade.UpgradeActivity;
import com.evlaza.games.controller.upgrade.UpgradeActivityMembersInjector;
import com.evlaza.games.controller.upgrade.di.UpgradeComponent;
import com.evlaza.games.controller.upgrade.viewmodel.UpgradeViewModel;
import com.evlaza.games.controller.upgrade.viewmodel.UpgradeViewModelFactory;
import com.evlaza.games.controller.web_view.WebViewActivity;
import com.evlaza.games.controller.web_view.WebViewActivityBusInjector;
import com.evlaza.games.controller.web_view.di.WebViewActivitySubcomponent;
import com.evlaza.games.controller.web_view.di.WebViewFragmentSubcomponent;
import com.evlaza.games.controller.web_view.fragment.WebViewFragment;
import com.evlaza.games.controller.web_view.fragment.WebViewFragmentInjector;
import com.evlaza.games.controller.web_view.viewmodel.WebViewViewModel;
import com.evlaza.games.controller.web_view.viewmodel.WebViewViewModelFactory;
import com.evlaza.games.utils.ShareHelper;
import com.evlaza.games.utils.ShareHelperFactory;
import com.evlaza.games.utils.UserDataCleaner;
import com.evlaza.games.utils.UserDataCleanerFactory;
import com.evlaza.games.widget.ad.AdRewardRepository;
import com.evlaza.games.widget.ad.AdRewardRepositoryFactory;
import com.evlaza.model.ad.AdRewardApi;
import com.evlaza.model.ad.module.AdRewardApiModule;
import com.evlaza.model.ad.module.AdRewardApiModule_ProvideAdRewardApiFactory;
import com.evlaza.model.auth.AuthRepository_Factory;
import com.evlaza.model.auth.TokenApi;
import com.evlaza.model.auth.module.TokenApiModule;
import com.evlaza.model.auth.module.TokenApiModule_ProvideTokenApiFactory;
import com.evlaza.model.cash.module.CashApiModule;
import com.evlaza.model.cash.module.CashApiModule_ProvideCashApiFactory;
import com.evlaza.model.common.CommonApi;
import com.evlaza.model.common.module.CommonApiModule;
import com.evlaza.model.common.module.CommonApiModule_ProvideCommonApiFactory;
import com.evlaza.model.db.DatabaseHelper;
import com.evlaza.model.db.user.UserDao;
import com.evlaza.model.joy.module.JoyApiModule;
import com.evlaza.model.joy.module.JoyApiModule_ProvideJoyApiFactory;
import com.evlaza.model.plugin_game.module.PluginGameApiModule;
import com.evlaza.model.plugin_game.module.PluginGameApiModule_ProvidePluginGameApiFactory;
import com.evlaza.model.provider.ModelConfigModule;
import com.evlaza.model.provider.ModelConfigModule_ProvideDateTimeFormatterFactory;
import com.evlaza.model.provider.ModelDatabaseModule;
import com.evlaza.model.provider.ModelDatabaseModule_ProvideDatabaseHelperFactory;
import com.evlaza.model.provider.ModelDatabaseModule_ProvideUserDaoFactory;
import com.evlaza.model.slot.module.SlotApiModule;
import com.evlaza.model.slot.module.SlotApiModule_ProvideSlotApiFactory;
import com.evlaza.model.user_info.UserInfoApi;
import com.evlaza.model.user_info.UserRepository;
import com.evlaza.model.user_info.UserRepository_Factory;
import com.evlaza.model.user_info.module.UserInfoModule;
import com.evlaza.model.user_info.module.UserInfoModule_ProvideUserInfoApiFactory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Retrofit;

/**
 * Caching lives in this object's DoubleCheck fields, not in static state, so each build() call
 * yields a component with its own separate set of singletons; two components built from two
 * builders never share a Retrofit, database or bus.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Unscoped view-model factories: this component keeps no view model, and each get() asks the
   * factory for one, built from the providers passed in at create time.
   */
  private WebViewViewModelFactory webViewViewModelProvider;

  private GodViewViewModelFactory godViewViewModelProvider;

  private UpgradeViewModelFactory upgradeViewModelProvider;

  /**
   * The cash, joy, plugin-game and slot API providers are not wrapped in DoubleCheck, so this
   * component caches nothing for them and each get() goes back to the module method with the
   * shared Retrofit.
   */
  private CashApiModule_ProvideCashApiFactory cashApiProvider;

  private JoyApiModule_ProvideJoyApiFactory joyApiProvider;

  /**
   * Wrapped in DoubleCheck, so one CommonApi is created and shared by SplashViewModel,
   * UnityMatchGameViewModel and ShareHelper.
   */
  private Provider<CommonApi> commonApiProvider;

  private PluginGameApiModule_ProvidePluginGameApiFactory pluginGameApiProvider;

  private Provider<TokenApi> tokenApiProvider;

  /**
   * Unscoped: this component caches no AuthRepository, and each get() wraps the single cached
   * TokenApi.
   */
  private AuthRepository_Factory authRepositoryProvider;

  private Provider<AdRewardApi> adRewardApiProvider;

  /**
   * Scoped, so the same AdRewardRepository reaches UnityMatchGameViewModel, SlotFragment,
   * WebViewFragment and UnityMatchGameActivity.
   */
  private Provider<AdRewardRepository> adRewardRepositoryProvider;

  private UnityMatchGameViewModelFactory unityMatchGameViewModelProvider;

  private SlotApiModule_ProvideSlotApiFactory slotApiProvider;

  private SlotViewModelFactory slotViewModelProvider;

  private SplashViewModelFactory splashViewModelProvider;

  /**
   * Class-keyed map of view-model providers read by ViewModelFactory; only the six classes put in
   * initialize appear in it.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<UserDataCleaner> userDataCleanerProvider;

  private Provider<ShareHelper> shareHelperProvider;

  /**
   * Subcomponent builder providers: each get() returns a new nested builder, so every activity or
   * fragment injection works with its own builder and Impl.
   */
  private Provider<WebViewActivitySubcomponent.Builder> webViewActivityBuilderProvider;

  private Provider<GodViewActivitySubcomponent.Builder> godViewActivityBuilderProvider;

  private Provider<UpgradeComponent.Builder> upgradeActivityBuilderProvider;

  private Provider<UnityMatchGameActivitySubcomponent.Builder> unityMatchGameActivityBuilderProvider;

  private Provider<SlotActivitySubcomponent.Builder> slotActivityBuilderProvider;

  private Provider<SplashActivitySubcomponent.Builder> splashActivityBuilderProvider;

  private Provider<WebViewFragmentSubcomponent.Builder> webViewFragmentBuilderProvider;

  private Provider<GodViewFragmentSubcomponent.Builder> godViewFragmentBuilderProvider;

  private Provider<LoginFragmentSubcomponent.Builder> loginFragmentBuilderProvider;

  private Provider<RateUsDialogSubcomponent.Builder> rateUsDialogBuilderProvider;

  private Provider<SortRewardDialogSubcomponent.Builder> sortRewardDialogBuilderProvider;

  private Provider<SlotFragmentSubcomponent.Builder> slotFragmentBuilderProvider;

  /**
   * Scoped EventBus shared by the App (through a Lazy), all six view models and every injected
   * screen except SortRewardDialog, whose inject sets nothing.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Context from AppContextModule, which the builder requires; app info, the database helper,
   * UserDataCleaner, ShareHelper, WebViewViewModel and UpgradeViewModel all read it.
   */
  private Provider<Context> contextProvider;

  private Provider<AppInfoProvider> appInfoProvider;

  private Provider<AuthInterceptor> authInterceptorProvider;

  private Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private Provider<ApiConfig> apiConfigProvider;

  private Provider<Gson> gsonProvider;

  private Provider<NetworkServerConfig> networkServerConfigProvider;

  /**
   * The Retrofit on which each API provider in initialize is built; DoubleCheck creates it on
   * first use, not when the component is constructed.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<UserInfoApi> userInfoApiProvider;

  private Provider<DatabaseHelper> databaseHelperProvider;

  private Provider<UserDao> userDaoProvider;

  /**
   * Scoped repository joining the remote UserInfoApi with the local UserDao; WebViewViewModel and
   * UnityMatchGameViewModel share it.
   */
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Entry point; callers must set appContextModule and networkModule before build(), and the other
   * modules are defaulted.
   */
  public static DaggerAppComponentBuilder builder() {
    return new DaggerAppComponentBuilder();
  }

  private DispatchingAndroidInjector<Activity> dispatchingActivityInjector() {
    // Builds a new DispatchingAndroidInjector on every call, but over the same shared
    // builder-provider fields, so repeated calls resolve each activity class to the same
    // providers; the raw (Map) cast bridges the raw builder map to the parameter type.
    return DispatchingAndroidInjector_Factory.newInstance((Map) activityInjectorFactories(), ImmutableMap.of());
  }

  private DispatchingAndroidInjector<BroadcastReceiver> dispatchingBroadcastReceiverInjector() {
    // Broadcast receivers, content providers, framework fragments and services get injectors over
    // empty maps, so no class of those kinds is registered, and a dispatching inject on such an
    // instance finds no factory to use.
    return DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.of(), ImmutableMap.of());
  }

  private DispatchingAndroidInjector<ContentProvider> dispatchingContentProviderInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.of(), ImmutableMap.of());
  }

  private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
    // Framework (android.app) fragments have no entries, yet each activity below still receives
    // this injector as its framework-fragment injector, so only androidx fragments listed in
    // supportFragmentInjectorFactories can be injected through an activity.
    return DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.of(), ImmutableMap.of());
  }

  private DispatchingAndroidInjector<androidx.fragment.app.Fragment> dispatchingSupportFragmentInjector() {
    // Support injector over the six androidx fragment and dialog builders; the App and each
    // injected activity receive a newly built instance of it.
    return DispatchingAndroidInjector_Factory.newInstance((Map) supportFragmentInjectorFactories(), ImmutableMap.of());
  }

  private DispatchingAndroidInjector<Service> dispatchingServiceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.of(), ImmutableMap.of());
  }

  // Raw builder: the subcomponent builder providers are not typed as AndroidInjector.Factory providers.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityInjectorFactories() {
    // Expected size 6 matches the six put calls; Guava's ImmutableMap.Builder rejects a duplicate
    // key at build(), so each activity class may be put only once.
    ImmutableMap.Builder factories = ImmutableMap.builderWithExpectedSize(6);
    factories.put(WebViewActivity.class, webViewActivityBuilderProvider);
    factories.put(GodViewActivity.class, godViewActivityBuilderProvider);
    factories.put(UpgradeActivity.class, upgradeActivityBuilderProvider);
    factories.put(UnityMatchGameActivity.class, unityMatchGameActivityBuilderProvider);
    factories.put(SlotActivity.class, slotActivityBuilderProvider);
    factories.put(SplashActivity.class, splashActivityBuilderProvider);
    return factories.build();
  }

  /**
   * Keys are androidx fragment classes; RateUsDialog and SortRewardDialog appear here too, so they
   * are injected through the same support-fragment path as the fragments.
   */
  private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> supportFragmentInjectorFactories() {
    ImmutableMap.Builder factories = ImmutableMap.builderWithExpectedSize(6);
    factories.put(WebViewFragment.class, webViewFragmentBuilderProvider);
    factories.put(GodViewFragment.class, godViewFragmentBuilderProvider);
    factories.put(LoginFragment.class, loginFragmentBuilderProvider);
    factories.put(RateUsDialog.class, rateUsDialogBuilderProvider);
    factories.put(SortRewardDialog.class, sortRewardDialogBuilderProvider);
    factories.put(SlotFragment.class, slotFragmentBuilderProvider);
    return factories.build();
  }

  /**
   * Assigns every provider field. Order matters because each factory captures the provider objects
   * passed to create, so a dependency must be assigned before the line that uses it; otherwise the
   * factory would hold null and fail on first get(). The builder providers come first because
   * nothing else in this method depends on them.
   */
  private void initialize(DaggerAppComponentBuilder builder) {
    // Anonymous providers defer work: a nested builder is only constructed when a
    // DispatchingAndroidInjector asks for one.
    webViewActivityBuilderProvider = new Provider<WebViewActivitySubcomponent.Builder>() {
      @Override
      public WebViewActivitySubcomponent.Builder get() {
        return new WebViewActivitySubcomponentBuilder();
      }
    };
    godViewActivityBuilderProvider = new Provider<GodViewActivitySubcomponent.Builder>() {
      @Override
      public GodViewActivitySubcomponent.Builder get() {
        return new GodViewActivitySubcomponentBuilder();
      }
    };
    upgradeActivityBuilderProvider = new Provider<UpgradeComponent.Builder>() {
      @Override
      public UpgradeComponent.Builder get() {
        return new UpgradeComponentBuilder();
      }
    };
    unityMatchGameActivityBuilderProvider = new Provider<UnityMatchGameActivitySubcomponent.Builder>() {
      @Override
      public UnityMatchGameActivitySubcomponent.Builder get() {
        return new UnityMatchGameActivitySubcomponentBuilder();
      }
    };
    slotActivityBuilderProvider = new Provider<SlotActivitySubcomponent.Builder>() {
      @Override
      public SlotActivitySubcomponent.Builder get() {
        return new SlotActivitySubcomponentBuilder();
      }
    };
    splashActivityBuilderProvider = new Provider<SplashActivitySubcomponent.Builder>() {
      @Override
      public SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    webViewFragmentBuilderProvider = new Provider<WebViewFragmentSubcomponent.Builder>() {
      @Override
      public WebViewFragmentSubcomponent.Builder get() {
        return new WebViewFragmentSubcomponentBuilder();
      }
    };
    godViewFragmentBuilderProvider = new Provider<GodViewFragmentSubcomponent.Builder>() {
      @Override
      public GodViewFragmentSubcomponent.Builder get() {
        return new GodViewFragmentSubcomponentBuilder();
      }
    };
    loginFragmentBuilderProvider = new Provider<LoginFragmentSubcomponent.Builder>() {
      @Override
      public LoginFragmentSubcomponent.Builder get() {
        return new LoginFragmentSubcomponentBuilder();
      }
    };
    rateUsDialogBuilderProvider = new Provider<RateUsDialogSubcomponent.Builder>() {
      @Override
      public RateUsDialogSubcomponent.Builder get() {
        return new RateUsDialogSubcomponentBuilder();
      }
    };
    sortRewardDialogBuilderProvider = new Provider<SortRewardDialogSubcomponent.Builder>() {
      @Override
      public SortRewardDialogSubcomponent.Builder get() {
        return new SortRewardDialogSubcomponentBuilder();
      }
    };
    slotFragmentBuilderProvider = new Provider<SlotFragmentSubcomponent.Builder>() {
      @Override
      public SlotFragmentSubcomponent.Builder get() {
        return new SlotFragmentSubcomponentBuilder();
      }
    };

    // DoubleCheck caches the first result of the wrapped factory, so later get() calls return the
    // same object for the life of this component.
    eventBusProvider = DoubleCheck.provider(EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));
    okHttpClientProvider = DoubleCheck.provider(ClientModule_ProvideOkHttpClientFactory.create(builder.clientModule));
    // Context must be assigned before appInfoProvider and databaseHelperProvider, which capture it
    // on the following lines.
    contextProvider = DoubleCheck.provider(AppContextModule_ProvideContextFactory.create(builder.appContextModule));
    appInfoProvider = DoubleCheck.provider(NetworkSdkConfigFactory.create(builder.networkModule, contextProvider));
    // The auth interceptor reads app info, which is why appInfoProvider is assigned one line
    // earlier.
    authInterceptorProvider = DoubleCheck.provider(ClientModule_ProvideAuthInterceptorFactory.create(builder.clientModule, appInfoProvider));
    dateTimeFormatterProvider = DoubleCheck.provider(ModelConfigModule_ProvideDateTimeFormatterFactory.create(builder.modelConfigModule));
    // ApiConfigFactory takes eventBusModule and the date-time formatter, and Gson in turn takes
    // ApiConfig, so the formatter is wired in before Gson.
    apiConfigProvider = DoubleCheck.provider(ApiConfigFactory.create(builder.eventBusModule, dateTimeFormatterProvider));
    gsonProvider = DoubleCheck.provider(ClientModule_ProvideGsonFactory.create(builder.clientModule, apiConfigProvider));
    networkServerConfigProvider = DoubleCheck.provider(NetworkServerConfigFactory.create(builder.networkModule));
    // Retrofit joins five cached providers (HTTP client, auth interceptor, Gson, server config and
    // app info), so every API built from it shares one client and one interceptor.
    retrofitProvider = DoubleCheck.provider(ClientModule_ProvideRetrofitFactory.create(builder.clientModule, okHttpClientProvider, authInterceptorProvider, gsonProvider, networkServerConfigProvider, appInfoProvider));
    userInfoApiProvider = DoubleCheck.provider(UserInfoModule_ProvideUserInfoApiFactory.create(builder.userInfoModule, retrofitProvider));
    databaseHelperProvider = DoubleCheck.provider(ModelDatabaseModule_ProvideDatabaseHelperFactory.create(builder.modelDatabaseModule, contextProvider));
    userDaoProvider = DoubleCheck.provider(ModelDatabaseModule_ProvideUserDaoFactory.create(builder.modelDatabaseModule, databaseHelperProvider));
    // Example chain: the first userRepositoryProvider.get() pulls userInfoApi, then retrofit,
    // authInterceptor, appInfo and context, plus userDao, databaseHelper and context again,
    // building the whole network and database stack on demand.
    userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(userInfoApiProvider, userDaoProvider));
    // View-model factories stay unscoped: each request may yield a new view model while the
    // dependencies passed in here stay shared.
    webViewViewModelProvider = WebViewViewModelFactory.create(eventBusProvider, userRepositoryProvider, contextProvider, gsonProvider);
    godViewViewModelProvider = GodViewViewModelFactory.create(eventBusProvider);
    upgradeViewModelProvider = UpgradeViewModelFactory.create(eventBusProvider, contextProvider);
    // Cash, joy, plugin-game and slot APIs are not wrapped in DoubleCheck; common, token and
    // ad-reward APIs are.
    cashApiProvider = CashApiModule_ProvideCashApiFactory.create(builder.cashApiModule, retrofitProvider);
    joyApiProvider = JoyApiModule_ProvideJoyApiFactory.create(builder.joyApiModule, retrofitProvider);
    commonApiProvider = DoubleCheck.provider(CommonApiModule_ProvideCommonApiFactory.create(builder.commonApiModule, retrofitProvider));
    pluginGameApiProvider = PluginGameApiModule_ProvidePluginGameApiFactory.create(builder.pluginGameApiModule, retrofitProvider);
    tokenApiProvider = DoubleCheck.provider(TokenApiModule_ProvideTokenApiFactory.create(builder.tokenApiModule, retrofitProvider));
    // AuthRepository is unscoped over the cached TokenApi; this component does not keep one.
    authRepositoryProvider = AuthRepository_Factory.create(tokenApiProvider);
    adRewardApiProvider = DoubleCheck.provider(AdRewardApiModule_ProvideAdRewardApiFactory.create(builder.adRewardApiModule, retrofitProvider));
    adRewardRepositoryProvider = DoubleCheck.provider(AdRewardRepositoryFactory.create(adRewardApiProvider, eventBusProvider));
    // Takes nine providers; all but cashApi, joyApi, pluginGameApi and authRepository are cached
    // by DoubleCheck.
    unityMatchGameViewModelProvider = UnityMatchGameViewModelFactory.create(eventBusProvider, cashApiProvider, joyApiProvider, gsonProvider, commonApiProvider, pluginGameApiProvider, authRepositoryProvider, userRepositoryProvider, adRewardRepositoryProvider);
    slotApiProvider = SlotApiModule_ProvideSlotApiFactory.create(builder.slotApiModule, retrofitProvider);
    slotViewModelProvider = SlotViewModelFactory.create(eventBusProvider, slotApiProvider, gsonProvider);
    splashViewModelProvider = SplashViewModelFactory.create(eventBusProvider, commonApiProvider);
    // Capacity 6 for the six entries put below; build() returns a provider of the
    // class-to-provider map that ViewModelFactory reads.
    MapProviderFactory.Builder viewModelMapBuilder = MapProviderFactory.builder(6);
    viewModelMapBuilder.put(WebViewViewModel.class, webViewViewModelProvider);
    viewModelMapBuilder.put(GodViewViewModel.class, godViewViewModelProvider);
    viewModelMapBuilder.put(UpgradeViewModel.class, upgradeViewModelProvider);
    viewModelMapBuilder.put(UnityMatchGameViewModel.class, unityMatchGameViewModelProvider);
    viewModelMapBuilder.put(SlotViewModel.class, slotViewModelProvider);
    viewModelMapBuilder.put(SplashViewModel.class, splashViewModelProvider);
    viewModelMapProvider = viewModelMapBuilder.build();
    // Scoped, so the App and any other holder share one ViewModelFactory over the six entries.
    viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
    // The last two steps use providers assigned above: userDao and context for the cleaner, and
    // commonApi and context for ShareHelper.
    userDataCleanerProvider = DoubleCheck.provider(UserDataCleanerFactory.create(userDaoProvider, contextProvider));
    shareHelperProvider = DoubleCheck.provider(ShareHelperFactory.create(commonApiProvider, contextProvider));
  }

  /**
   * Fills the App in order: the five framework dispatching injectors, the injected flag, the
   * support fragment injector, then the App's own fields. The view-model factory is resolved now
   * with get(), while bus, HTTP client, interceptor, Gson and data cleaner are wrapped in
   * DoubleCheck.lazy and only created on their first Lazy.get(), still coming from the same scoped
   * providers.
   */
  @CanIgnoreReturnValue
  private App injectApp(App app) {
    DaggerApplication_MembersInjector.injectActivityInjector(app, dispatchingActivityInjector());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(app, dispatchingBroadcastReceiverInjector());
    DaggerApplication_MembersInjector.injectFragmentInjector(app, dispatchingFragmentInjector());
    DaggerApplication_MembersInjector.injectServiceInjector(app, dispatchingServiceInjector());
    DaggerApplication_MembersInjector.injectContentProviderInjector(app, dispatchingContentProviderInjector());
    // Records that injection has happened, so dagger-android's DaggerApplication does not inject
    // the App a second time.
    DaggerApplication_MembersInjector.injectSetInjected(app);
    // From the support package's DaggerApplication; a separate injector from the framework
    // fragment injector set above.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(app, dispatchingSupportFragmentInjector());
    // Resolved eagerly, so the first inject builds ViewModelFactory and the view-model map, but
    // none of the view models.
    App_MembersInjector.injectViewModelFactory(app, viewModelFactoryProvider.get());
    // A Lazy over a scoped provider: Lazy handles and direct get() calls elsewhere still share one
    // EventBus.
    App_MembersInjector.injectBus(app, DoubleCheck.lazy(eventBusProvider));
    App_MembersInjector.injectHttpClient(app, DoubleCheck.lazy(okHttpClientProvider));
    App_MembersInjector.injectAuthInterceptor(app, DoubleCheck.lazy(authInterceptorProvider));
    App_MembersInjector.injectGson(app, DoubleCheck.lazy(gsonProvider));
    App_MembersInjector.injectUserDataCleaner(app, DoubleCheck.lazy(userDataCleanerProvider));
    return app;
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Only reached through DaggerAppComponentBuilder.build(), which makes every module field
   * non-null before initialize reads it.
   */
  private DaggerAppComponent(DaggerAppComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Created per SlotFragment injection; it holds no state of its own and reads the outer
   * component's scoped bus and ad-reward repository, so each SlotFragment sees the same instances.
   */
  private final class SlotFragmentSubcomponentImpl implements SlotFragmentSubcomponent {
    @CanIgnoreReturnValue
    private SlotFragment injectSlotFragment(SlotFragment fragment) {
      SlotFragmentMembersInjector.injectBus(fragment, eventBusProvider.get());
      SlotFragmentMembersInjector.injectAdRewardRepository(fragment, adRewardRepositoryProvider.get());
      return fragment;
    }

    @Override
    public void inject(SlotFragment fragment) {
      injectSlotFragment(fragment);
    }

    /**
     * Neither the builder nor the fragment it was seeded with is kept; build() only checks that
     * seedInstance ran first.
     */
    private SlotFragmentSubcomponentImpl(SlotFragmentSubcomponentBuilder builder) {}
  }

  /**
   * Two-step contract: seedInstance stores the fragment and build checks it was set. Calling build
   * without seedInstance throws IllegalStateException naming the class; seeding null throws from
   * checkNotNull.
   */
  private final class SlotFragmentSubcomponentBuilder extends SlotFragmentSubcomponent.Builder {
    private SlotFragment instance;

    @Override
    public SlotFragmentSubcomponent build() {
      if (instance == null) {
        throw new IllegalStateException(SlotFragment.class.getCanonicalName() + " must be set");
      }
      return new SlotFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SlotFragment fragment) {
      this.instance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects nothing: inject leaves the dialog's fields untouched, but the map entry still lets
   * dispatching injection of this dialog find a factory.
   */
  private final class SortRewardDialogSubcomponentImpl implements SortRewardDialogSubcomponent {
    private SortRewardDialogSubcomponentImpl(SortRewardDialogSubcomponentBuilder builder) {}

    @Override
    public void inject(SortRewardDialog dialog) {}
  }

  /**
   * Same seed-then-build contract as the other nested builders; the seeded dialog is checked at
   * build() and not used afterwards.
   */
  private final class SortRewardDialogSubcomponentBuilder extends SortRewardDialogSubcomponent.Builder {
    private SortRewardDialog instance;

    @Override
    public SortRewardDialogSubcomponent build() {
      if (instance == null) {
        throw new IllegalStateException(SortRewardDialog.class.getCanonicalName() + " must be set");
      }
      return new SortRewardDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SortRewardDialog dialog) {
      this.instance = Preconditions.checkNotNull(dialog);
    }
  }

  /**
   * Sets only the shared EventBus on the dialog, through RateUsDialogBusSetter.
   */
  private final class RateUsDialogSubcomponentImpl implements RateUsDialogSubcomponent {
    @CanIgnoreReturnValue
    private RateUsDialog injectRateUsDialog(RateUsDialog dialog) {
      RateUsDialogBusSetter.setBus(dialog, eventBusProvider.get());
      return dialog;
    }

    @Override
    public void inject(RateUsDialog dialog) {
      injectRateUsDialog(dialog);
    }

    private RateUsDialogSubcomponentImpl(RateUsDialogSubcomponentBuilder builder) {}
  }

  private final class RateUsDialogSubcomponentBuilder extends RateUsDialogSubcomponent.Builder {
    private RateUsDialog instance;

    @Override
    public RateUsDialogSubcomponent build() {
      if (instance == null) {
        throw new IllegalStateException(RateUsDialog.class.getCanonicalName() + " must be set");
      }
      return new RateUsDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RateUsDialog dialog) {
      this.instance = Preconditions.checkNotNull(dialog);
    }
  }

  /**
   * Like RateUsDialog, the login fragment receives only the shared EventBus.
   */
  private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
    @CanIgnoreReturnValue
    private LoginFragment injectLoginFragment(LoginFragment fragment) {
      LoginFragmentBusSetter.setBus(fragment, eventBusProvider.get());
      return fragment;
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {}
  }

  private final class LoginFragmentSubcomponentBuilder extends LoginFragmentSubcomponent.Builder {
    private LoginFragment instance;

    @Override
    public LoginFragmentSubcomponent build() {
      if (instance == null) {
        throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
      }
      return new LoginFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginFragment fragment) {
      this.instance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Gives the fragment the component-wide EventBus; the Impl is built per injection but the bus is
   * not.
   */
  private final class GodViewFragmentSubcomponentImpl implements GodViewFragmentSubcomponent {
    @CanIgnoreReturnValue
    private GodViewFragment injectGodViewFragment(GodViewFragment fragment) {
      GodViewFragmentInjector.injectMBus(fragment, eventBusProvider.get());
      return fragment;
    }

    @Override
    public void inject(GodViewFragment fragment) {
      injectGodViewFragment(fragment);
    }

    private GodViewFragmentSubcomponentImpl(GodViewFragmentSubcomponentBuilder builder) {}
  }

  private final class GodViewFragmentSubcomponentBuilder extends GodViewFragmentSubcomponent.Builder {
    private GodViewFragment instance;

    @Override
    public GodViewFragmentSubcomponent build() {
      if (instance == null) {
        throw new IllegalStateException(GodViewFragment.class.getCanonicalName() + " must be set");
      }
      return new GodViewFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GodViewFragment fragment) {
      this.instance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects four scoped objects: bus, Gson, ShareHelper and AdRewardRepository. The first get() of
   * any of them may build its dependencies; ShareHelper, for example, pulls CommonApi, which pulls
   * Retrofit.
   */
  private final class WebViewFragmentSubcomponentImpl implements WebViewFragmentSubcomponent {
    @CanIgnoreReturnValue
    private WebViewFragment injectWebViewFragment(WebViewFragment fragment) {
      WebViewFragmentInjector.injectBus(fragment, eventBusProvider.get());
      WebViewFragmentInjector.injectGson(fragment, gsonProvider.get());
      WebViewFragmentInjector.injectShareHelper(fragment, shareHelperProvider.get());
      WebViewFragmentInjector.injectAdRewardRepository(fragment, adRewardRepositoryProvider.get());
      return fragment;
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    private WebViewFragmentSubcomponentImpl(WebViewFragmentSubcomponentBuilder builder) {}
  }

  /**
   * Rejects a null fragment at seed time and an unseeded build at build time, so a
   * WebViewFragmentSubcomponentImpl exists only after a fragment was supplied.
   */
  private final class WebViewFragmentSubcomponentBuilder extends WebViewFragmentSubcomponent.Builder {
    private WebViewFragment instance;

    @Override
    public WebViewFragmentSubcomponent build() {
      if (instance == null) {
        throw new IllegalStateException(WebViewFragment.class.getCanonicalName() + " must be set");
      }
      return new WebViewFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebViewFragment fragment) {
      this.instance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Each activity Impl first installs the support and framework fragment injectors the activity
   * hands to its fragments, then the activity's own fields: here the bus and Gson.
   */
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity activity) {
      // A new dispatching injector per activity injection, but over the same builder providers, so
      // fragments injected through this activity still get the component-wide singletons.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, dispatchingSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, dispatchingFragmentInjector());
      SplashActivityMembersInjector.injectMBus(activity, eventBusProvider.get());
      SplashActivityMembersInjector.injectMGson(activity, gsonProvider.get());
      return activity;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {}
  }

  private final class SplashActivitySubcomponentBuilder extends SplashActivitySubcomponent.Builder {
    private SplashActivity instance;

    @Override
    public SplashActivitySubcomponent build() {
      if (instance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity activity) {
      this.instance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Receives only the bus besides the fragment injectors; the slot API reaches slot code through
   * SlotViewModel instead.
   */
  private final class SlotActivitySubcomponentImpl implements SlotActivitySubcomponent {
    @CanIgnoreReturnValue
    private SlotActivity injectSlotActivity(SlotActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, dispatchingSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, dispatchingFragmentInjector());
      SlotActivityMembersInjector.injectMBus(activity, eventBusProvider.get());
      return activity;
    }

    @Override
    public void inject(SlotActivity activity) {
      injectSlotActivity(activity);
    }

    private SlotActivitySubcomponentImpl(SlotActivitySubcomponentBuilder builder) {}
  }

  private final class SlotActivitySubcomponentBuilder extends SlotActivitySubcomponent.Builder {
    private SlotActivity instance;

    @Override
    public SlotActivitySubcomponent build() {
      if (instance == null) {
        throw new IllegalStateException(SlotActivity.class.getCanonicalName() + " must be set");
      }
      return new SlotActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SlotActivity activity) {
      this.instance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * The largest activity injection: Gson, bus, AdRewardRepository and ShareHelper, all scoped, so
   * these are the same objects WebViewFragment receives.
   */
  private final class UnityMatchGameActivitySubcomponentImpl implements UnityMatchGameActivitySubcomponent {
    @CanIgnoreReturnValue
    private UnityMatchGameActivity injectUnityMatchGameActivity(UnityMatchGameActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, dispatchingSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, dispatchingFragmentInjector());
      UnityMatchGameInjector.injectGson(activity, gsonProvider.get());
      UnityMatchGameInjector.injectBus(activity, eventBusProvider.get());
      UnityMatchGameInjector.injectAdRewardRepository(activity, adRewardRepositoryProvider.get());
      UnityMatchGameInjector.injectShareHelper(activity, shareHelperProvider.get());
      return activity;
    }

    @Override
    public void inject(UnityMatchGameActivity activity) {
      injectUnityMatchGameActivity(activity);
    }

    private UnityMatchGameActivitySubcomponentImpl(UnityMatchGameActivitySubcomponentBuilder builder) {}
  }

  private final class UnityMatchGameActivitySubcomponentBuilder extends UnityMatchGameActivitySubcomponent.Builder {
    private UnityMatchGameActivity instance;

    @Override
    public UnityMatchGameActivitySubcomponent build() {
      if (instance == null) {
        throw new IllegalStateException(UnityMatchGameActivity.class.getCanonicalName() + " must be set");
      }
      return new UnityMatchGameActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UnityMatchGameActivity activity) {
      this.instance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Built through upgradeActivityBuilderProvider like the activity subcomponents: it is seeded
   * with an UpgradeActivity, installs the fragment injectors and sets the bus.
   */
  private final class UpgradeComponentImpl implements UpgradeComponent {
    @CanIgnoreReturnValue
    private UpgradeActivity injectUpgradeActivity(UpgradeActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, dispatchingSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, dispatchingFragmentInjector());
      UpgradeActivityMembersInjector.injectMBus(activity, eventBusProvider.get());
      return activity;
    }

    @Override
    public void inject(UpgradeActivity activity) {
      injectUpgradeActivity(activity);
    }

    private UpgradeComponentImpl(UpgradeComponentBuilder builder) {}
  }

  private final class UpgradeComponentBuilder extends UpgradeComponent.Builder {
    private UpgradeActivity instance;

    @Override
    public UpgradeComponent build() {
      if (instance == null) {
        throw new IllegalStateException(UpgradeActivity.class.getCanonicalName() + " must be set");
      }
      return new UpgradeComponentImpl(this);
    }

    @Override
    public void seedInstance(UpgradeActivity activity) {
      this.instance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Follows the same pattern as the other activity Impls: fragment injectors first, then the
   * shared bus through GodViewActivityInjector.
   */
  private final class GodViewActivitySubcomponentImpl implements GodViewActivitySubcomponent {
    @CanIgnoreReturnValue
    private GodViewActivity injectGodViewActivity(GodViewActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, dispatchingSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, dispatchingFragmentInjector());
      GodViewActivityInjector.injectMBus(activity, eventBusProvider.get());
      return activity;
    }

    @Override
    public void inject(GodViewActivity activity) {
      injectGodViewActivity(activity);
    }

    private GodViewActivitySubcomponentImpl(GodViewActivitySubcomponentBuilder builder) {}
  }

  private final class GodViewActivitySubcomponentBuilder extends GodViewActivitySubcomponent.Builder {
    private GodViewActivity instance;

    @Override
    public GodViewActivitySubcomponent build() {
      if (instance == null) {
        throw new IllegalStateException(GodViewActivity.class.getCanonicalName() + " must be set");
      }
      return new GodViewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GodViewActivity activity) {
      this.instance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Installs fragment injectors so androidx fragments it hosts can be injected through the
   * six-entry support map, then sets the bus.
   */
  private final class WebViewActivitySubcomponentImpl implements WebViewActivitySubcomponent {
    @CanIgnoreReturnValue
    private WebViewActivity injectWebViewActivity(WebViewActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, dispatchingSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, dispatchingFragmentInjector());
      WebViewActivityBusInjector.injectMBus(activity, eventBusProvider.get());
      return activity;
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    private WebViewActivitySubcomponentImpl(WebViewActivitySubcomponentBuilder builder) {}
  }

  /**
   * Seed-then-build contract: a null activity fails in seedInstance, and a missing one fails in
   * build with IllegalStateException.
   */
  private final class WebViewActivitySubcomponentBuilder extends WebViewActivitySubcomponent.Builder {
    private WebViewActivity instance;

    @Override
    public WebViewActivitySubcomponent build() {
      if (instance == null) {
        throw new IllegalStateException(WebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new WebViewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebViewActivity activity) {
      this.instance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Holds fourteen modules; two must be supplied through the setters below, and the other twelve
   * are created with no-argument constructors in build().
   */
  public static final class DaggerAppComponentBuilder {
    private EventBusModule eventBusModule;

    private ClientModule clientModule;

    private AppContextModule appContextModule;

    private NetworkModule networkModule;

    private ModelConfigModule modelConfigModule;

    private UserInfoModule userInfoModule;

    private ModelDatabaseModule modelDatabaseModule;

    private CashApiModule cashApiModule;

    private JoyApiModule joyApiModule;

    private CommonApiModule commonApiModule;

    private PluginGameApiModule pluginGameApiModule;

    private TokenApiModule tokenApiModule;

    private AdRewardApiModule adRewardApiModule;

    private SlotApiModule slotApiModule;

    /**
     * Required; null is rejected at once by checkNotNull instead of surfacing later at build().
     */
    public DaggerAppComponentBuilder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Required; supplies the Context that the graph reads.
     */
    public DaggerAppComponentBuilder appContextModule(AppContextModule appContextModule) {
      this.appContextModule = Preconditions.checkNotNull(appContextModule);
      return this;
    }

    /**
     * Fills defaults, then checks the required modules in field order. Example:
     * builder().appContextModule(a).build() without networkModule sets the eventBus and client
     * defaults, passes the context check, then throws IllegalStateException naming NetworkModule.
     */
    public AppComponent build() {
      if (eventBusModule == null) {
        eventBusModule = new EventBusModule();
      }
      if (clientModule == null) {
        clientModule = new ClientModule();
      }
      // Checked after the first two defaults, so if both required modules are missing only
      // AppContextModule is reported.
      if (appContextModule == null) {
        throw new IllegalStateException(AppContextModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      // These fields have no setters, so on a first build() each is null and defaulted; a second
      // build() on the same builder reuses the module objects but still yields a component with
      // separate singletons.
      if (modelConfigModule == null) {
        modelConfigModule = new ModelConfigModule();
      }
      if (userInfoModule == null) {
        userInfoModule = new UserInfoModule();
      }
      if (modelDatabaseModule == null) {
        modelDatabaseModule = new ModelDatabaseModule();
      }
      if (cashApiModule == null) {
        cashApiModule = new CashApiModule();
      }
      if (joyApiModule == null) {
        joyApiModule = new JoyApiModule();
      }
      if (commonApiModule == null) {
        commonApiModule = new CommonApiModule();
      }
      if (pluginGameApiModule == null) {
        pluginGameApiModule = new PluginGameApiModule();
      }
      if (tokenApiModule == null) {
        tokenApiModule = new TokenApiModule();
      }
      if (adRewardApiModule == null) {
        adRewardApiModule = new AdRewardApiModule();
      }
      if (slotApiModule == null) {
        slotApiModule = new SlotApiModule();
      }
      // Passes the builder itself to the private constructor; initialize then reads the module
      // fields directly.
      return new DaggerAppComponent(this);
    }

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private DaggerAppComponentBuilder() {}
  }
}
