/*
 * Sets up the app's libraries when the process starts and keeps the signed-in user and the user's
 * balances for the rest of the process. Injection fills the fields during super.onCreate; after
 * that, onCreate configures logging, images, preferences and routing, seeds the auth interceptor
 * and restores a saved user. The user lives in mSelf, is saved as JSON in DefaultPreferences and
 * is mirrored into the AuthInterceptor by applyAuth on login, re-bind and logout. Balances flow
 * through a BehaviorSubject, and screens learn of user changes through EventBus posts.
 */
package com.evlaza.games.app;

import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.assemble.battle.cn.R;
import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.common.helper.MemoryCacheParamsSupplier;
import com.evlaza.common.helper.NoOpLogTree;
import com.evlaza.common.helper.NotificationChannels;
import com.evlaza.common.helper.file.FileProviderUtils;
import com.evlaza.common.logging.FileLogTree;
import com.evlaza.common.pref.DefaultPreferences;
import com.evlaza.common.pref.DevicePreferences;
import com.evlaza.common.pref.LocalePreferences;
import com.evlaza.common.screen.ScreenUtils;
import com.evlaza.common.screen.ToastUtils;
import com.evlaza.common.time.DateTimeUtils;
import com.evlaza.common.utils.net.ApiErrorProcessor;
import com.evlaza.common.utils.net.AuthInterceptor;
import com.evlaza.common.widget.extra.LoginSuccessEvent;
import com.evlaza.common.widget.extra.LogoutEvent;
import com.evlaza.common.widget.extra.UpdateSelfInfoEvent;
import com.evlaza.games.app.di.DaggerAppComponent;
import com.evlaza.games.app.di.AppContextModule;
import com.evlaza.games.app.di.NetworkModule;
import com.evlaza.games.utils.UserDataCleaner;
import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.user_info.types.Self;
import com.evlaza.model.user_info.types.UserProperty;
import com.evlaza.pangle.AdFacade;
import com.evlaza.pangle.PangleConfig;
import com.didichuxing.doraemonkit.DoraemonKit;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.google.gson.Gson;
import com.jakewharton.threetenabp.AndroidThreeTen;

import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Locale;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * The application: starts the app's libraries and holds the signed-in user and its balances.
 */
public class App extends DaggerApplication {
  /**
   * Key under which saveSelf stores the whole user as JSON, token and mac key included;
   * restoreSelf reads it back at start.
   */
  private static final String PREF_SELF = "pref_self";
  /**
   * Read from DevicePreferences, unlike the other keys here; when it is true at start, onCreate
   * sets up ads, otherwise only onComplianceAgreed does.
   */
  private static final String PREF_COMPLIANCE_CHECK = "compliance_check";
  private static final String PREF_SHARE_ENABLED = "pref_share_enabled";
  private static final String PREF_SLOT_AVAILABLE = "pref_slot_available";
  /**
   * Fallback for getChannel when the manifest names no channel.
   */
  private static final String CHANNEL = "official";
  /** One joy is worth this much cash. */
  private static final float JOY_CASH_RATIO = 0.0001f;

  /**
   * Set at the start of onCreate and null before then, so getInstance callers must run after the
   * Application is created.
   */
  private static App sInstance;

  @Inject ViewModelFactory viewModelFactory;
  /**
   * Each Lazy builds its dependency on its first get(), not at injection time.
   */
  @Inject Lazy<EventBus> bus;
  @Inject Lazy<OkHttpClient> httpClient;
  @Inject Lazy<AuthInterceptor> authInterceptor;
  @Inject Lazy<Gson> gson;
  @Inject Lazy<UserDataCleaner> userDataCleaner;

  /**
   * Replaced on login and logout, and changed in place by updateSelf and updateAuthInfo.
   */
  private Self mSelf = Self.NOT_LOGIN;
  /**
   * Replays the latest balances to each new subscriber; it starts as UserProperty.fake() and is
   * reset to that on logout.
   */
  private final BehaviorSubject<UserProperty> mUserProperty =
      BehaviorSubject.createDefault(UserProperty.fake());

  public static App getInstance() {
    return sInstance;
  }

  @Override
  protected AndroidInjector<App> applicationInjector() {
    return DaggerAppComponent.builder()
        .appContextModule(new AppContextModule(this))
        .networkModule(new NetworkModule())
        .build();
  }

  @Override
  public void onCreate() {
    // Assigned before super.onCreate so that getInstance() already returns this while
    // DaggerApplication.onCreate injects the fields.
    sInstance = this;
    // Performs the injection; bus, authInterceptor and gson are null until this returns, so none
    // of the code below may move above it.
    super.onCreate();

    // Debuggable builds log to a file tree; other builds plant a tree that discards logs.
    Timber.plant(isDebuggable() ? new FileLogTree(this, getPackageName()) : new NoOpLogTree());
    AndroidThreeTen.init(this);
    Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
        .setBitmapMemoryCacheParamsSupplier(new MemoryCacheParamsSupplier(this))
        .build());
    // The preference helpers need their context before restoreSelf and the compliance check below
    // read from them.
    DefaultPreferences.setContext(this);
    DevicePreferences.setContext(this);
    LocalePreferences.setContext(this);
    ScreenUtils.setAppContext(this);
    DateTimeUtils.setAppContext(this);
    ToastUtils.setupToastColors(this);
    ApiErrorProcessor.init(this, bus.get());
    NotificationChannels.createChannels(this);
    ARouter.init(this);

    // mSelf is still NOT_LOGIN here, so the country comes from regionOf(NOT_LOGIN); restoreSelf
    // then overwrites it with the saved user's region.
    AuthInterceptor interceptor = authInterceptor.get();
    interceptor.setChannel(getChannel());
    interceptor.setCountry(getUserRegion());
    interceptor.setLanguageAndLocale(getLocale().getLanguage(), getLocale());
    FileProviderUtils.setAppContext(this);
    DoraemonKit.install(this);
    restoreSelf();
    // With no stored true flag, as on a first start, ads wait until onComplianceAgreed is called.
    if (DevicePreferences.getBoolean(PREF_COMPLIANCE_CHECK, false)) {
      initAds();
    }
  }

  private void initAds() {
    // Builds the ad configuration from fixed ids, the app name and portrait orientation; ad debug
    // logging follows isDebuggable().
    AdFacade.init(this, new PangleConfig.Builder()
        .appId("5098127")
        .appName(getString(R.string.app_name))
        .userKey("assemble_battle_cn")
        .bannerId("945532101")
        .bannerIdLarge("945532102")
        .rewardId("945532103")
        .fullVideoId("945532104")
        .nativeId("945532105")
        .splashId("887390011")
        .orientation(Configuration.ORIENTATION_PORTRAIT)
        .openDebugLog(isDebuggable())
        .build());
  }

  private boolean isDebuggable() {
    // True when the FLAG_DEBUGGABLE bit is set in the installed ApplicationInfo, that is, when the
    // build was marked debuggable.
    return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }

  /** The user agreed to the terms on the first start: the SDKs that need consent start now. */
  public void onComplianceAgreed() {
    initAds();
  }

  public ViewModelFactory getViewModelFactory() {
    return viewModelFactory;
  }

  // ---- the signed-in user ----

  private void restoreSelf() {
    // A missing or empty value leaves mSelf as NOT_LOGIN and the interceptor untouched; a stored
    // value that is not valid JSON for Self makes fromJson throw, and nothing here catches it.
    String json = DefaultPreferences.getString(PREF_SELF, null);
    if (!TextUtils.isEmpty(json)) {
      mSelf = gson.get().fromJson(json, Self.class);
      // Pushes the restored token, uid and region into the interceptor so that requests made after
      // start carry them.
      applyAuth(mSelf);
    }
  }

  private void saveSelf() {
    // Writes the whole current mSelf, so every change to it needs this call to survive a restart.
    DefaultPreferences.putString(PREF_SELF, gson.get().toJson(mSelf));
  }

  /**
   * Overwrites each credential field of the interceptor, so passing NOT_LOGIN replaces the
   * previous user's token, mac key, uid and country with NOT_LOGIN's values.
   */
  private void applyAuth(Self self) {
    AuthInterceptor interceptor = authInterceptor.get();
    interceptor.setTokenAndMacKey(self.getToken(), self.getMac_key());
    interceptor.setUid(self.getUid());
    interceptor.setCountry(regionOf(self));
  }

  public boolean isLogin() {
    // Needs both a positive uid and a non-empty token; for example, uid 42 with an empty token
    // counts as signed out.
    return mSelf.getUid() > 0 && !TextUtils.isEmpty(mSelf.getToken());
  }

  /** A user signed in with the device only, bound to no account. */
  public boolean isGuest() {
    // Signed in with all three binding fields empty; setting any one of them makes this false.
    return isLogin() && TextUtils.isEmpty(mSelf.getFacebook_id())
        && TextUtils.isEmpty(mSelf.getGoogle_id()) && TextUtils.isEmpty(mSelf.getPhone());
  }

  /** The signed-in user with its credentials, {@link Self#NOT_LOGIN} when signed out. */
  public Self getSelf() {
    return mSelf;
  }

  public long getUid() {
    return mSelf.getUid();
  }

  public String getUserName() {
    return mSelf.getUsername();
  }

  public void login(Self self) {
    // The interceptor changes before mSelf and before the event is posted, so requests made by
    // LoginSuccessEvent handlers already carry the new token.
    applyAuth(self);
    mSelf = self;
    saveSelf();
    bus.get().post(new LoginSuccessEvent());
  }

  /** Signs out: forgets the user and its token, clears the user's data and tells the screens. */
  public void logout() {
    mSelf = Self.NOT_LOGIN;
    DefaultPreferences.remove(PREF_SELF);
    // The interceptor is reset before LogoutEvent is posted, so handlers that make requests no
    // longer send the old token.
    applyAuth(mSelf);
    mUserProperty.onNext(UserProperty.fake());
    // Failures of the clear are only logged, and the returned subscription is not kept.
    userDataCleaner.get().clear().subscribe(() -> { }, e -> Timber.e(e, "clear user data"));
    bus.get().post(new LogoutEvent());
  }

  /** Takes over the profile fields of a refreshed user. */
  public void updateSelf(Self self) {
    // Changes the current user object in place and keeps its token; the interceptor is not
    // re-applied here.
    mSelf.updateBasic(self);
    saveSelf();
    bus.get().post(new UpdateSelfInfoEvent());
  }

  /** Takes over the account bindings and, when given, the new token of a re-bound user. */
  public void updateAuthInfo(Self self) {
    // An empty token in the argument keeps the current token and mac key, while a non-empty one
    // replaces both; for example, a re-bind that returns a new token switches requests to it once
    // applyAuth runs below.
    mSelf.updateCredentialInfo(self);
    if (!TextUtils.isEmpty(self.getToken())) {
      mSelf.setToken(self.getToken());
      mSelf.setMac_key(self.getMac_key());
    }
    saveSelf();
    applyAuth(mSelf);
  }

  // ---- balances ----

  public UserProperty getCurrentUserInfo() {
    // The subject's latest value, which is UserProperty.fake() before any update.
    return mUserProperty.getValue();
  }

  public Flowable<UserProperty> userProperty() {
    // Each subscriber first receives the current value; if it consumes more slowly than updates
    // arrive, intermediate values are dropped and only the newest is delivered.
    return mUserProperty.toFlowable(BackpressureStrategy.LATEST);
  }

  public void updateCashBalance(BalanceResult balance) {
    // Patches only the cash part of the current value and emits the result to all subscribers.
    mUserProperty.onNext(getCurrentUserInfo().patchCash(balance));
  }

  public void updateJoyBalance(long joyAmount) {
    mUserProperty.onNext(getCurrentUserInfo().patchJoy(joyAmount));
  }

  // ---- locale, region and currency ----

  public Locale getLocale() {
    // The device default at call time, not a setting stored by the app.
    return Locale.getDefault();
  }

  public String getUserRegion() {
    return regionOf(mSelf);
  }

  private static String regionOf(Self self) {
    String country = self.getCountry();
    // An empty or null country falls back to "CN"; any other is upper-cased with Locale.US so the
    // result does not depend on the device language, for example "us" becomes "US".
    return TextUtils.isEmpty(country) ? "CN" : country.toUpperCase(Locale.US);
  }

  public String getCurrencySymbol() {
    return "¥";
  }

  public String getCashUnit() {
    return "元";
  }

  /**
   * At 0.0001 per joy, 25,000 joy are worth 2.5 in cash.
   */
  public float getJoyCashRatio() {
    return JOY_CASH_RATIO;
  }

  // ---- distribution and switches ----

  /** The distribution channel a build names in its manifest (UMENG_CHANNEL meta-data), else {@link #CHANNEL}. */
  public String getChannel() {
    Bundle metaData = getApplicationInfo().metaData;
    // metaData is null when the manifest declares no meta-data; a bundle without UMENG_CHANNEL
    // also yields "official".
    return metaData == null ? CHANNEL : metaData.getString("UMENG_CHANNEL", CHANNEL);
  }

  public boolean isShareEnabled() {
    // Defaults to true until a value is stored under this key; isSlotAvailable below works the
    // same way.
    return DefaultPreferences.getBoolean(PREF_SHARE_ENABLED, true);
  }

  public boolean isSlotAvailable() {
    return DefaultPreferences.getBoolean(PREF_SLOT_AVAILABLE, true);
  }
}
