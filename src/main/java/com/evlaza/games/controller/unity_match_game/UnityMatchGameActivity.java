/*
 * Hosts an embedded Unity game inside an Android activity and connects it to native login, ads,
 * analytics, deep links, rewards and a floating lucky-bag view. onCreate builds the UnityPlayer
 * and puts it in the bound game container, then starts ads, login, the version check and the
 * offline-reward check, and lifecycle, input and memory callbacks are forwarded to the player.
 * Unity calls the public game* methods, and once gameInitCompleted runs, user info is sent to
 * Unity as JSON through UnityBridge and resent whenever four watched view-model observables
 * change. Results go back to Unity through UnityBridge, while EventBus subscribers react to login,
 * deep-link, remote-config and interstitial events.
 */
package com.evlaza.games.controller.unity_match_game;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evlaza.common.helper.DateTimeConfig;
import com.evlaza.common.helper.system.DeviceIdProvider;
import com.evlaza.common.helper.rx.Action;
import com.evlaza.common.helper.rx.AppSchedulers;
import com.evlaza.common.helper.rx.RewardCallback;
import com.evlaza.common.pref.DefaultPreferences;
import com.evlaza.common.screen.ScreenUtils;
import com.evlaza.common.di.provider.GsonProvider;
import com.evlaza.common.utils.net.ErrorCodes;
import com.evlaza.common.widget.extra.LoginSuccessEvent;
import com.evlaza.common.widget.extra.LogoutEvent;
import com.evlaza.common.widget.sound.SoundPlayer;
import com.evlaza.games.app.App;
import com.evlaza.games.app.di.NetworkModule;
import com.evlaza.games.base.BaseLoginActivity;
import com.evlaza.games.controller.unity_match_game.bridge.UnityBridge;
import com.evlaza.games.controller.unity_match_game.fragment.LoginDialog;
import com.evlaza.games.controller.unity_match_game.fragment.LuckyBagDialog;
import com.evlaza.games.controller.unity_match_game.fragment.LuckyBagRuleDialog;
import com.evlaza.games.controller.unity_match_game.fragment.RateUsDialog;
import com.evlaza.games.controller.unity_match_game.fragment.SpecialRewardDialog;
import com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.games.databinding.ActivityUnityMatchGameBinding;
import com.evlaza.games.model.NativeAdInfo;
import com.evlaza.games.push.types.CustomPushContent;
import com.evlaza.games.utils.AmountFormatter;
import com.evlaza.games.utils.DailyFlags;
import com.evlaza.games.utils.DeepLinkRouter;
import com.evlaza.games.utils.ShareHelper;
import com.evlaza.games.utils.SplashAdGate;
import com.evlaza.games.utils.TrackingEvents;
import com.evlaza.games.utils.w.LabelHolder;
import com.evlaza.games.utils.w.NamedFlag;
import com.evlaza.games.utils.event.RemoteConfigActiveEvent;
import com.evlaza.games.widget.LuckyBagView;
import com.evlaza.games.widget.ad.AdLifecycleObserver;
import com.evlaza.games.widget.ad.AdRewardRepository;
import com.evlaza.games.widget.ad.AdViewHelper;
import com.evlaza.games.widget.analytics.AnalyticsLogger;
import com.evlaza.games.widget.reward.RewardCollectPresenter;
import com.evlaza.games.widget.types.CommonUnityParams;
import com.evlaza.games.widget.types.GameEnvironment;
import com.evlaza.games.widget.types.LuckyBagPositioned;
import com.evlaza.games.widget.types.ShowReward;
import com.evlaza.games.widget.types.ShowVideo;
import com.evlaza.games.widget.types.ToggleBanner;
import com.evlaza.model.R;
import com.evlaza.model.ad.types.AdRewardInfo;
import com.evlaza.model.base.types.WebShareData;
import com.evlaza.model.common.types.VersionInfo;
import com.evlaza.model.joy.types.LuckyBagInfo;
import com.evlaza.model.user_info.types.Self;
import com.evlaza.pangle.AdFacade;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import timber.log.Timber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * Registered with ARouter under this path so other screens can navigate here; it also receives the
 * Unity player's unload and quit callbacks through IUnityPlayerLifecycleEvents.
 */
@Route(path = "/unity_match_game/activity")
public class UnityMatchGameActivity extends BaseLoginActivity<UnityMatchGameViewModel, ActivityUnityMatchGameBinding> implements IUnityPlayerLifecycleEvents {
    /**
     * Request code for the update flow; onActivityResult only logs a warning when a result for
     * this code is not RESULT_OK.
     */
    public static final int UPDATE_REQUEST_CODE = 320;

    /**
     * Static flag read through isActive: set true in onCreate and onResume, set false only in
     * onDestroy, so it stays true while the screen is paused or stopped.
     */
    private static boolean active;

    /**
     * Marked for ARouter injection under the push_content key; checkLogin routes its redirect_url,
     * and only for a user who is already logged in.
     */
    @Autowired(name = "push_content")
    CustomPushContent mPushContent;
    /**
     * Created in onCreate and destroyed and nulled in onDestroy; most lifecycle and input
     * callbacks below use it directly.
     */
    protected UnityPlayer mUnityPlayer;

    /**
     * Used to serialise the JSON payloads sent to Unity and to parse the JSON strings Unity passes
     * in.
     */
    @Inject Gson mGson;
    @Inject EventBus mBus;
    @Inject ShareHelper mShareHelper;
    @Inject AdRewardRepository mAdRewardRepository;

    /**
     * Fetched lazily on the first gameVibrator call, and cancelled in onDestroy if it was ever
     * fetched.
     */
    private Vibrator mVibrator;
    /**
     * Created only by addFloatWindow once lucky play starts, and null before that and after
     * onDestroy, so every use checks for null first.
     */
    private LuckyBagView mLuckyBagLayout;
    /**
     * Makes luckyPlayInit add the floating view once; onDestroy clears it.
     */
    private boolean mLuckyPlayInit;
    /**
     * Set by initAd; until it is true, Unity's banner and MREC toggle requests are ignored.
     */
    private boolean mInitAdSuccess = false;
    /**
     * Set by gameInitCompleted; until then, observable changes do not push user info to Unity.
     */
    private boolean mGameInitComplete = false;
    /**
     * Makes the polling started by showOfflineReward show the offline dialog at most once.
     */
    private boolean mShowOfflineRewardDialog = false;
    /**
     * Deep link held back by onBranchLinkEvent for a guest or logged-out user; onLoginSuccessEvent
     * routes it and clears it once the user is no longer a guest.
     */
    private String mDelayDeepLink;
    /**
     * Every ad show request goes through it; before initAd it is null and the show methods only
     * log an error.
     */
    private AdLifecycleObserver mAdLifecycleObserver;


    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindView() {
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    /**
     * Hook that lets a subclass change the Unity command line; here the value comes back
     * unchanged, and onCreate writes the result back into the intent's "unity" extra.
     */
    protected String updateUnityCommandLineArguments(String cmdLine) {
        return cmdLine;
    }

    public static boolean isActive() {
        return active;
    }

    @Override
    protected int getLayoutId() {
        return com.assemble.battle.cn.R.layout.activity_unity_match_game;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE key events go straight to Unity; every other key event takes normal
        // dispatch, and unhandled ones reach onKeyDown/onKeyUp, which also inject into the player.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        active = true;
        mUnityPlayer.resume();
        // Resumes the Unity player, then notifies the ad facade with false; initAd makes the same
        // call with true at startup.
        AdFacade.onActivityResume(this, false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the Unity player after the base class pause.
        mUnityPlayer.pause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UPDATE_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                Timber.w("Update flow failed! Result code: %d", resultCode);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards configuration changes such as rotation so the Unity player can adapt its
        // surface.
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // A copy launched into a task it does not root closes at once and skips all of the setup
        // below.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        Intent intent = getIntent();
        // The "unity" extra goes through the subclass hook and is stored back into the intent
        // before the player is built on the next lines.
        String cmdLine = updateUnityCommandLineArguments(intent.getStringExtra("unity"));
        intent.putExtra("unity", cmdLine);

        active = true;
        // Passing this as the lifecycle listener routes Unity unload and quit to
        // onUnityPlayerUnloaded and onUnityPlayerQuitted.
        mUnityPlayer = new UnityPlayer(this, this);
        mDataBinding.gameView.addView(mUnityPlayer);
        // Gives the player focus so key input reaches it.
        mUnityPlayer.requestFocus();

        setViewListener();

        // initAd must run before showOfflineReward, because the polling there reads
        // mAdLifecycleObserver.isRewardReady().
        initAd();

        checkLogin();

        checkVersion();

        showOfflineReward();
    }

    @Override
    protected void onDestroy() {
        // Tears down ads and the observable callbacks first, then releases sound, the floating
        // view, the Unity player and vibration, and calls super last.
        AdFacade.destroyAll();

        removeOnPropertyChangedCallbacks();

        SoundPlayer.getInstance().release();
        active = false;

        if (mLuckyBagLayout != null) {
            mLuckyBagLayout.destroy();
            mLuckyBagLayout = null;
        }

        // The player is destroyed and nulled so it is released once, even if the floating view
        // cleanup above ran.
        if (mUnityPlayer != null) {
            mUnityPlayer.destroy();
            mUnityPlayer = null;
        }

        mLuckyPlayInit = false;

        // Stops any vibration still running from gameVibrator.
        if (mVibrator != null) {
            mVibrator.cancel();
        }

        super.onDestroy();
    }

    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // Window focus changes go to Unity so it can pause or resume input.
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only the critical trim level is forwarded as low memory, while onLowMemory below
        // forwards unconditionally.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
            mUnityPlayer.lowMemory();
        }
    }

    @Override public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onKeyUp(int keyCode, KeyEvent event)   { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onTouchEvent(MotionEvent event)        { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onGenericMotionEvent(MotionEvent event){ return mUnityPlayer.injectEvent(event); }

    @SuppressLint("ClickableViewAccessibility")
    private void setViewListener() {
        // The listener returns false, so it never consumes a touch and each event still goes to
        // the player's own handling.
        mUnityPlayer.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });



    }

    //
    // IUnityPlayerLifecycleEvents
    //
    @Override
    public void onUnityPlayerUnloaded() {
        Timber.d("onUnityPlayerUnloaded");
        // On unload, the task is moved to the background rather than finishing the activity, so
        // the screen stays alive.
        moveTaskToBack(true);
    }

    @Override
    public void onUnityPlayerQuitted() {
        Timber.d("onUnityPlayerQuitted");
        // On quit, the whole process is killed, not just this activity.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    private void checkLogin() {
        // A logged-out user gets a guest login with no follow-up action; a logged-in user runs
        // doOnLogin and then any push redirect. Sounds are loaded in both cases.
        if (!App.getInstance().isLogin()) {
            loginWithGuest(null);
        } else {
            mViewModel.doOnLogin();

            if (mPushContent != null && !TextUtils.isEmpty(mPushContent.redirect_url())) {
                DeepLinkRouter.route(mPushContent.redirect_url());
            }
        }

        SoundPlayer.getInstance().load(this);
    }

    private void initAd() {
        AdFacade.onActivityResume(this, true);
        // The observer is registered with this activity's lifecycle, and only then is
        // mInitAdSuccess set.
        mAdLifecycleObserver = new AdLifecycleObserver(this, mAdRewardRepository);
        addLifecycleObserver(mAdLifecycleObserver);
        mInitAdSuccess = true;
    }

    private void showRewardCollect() {
        // Opened when the newcomer red-envelope dialog is dismissed.
        new RewardCollectPresenter(this, 2).show();
    }

    private void checkVersion() {
        // Opens the upgrade screen only when need_upgrade is true and force_update is non-null and
        // true, so a null force_update counts as not forced. Cross-install data is saved as JSON
        // on every result, and errors are swallowed quietly.
        addDisposable(mViewModel.latestVersion().subscribe(info -> {
            if (info.need_upgrade() && (info.force_update() != null) && info.force_update()) {
                openUpgrade(info);
            }
            DefaultPreferences.putString("pref_cross_install_app", mGson.toJson(info.crossinstall()));
        }, AppSchedulers.ERROR_CONSUMER_QUIET));
    }

    private void openUpgrade(VersionInfo info) {
        // greenChannel makes ARouter skip its interceptors, and the screen opens with a fade-in
        // over the held game.
        ARouter.getInstance().build("/upgrade/activity")
                .withParcelable("version_info", info)
                .greenChannel()
                .withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(this, R.anim.fade_in, R.anim.base_hold))
                .navigation();
    }

    /**
     * Sends Unity a reward window carrying both the raw amount and its formatted text.
     */
    private void showRewardDialog(int rewardAmount) {
        UnityBridge.getInstance().showRewardWindow(mGson.toJson(
                ShowReward.create(rewardAmount, AmountFormatter.format(rewardAmount))));
    }

    /**
     * Detaches the shared callback from the same four observables that
     * addOnPropertyChangedCallbacks attaches it to.
     */
    private void removeOnPropertyChangedCallbacks() {
        mViewModel.mCashObservable.removeOnPropertyChangedCallback(mPropertyChangedCallback);
        mViewModel.mJoyBalance.removeOnPropertyChangedCallback(mPropertyChangedCallback);
        mViewModel.mLuckyPlay.removeOnPropertyChangedCallback(mPropertyChangedCallback);
        mViewModel.mObservableUser.removeOnPropertyChangedCallback(mPropertyChangedCallback);
    }

    /**
     * Called from gameInitCompleted after the first push, so a change to any of these four fields
     * resends the full user info.
     */
    private void addOnPropertyChangedCallbacks() {
        mViewModel.mCashObservable.addOnPropertyChangedCallback(mPropertyChangedCallback);
        mViewModel.mJoyBalance.addOnPropertyChangedCallback(mPropertyChangedCallback);
        mViewModel.mLuckyPlay.addOnPropertyChangedCallback(mPropertyChangedCallback);
        mViewModel.mObservableUser.addOnPropertyChangedCallback(mPropertyChangedCallback);
    }

    private void nativeSetUserInfo() {
        // Assembles environment and device fields; the timezone id is URI-encoded, so a zone such
        // as America/Los_Angeles is sent as America%2FLos_Angeles.
        GameEnvironment env = GameEnvironment.builder()
                .env(NetworkModule.getEnvironment())
                .appChannel("googleplay_lite_us_massbattle")
                .appVersion("1.3.0")
                .appVersionCode(217)
                .mac(App.getInstance().getSelf().getMac_key())
                .token(App.getInstance().getSelf().getToken())
                .deviceTimezone(Uri.encode(ZoneId.systemDefault().getId()))
                .deviceId(DeviceIdProvider.getDeviceId().toString())
                .appLanguage("zh")
                .deviceLanguage(App.getInstance().getLocale().getLanguage())
                .deviceCountry(App.getInstance().getUserRegion())
                .isOversea(false)
                .packageId("unity.evlaza.level_challenge.massBattle")
                .build();

        // fake is the inverse of mLuckyPlay, a null avatar becomes an empty string, and the
        // balances are the observables' current values.
        CommonUnityParams params = CommonUnityParams.builder()
                .uid(App.getInstance().getUid())
                .id(App.getInstance().getSelf().getId())
                .username(App.getInstance().getSelf().getUsername())
                .avatarUrl(java.util.Objects.toString(App.getInstance().getSelf().getAvatar_url(), ""))
                .cashBalance(mViewModel.mCashObservable.get())
                .joyBalance(mViewModel.mJoyBalance.get())
                .fake(!mViewModel.mLuckyPlay.get())
                .isGuest(App.getInstance().isGuest())
                .environment(env)
                .build();

        UnityBridge.getInstance().setUserInfo(mGson.toJson(params));
    }

    /**
     * Shared by all four observables; it ignores changes until the game reports init, then resends
     * the whole parameter set rather than only the changed field.
     */
    private final Observable.OnPropertyChangedCallback mPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (mGameInitComplete) {
                nativeSetUserInfo();
            }
        }
    };

    private void openLuckyBag() {
        // A non-zero stored id means a bag was received but never opened, so its dialog comes back
        // without a new server request.
        int id = DefaultPreferences.getInt("lucky_bag_id", 0);
        if (id != 0) {
            showLuckyBagDialog(id);
        } else {
            if (mLuckyBagLayout != null) {
                // The view is disabled while the request runs so repeat taps cannot start a second
                // one, and it is re-enabled on both success and error.
                mLuckyBagLayout.setEnabled(false);
            }
            addDisposable(mViewModel.luckyBagReceiveReward().subscribe(luckyBagInfo -> {
                if (mLuckyBagLayout != null) {
                    mLuckyBagLayout.setEnabled(true);
                }
                // A "joy" reward is shown at once; any other reward type goes through the bag
                // dialog with the returned id.
                if (TextUtils.equals(luckyBagInfo.rewardType(), "joy")) {
                    AnalyticsLogger.logEventWithContentType("custom_lucky_bag", "get_reward_joy");
                    showLuckyBagRewardDialog(luckyBagInfo);
                } else {
                    showLuckyBagDialog(luckyBagInfo.id());
                }
            }, throwable -> {
                if (mLuckyBagLayout != null) {
                    mLuckyBagLayout.setEnabled(true);
                }
                AppSchedulers.ERROR_CONSUMER.accept(throwable);
            }));
        }
    }

    private void showLuckyBagDialog(int id) {
        AnalyticsLogger.logEventWithContentType("custom_lucky_bag", "get_reward_cash");
        // The id is persisted before the dialog shows and reset to 0 only when the user taps open,
        // so dismissing the dialog keeps the bag pending for the next tap.
        DefaultPreferences.putInt("lucky_bag_id", id);
        LuckyBagDialog dialog = (LuckyBagDialog) ARouter.getInstance().build("/main/lucky_bag_dialog").navigation();
        dialog.setOpenAction(() -> {
            DefaultPreferences.putInt("lucky_bag_id", 0);
            addDisposable(mViewModel.luckyBagOpen(id).subscribe(this::showLuckyBagRewardDialog, AppSchedulers.ERROR_CONSUMER));
        });
        showDialog(dialog);
    }

    private void showLuckyBagRewardDialog(LuckyBagInfo luckyBagInfo) {
        // Progress is reset to 0 and the view reset, so the user must fill it to the maximum again
        // before the next bag.
        DefaultPreferences.putInt("lucky_bag_progress", 0);
        if (mLuckyBagLayout != null) {
            mLuckyBagLayout.reset();
        }
        UnityBridge.getInstance().showRewardWindow(mGson.toJson(
                ShowReward.create(luckyBagInfo.rewardAmount(), AmountFormatter.format(luckyBagInfo.rewardAmount()))));
    }

    /**
     * Channel names the ad placement; the callback may be null, as in every call from this class.
     */
    public void showInterstitial(@NonNull String channel, @Nullable RewardCallback<Boolean> callback) {
        if (mAdLifecycleObserver != null) {
            mAdLifecycleObserver.showInterstitialAd(channel, callback);
        } else {
            Timber.e("show Interstitial Ad error, not init");
        }
    }

    /**
     * The consumer receives the AdRewardInfo of the video; callers check isError to decide whether
     * to grant a reward.
     */
    public void showRewardVideoAd(String adTypeName, @NonNull String channel, Consumer<AdRewardInfo> consumer) {
        if (mAdLifecycleObserver != null) {
            mAdLifecycleObserver.showRewardVideoAd(adTypeName, channel, consumer);
        } else {
            Timber.e("show Reward Ad error, not init");
        }
    }

    // region Unity 调用 Native 的方法
    public void gameInitCompleted() {
        // Marks init done, pushes user info once, and only then attaches the callbacks for later
        // changes. In lucky play, the floating view is created through runOnUiThread and the daily
        // slot check follows.
        Timber.d("gameInitCompleted");
        mGameInitComplete = true;
        nativeSetUserInfo();
        addOnPropertyChangedCallbacks();
        if (mViewModel.mLuckyPlay.get()) {
            runOnUiThread(this::luckyPlayInit);
            showDailySlot();
        }
    }

    /**
     * 打开 App 内的页面
     * @param param 页面路由
     */
    public void gameOpenAppPage(String param) {
        Timber.d("gameOpenAppPage, scheme is %s", param);
        param = "assemble://" + param;
        if (TextUtils.equals("assemble://rate_app", param)) {
            Timber.d("remove rate dialog");
        } else {
            logOpenAppPageEvent(param);
            DeepLinkRouter.route(param);
        }
    }

    private void logOpenAppPageEvent(String scheme) {
        // Only these three pages emit an analytics event, and other schemes are routed without
        // one.
        if (TextUtils.equals("assemble://joy_redeem", scheme)) {
            AnalyticsLogger.logEvent("custom_unity_game_joy");
        } else if (TextUtils.equals("assemble://bonus_cash", scheme)) {
            AnalyticsLogger.logEvent("custom_unity_game_cash");
        } else if (TextUtils.equals("assemble://lucky_slot", scheme)) {
            AnalyticsLogger.logEvent("custom_unity_game_slot");
        }
    }

    /**
     * 通关一个关卡时发出通知
     * @param level 通关的关卡数
     */
    public void gameCompleteLevel(int level) {
        Timber.d("gameCompleteLevel %s", level);
        // Every completion is tracked, but the max-level events fire only for a new best. For
        // example, with a stored 5, completing 5 again does nothing more, while completing 6
        // dispatches, stores 6 and sets the player level.
        Tracking.setEvent(TrackingEvents.EVENT_LEVEL_COMPLETED);
        UMGameAgent.finishLevel(String.valueOf(level));
        if (level > DefaultPreferences.getInt("match_3_finished_max_level", 0)) {
            TrackingEvents.dispatchEvent(level);
            DefaultPreferences.putInt("match_3_finished_max_level", level);
            UMGameAgent.setPlayerLevel(level);
        }
    }

    /**
     * 进入关卡时发出通知
     * @param level 进入的关卡数
     */
    public void gameEnterLevel(int level) {
        Timber.d("gameEnterLevel %s", level);
        UMGameAgent.startLevel(String.valueOf(level));
    }

    /**
     * 未通关退出关卡时发出通知
     * @param level 退出的关卡数
     */
    public void gameExitLevel(int level) {
        Timber.d("gameExitLevel %s", level);
        UMGameAgent.failLevel(String.valueOf(level));
    }

    /**
     * 发出埋点事件
     * @param eventName 埋点事件名字
     * @param param      事件参数
     */
    public void gameLogEvent(String eventName, String param) {
        Timber.d("gameLogEvent %s, %s", eventName, param);
        AnalyticsLogger.logEventWithJson(eventName, param);
    }

    /**
     * 获取远程配置中的内容
     * @param name  需要查询的内容
     * @return 查询返回的结果
     */
    public String gameObtainRemoteConfig(String name) {
        // In mock mode the key gets a suffix, so "foo" is looked up as "foo_debug".
        if (NetworkModule.MOCK_ENABLED) {
            name += "_debug";
        }
        Timber.d("gameObtainRemoteConfig %s", name);
        return SplashAdGate.getRemoteConfig(name);
    }

    /**
     * 上下 banner 广告开关
     * @param param 广告开关参数
     */
    public void gameToggleBanner(String param) {
        Timber.d("gameToggleBanner %s", param);
        // Returns early until initAd has run. The JSON is parsed into ToggleBanner, where status 1
        // shows the banner and any other value hides it.
        if (!mInitAdSuccess) {
            Timber.w("gameToggleBanner, Ad not init success");
            return;
        }
        ToggleBanner banner = mGson.fromJson(param,
                new TypeToken<ToggleBanner>(){}.getType());
        if (banner.status() == 1) {
            runOnUiThread(() -> {
                mDataBinding.adContainer.setVisibility(View.VISIBLE);
                // A banner is loaded only into an empty container; if one is already there, the
                // existing view is reused and only the tracking path is updated to the new
                // channel.
                if (mDataBinding.adContainer.getChildCount() == 0) {
                    AdViewHelper.showBannerAd(this, mDataBinding.adContainer, banner.channel());
                } else {
                    TrackingEvents.setBannerPath(banner.channel());
                }
            });
        } else {
            runOnUiThread(() -> mDataBinding.adContainer.setVisibility(View.GONE));
        }
    }

    /**
     * MREC 广告开关
     * @param param 参数
     */
    public void gameToggleMrec(String param) {
        Timber.d("gameToggleMrec %s", param);
        // Same flow as gameToggleBanner for the MREC container, but it returns without logging
        // when ads are not ready.
        if (!mInitAdSuccess) {
            return;
        }
        ToggleBanner banner = mGson.fromJson(param,
                new TypeToken<ToggleBanner>(){}.getType());
        if (banner.status() == 1) {
            runOnUiThread(() -> {
                mDataBinding.mrecContainer.setVisibility(View.VISIBLE);
                if (mDataBinding.mrecContainer.getChildCount() == 0) {
                    AdViewHelper.showMrecAd(this, mDataBinding.mrecContainer, banner.channel());
                } else {
                    TrackingEvents.setMrecPath(banner.channel());
                }
            });
        } else {
            runOnUiThread(() -> mDataBinding.mrecContainer.setVisibility(View.GONE));
        }
    }

    /**
     * Lucky bag 悬浮窗开关及位置
     * @param param 参数
     */
    public void gameToggleLuckyBag(String param) {
        Timber.d("gameToggleLuckyBag %s", param);
        runOnUiThread(() -> {
            // Parsing happens on the UI thread and only once the floating view exists. Status 0
            // hides it with INVISIBLE; otherwise the fractions become margins, so rowPercent 0.5
            // on a 1080 px wide screen gives leftMargin 540.
            if (mLuckyBagLayout != null) {
                LuckyBagPositioned dto = mGson.fromJson(param, new TypeToken<LuckyBagPositioned>(){}.getType());
                if (dto.status() == 0) {
                    mLuckyBagLayout.setVisibility(View.INVISIBLE);
                } else {
                    mLuckyBagLayout.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLuckyBagLayout.getLayoutParams();
                    params.leftMargin = (int) (dto.rowPercent() * ScreenUtils.getScreenWidth());
                    params.topMargin = (int) (dto.columnPercent() * ScreenUtils.getScreenHeight());
                    mLuckyBagLayout.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * Native 广告栏
     * @param param 参数
     */
    public void gameToggleNativeAd(String param) {
        // The JSON is parsed on the calling thread, and the container is cleared before each show
        // or hide. A non-null position is a fraction of screen height, so 0.25 on 1920 px gives
        // topMargin 480; a null position keeps the current margin.
        NativeAdInfo info = mGson.fromJson(param, new TypeToken<NativeAdInfo>(){}.getType());
        runOnUiThread(() -> {
            mDataBinding.nativeAd.removeAllViews();
            if (info.status() == 0) {
                mDataBinding.nativeAd.setVisibility(View.INVISIBLE);
            } else {
                mDataBinding.nativeAd.setVisibility(View.VISIBLE);
                if (info.position() != null) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mDataBinding.nativeAd.getLayoutParams();
                    params.topMargin = (int) (info.position() * ScreenUtils.getScreenHeight());
                }
                AdViewHelper.showCrossAppOrNativeAd(mDataBinding.nativeAd, info);
            }
        });
    }

    /**
     * Unity 触发设备震动
     * @param param 震动的时间，单位 ms
     */
    public void gameVibrator(long param) {
        // The duration is in milliseconds. The service is fetched once, devices without a vibrator
        // return early, API 26+ uses a one-shot effect at default amplitude, and older versions
        // use vibrate(long).
        if (mVibrator == null) {
            mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        }

        // 设备不存在, 直接return
        if (!mVibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mVibrator.vibrate(VibrationEffect.createOneShot(param, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            mVibrator.vibrate(param);
        }
    }

    /**
     * Unity 触发 Native 展示插屏广告
     * @param param 参数
     */
    public void gameShowInterstitialAd(String param) {
        Timber.d("gameShowInterstitialAd %s", param);
        runOnUiThread(() -> showInterstitial(
                ((ShowVideo) mGson.fromJson(param, new TypeToken<ShowVideo>(){}.getType())).channel(),
                null));
    }

    /**
     * Unity 触发 Native 播放激励视频
     * @param param 参数
     */
    public void gameShowRewardVideoAd(String param) {
        Timber.d("gameShowRewardVideoAd %s", param);
        ShowVideo video = mGson.fromJson(param, new TypeToken<ShowVideo>(){}.getType());
        AnalyticsLogger.logEvent("custom_unity_game_need_video");
        runOnUiThread(() -> showRewardVideoAd("extra_game_chances", video.channel(), adRewardInfo -> {
            Timber.d("unity showRewardVideoAd callback error: %s", adRewardInfo.isError());
            UnityBridge.getInstance().showRewardVideoAd(mGson.toJson(
                    ShowVideo.create(video.channel(), adRewardInfo.isError() ? 0 : 1)));
        }));
    }

    /**
     * Unity 分享渠道，承接 Json 参数
     * @param data 参数
     */
    public void gameShare(String data) {
        // An empty payload or disabled sharing ends the call without sharing.
        if (TextUtils.isEmpty(data)) {
            return;
        }

        if (!App.getInstance().isShareEnabled()) {
            return;
        }

        WebShareData webShareData = GsonProvider.getGson().fromJson(data, WebShareData.class);

        runOnUiThread(() -> {
            String pkg = webShareData.getPackage_name();
            // A non-empty package name selects a web share with title, description and thumbnail;
            // one listed package maps to SHARE_MEDIA.QQ, and every other package falls back to the
            // default platform constant.
            if (!TextUtils.isEmpty(pkg)) {
                SHARE_MEDIA media = SHARE_MEDIA.WEIXIN;
                if ("com.tencent.mm".equals(pkg)) {
                    media = SHARE_MEDIA.WEIXIN;
                } else if ("com.tencent.mobileqq".equals(pkg)) {
                    media = SHARE_MEDIA.QQ;
                }
                UMWeb web = new UMWeb(webShareData.getUrl());
                web.setTitle(webShareData.getTitle());
                web.setDescription(webShareData.getContent());
                web.setThumb(new UMImage(this, webShareData.getThumb_url()));
                ShareHelper.shareWeb(this, web, success -> {
                }, media);
            } else {
                // Without a package name, a plain text share of the content, a space and the URL
                // is sent instead.
                runOnUiThread(() -> mShareHelper.shareText(webShareData.getContent() + " " + webShareData.getUrl()));
            }
        });
    }

    /**
     *  Unity 刷新系统相册缓存
     * @param path 刷新的地址
     */
    public void refreshAlbum(String path) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.parse("file://" + path));
        sendBroadcast(scanIntent);
    }

    private void getOfflineReward() {
        // A reward window opens only for a positive amount, and zero is ignored.
        addDisposable(mViewModel.getOfflineReward().subscribe(rewardBean -> {
            if (rewardBean.rewardAmount() > 0) {
                showRewardDialog(rewardBean.rewardAmount());
            }
        }, AppSchedulers.ERROR_CONSUMER));
    }

    public void showRateDialog() {
        RateUsDialog dialog = (RateUsDialog) ARouter.getInstance().build("/dialog/rate_us").navigation();
        showDialog(dialog);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent logoutEvent){
    }

    /**
     * As a sticky subscriber, this also gets a link posted before registration; the event is
     * removed afterwards so it is not replayed. It acts only in lucky play, and an enabled link
     * for a logged-out or guest user is deferred to mDelayDeepLink.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBranchLinkEvent(NamedFlag eventDeepLink) {
        if (mViewModel.mLuckyPlay.get()) {
            if (eventDeepLink.isEnabled() && (!App.getInstance().isLogin() || App.getInstance().isGuest())) {
                mDelayDeepLink = eventDeepLink.getName();
            } else {
                DeepLinkRouter.route(eventDeepLink.getName());
            }
        }
        mBus.removeStickyEvent(eventDeepLink);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRemoteConfigActiveEvent(RemoteConfigActiveEvent e) {
        // Runs once remote config is active, since the red-envelope id comes from SplashAdGate,
        // and then clears the sticky event.
        obtainNewcomerRedEnvelopReward();
        mBus.removeStickyEvent(e);
    }

    private void obtainNewcomerRedEnvelopReward() {
        // Requests the reward only for a new user in lucky play who has not claimed it. The
        // claimed flag is set on success, and on error code 23509, so neither case asks again.
        if (App.getInstance().getSelf().isIs_new() && mViewModel.mLuckyPlay.get()
                && !DefaultPreferences.getBoolean("has_get_red_envelope_reward", false)) {
            int redEnvelopeId = SplashAdGate.getRedEnvelopeId();
            Timber.d("Obtain Newcomer Red Envelop Reward : %s", redEnvelopeId);
            addDisposable(mViewModel.getNewcomerRedEnvelopeReward(redEnvelopeId).subscribe(rewardBean -> {
                DefaultPreferences.putBoolean("has_get_red_envelope_reward", true);
                if (rewardBean.rewardAmount() > 0) {
                    // The dialog text is the currency symbol followed by the formatted amount, and
                    // dismissing it opens the reward-collect presenter.
                    SpecialRewardDialog dialog = (SpecialRewardDialog) ARouter.getInstance().build("/unity_match_game/special_reward_dialog")
                            .withString("reward_amount", App.getInstance().getCurrencySymbol() + AmountFormatter.format(rewardBean.rewardAmount()))
                            .navigation();
                    dialog.setOnDismissCallback(() -> showRewardCollect());
                    showDialog(dialog);
                }
            }, throwable -> {
                if (ErrorCodes.extractErrorCode(throwable) == 23509) {
                    DefaultPreferences.putBoolean("has_get_red_envelope_reward", true);
                }
                AppSchedulers.ERROR_CONSUMER.accept(throwable);
            }));
        }
    }

    private void showOfflineReward() {
        Timber.d("showOfflineReward -- isLogin: %s  OfflineRewardShown: %s", App.getInstance().isLogin(), SplashAdGate.isOfflineRewardShown());
        // Runs only for a logged-in, lucky-play user whose SplashAdGate check passes; the stored
        // offline time is in epoch seconds in the Los Angeles zone.
        if (App.getInstance().isLogin() && SplashAdGate.isOfflineRewardShown() && mViewModel.mLuckyPlay.get()) {
            long offlineTimeStamp = DefaultPreferences.getLong("user_offline_time", 0);
            if (offlineTimeStamp != 0) {
                // 上次离开时间（以秒保存）
                ZonedDateTime lastOfflineTime = ZonedDateTime.ofInstant(Instant.ofEpochSecond(offlineTimeStamp), DateTimeConfig.losAngelesZone);
                // 当前时间
                ZonedDateTime now = ZonedDateTime.now(DateTimeConfig.losAngelesZone);
                // 离线奖励的展示时间
                if (now.isAfter(lastOfflineTime) && (now.toEpochSecond() - lastOfflineTime.toEpochSecond()) > (60)) {
                    // Starts when more than 60 seconds have passed. It checks at 0, 2, 4, 6, 8 and
                    // 10 seconds (six ticks) for a ready rewarded ad and shows the dialog at most
                    // once; if no ad is ready by the last tick, nothing is shown.
                    addDisposable(io.reactivex.Observable.interval(0, 2, TimeUnit.SECONDS)
                            .take(6)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                if (!mShowOfflineRewardDialog) {
                                    Timber.d("Check Ad and show offline reward dialog");
                                    if (mAdLifecycleObserver.isRewardReady() && !UnityMatchGameActivity.this.isFinishing()) {
                                        mShowOfflineRewardDialog = true;
                                        showOfflineDialogImpl();
                                    }
                                }
                            }, AppSchedulers.ERROR_CONSUMER_QUIET));
                }
            } else {
                // With no stored time, it only records the current time, so the first launch never
                // shows the dialog.
                DefaultPreferences.putLong("user_offline_time", ZonedDateTime.now(DateTimeConfig.losAngelesZone).toEpochSecond());
            }
        }
    }

    private void showOfflineDialogImpl() {
        AnalyticsLogger.logEvent("custom_show_offline_reward");
        // The offline time resets when the dialog appears, so the next 60-second gap counts from
        // now.
        DefaultPreferences.putLong("user_offline_time", ZonedDateTime.now(DateTimeConfig.losAngelesZone).toEpochSecond());
        SpecialRewardDialog dialog = (SpecialRewardDialog) ARouter.getInstance()
                .build("/unity_match_game/special_reward_dialog")
                .withString("reward_amount", getString(com.assemble.battle.cn.R.string.offline_reward))
                .navigation();
        dialog.setCollectAction(() -> {
            AnalyticsLogger.logEvent("custom_obtain_offline_reward");
            // The server reward is requested only when the reward video finishes without error.
            showRewardVideoAd("extra_game_chances", "offline_reward", adRewardInfo -> {
                if (!adRewardInfo.isError()) {
                    getOfflineReward();
                }
            });
        });
        showDialog(dialog);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent loginEvent){
        // Only returning users get the daily slot on login, and only after Unity init. A deferred
        // deep link is routed once the user is no longer a guest, then cleared.
        if (!App.getInstance().getSelf().isIs_new() && mGameInitComplete) {
            showDailySlot();
        }

        if (!TextUtils.isEmpty(mDelayDeepLink) && !App.getInstance().isGuest()) {
            DeepLinkRouter.route(mDelayDeepLink);
            mDelayDeepLink = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInterstitialEvent(LabelHolder interstitial) {
        // Each label is matched by substring to an interstitial channel, and labels matching
        // neither are ignored.
        if (interstitial.getLabel().contains("/gp/wheel")) {
            showInterstitial("quit_joy_spin", null);
        } else if (interstitial.getLabel().contains("/wallet/cashout.html?bonus_cash=1")) {
            showInterstitial("quit_withdraw", null);
        }
    }

    private void showDailySlot() {
        // Acts only when DailyFlags reports the slot not shown. The very first call only creates
        // the key with 0 and shows nothing, so a fresh install skips one showing; later calls mark
        // it shown and open the lucky slot page.
        if (App.getInstance().isLogin() && mViewModel.mLuckyPlay.get() && !DailyFlags.isShown("slot_daily_shown")) {
            // 新注册用户第一次登录，不展示一次
            if (!DefaultPreferences.contains("slot_daily_shown")) {
                DefaultPreferences.putLong("slot_daily_shown", 0L);
            } else {
                DailyFlags.markShown("slot_daily_shown");
                DeepLinkRouter.route("assemble://lucky_slot");
            }
        }
    }

    @Override
    public void loginWithGuest(Action onSuccess) {
        // Logs in with the device id. Success hides progress and runs onSuccess if it is not null,
        // and an error is reported and progress hidden.
        addDisposable(mViewModel.loginWithDeviceId(DeviceIdProvider.getDeviceId().toString())
                .subscribe((Self self) -> handleLoginSuccess(onSuccess), handleLoginError()));
    }

    private Consumer<Throwable> handleLoginError() {
        return throwable -> {
            AppSchedulers.ERROR_CONSUMER.accept(throwable);
            hideProgress();
        };
    }

    private void handleLoginSuccess(Action onSuccess) {
        hideProgress();
        if (onSuccess != null) {
            onSuccess.call();
        }
    }

    private void showLoginDialog() {
        LoginDialog dialog = (LoginDialog) ARouter.getInstance().build("/unity_match_game/login_dialog").navigation();
        showDialog(dialog);
    }

    private void luckyPlayInit() {
        // Creates the floating view on the first call only, and later calls do nothing until
        // onDestroy clears the flag.
        if (!mLuckyPlayInit) {
            mLuckyPlayInit = true;
            addFloatWindow();
        }
    }

    private void addFloatWindow() {
        // 添加红包悬浮窗
        mLuckyBagLayout = new LuckyBagView(this);
        mLuckyBagLayout.setUserRegion(App.getInstance().getUserRegion());
        mLuckyBagLayout.setMaxProgress(40);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.leftMargin = ScreenUtils.dpToPx(16);
        params.topMargin = ScreenUtils.dpToPx(120);
        mLuckyBagLayout.setLayoutParams(params);
        mDataBinding.parent.addView(mLuckyBagLayout);
        mLuckyBagLayout.setOnClickListener(v -> {
            if (App.getInstance().isLogin()) {
                if (mLuckyBagLayout != null) {
                    int progress = DefaultPreferences.getInt("lucky_bag_progress", 0);
                    if (progress >= mLuckyBagLayout.getMaxProgress()) {
                        openLuckyBag();
                    } else {
                        AnalyticsLogger.logEventWithContentType("custom_lucky_bag", "not_reward");
                        LuckyBagRuleDialog dialog = (LuckyBagRuleDialog) ARouter.getInstance().build("/main/lucky_bag_rule_dialog")
                                .withInt("max_progress", mLuckyBagLayout.getMaxProgress())
                                .navigation();
                        showDialog(dialog);
                    }
                }
            }
        });
        mLuckyBagLayout.start();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent before it is handed to the Unity
        // player.
        setIntent(intent);
        mUnityPlayer.newIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the floating view when the screen is visible again, after onStop stopped it.
        if (mLuckyBagLayout != null) {
            mLuckyBagLayout.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mLuckyBagLayout != null) {
            mLuckyBagLayout.stop();
        }
    }
}
