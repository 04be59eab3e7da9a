/*
 * Holds the state and server calls behind the match-game screen: it keeps cash and joy balances
 * and the current user in data-binding observables, and exposes login, account binding, ad reward,
 * lucky bag and version requests as Observables. Balances reach the observables only through App's
 * user property stream, which the constructor subscribes to; request results are pushed into App
 * rather than into these fields. EventBus subscribers react to web, login, logout, push token and
 * branch events by refetching balances, refreshing the user or uploading data, with some uploads
 * guarded by preference flags. Every subscription made inside the class goes through
 * addDisposable.
 */
package com.evlaza.games.controller.unity_match_game.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;

import com.google.gson.Gson;
import com.evlaza.common.helper.rx.AppSchedulers;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.pref.DefaultPreferences;
import com.evlaza.common.pref.DevicePreferences;
import com.evlaza.common.widget.extra.CashAutoRefreshEvent;
import com.evlaza.common.widget.extra.LoginSuccessEvent;
import com.evlaza.common.widget.extra.LogoutEvent;
import com.evlaza.common.widget.extra.UpdateSelfInfoEvent;
import com.evlaza.games.app.App;
import com.evlaza.games.event.PushTokenEvent;
import com.evlaza.games.utils.event.BranchDataEvent;
import com.evlaza.games.utils.event.RefreshJoyEvent;
import com.evlaza.games.utils.observable.ObservableUser;
import com.evlaza.games.widget.ad.AdRewardRepository;
import com.evlaza.games.widget.ad.AdRewardHelper;
import com.evlaza.games.widget.analytics.AnalyticsLogger;
import com.evlaza.model.ad.types.AdScreenReward;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.base.types.WebEvent;
import com.evlaza.model.cash.CashApi;
import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.common.CommonApi;
import com.evlaza.model.common.types.RewardBean;
import com.evlaza.model.common.types.VersionInfo;
import com.evlaza.model.joy.JoyApi;
import com.evlaza.model.joy.types.LuckyBagInfo;
import com.evlaza.model.plugin_game.PluginGameApi;
import com.evlaza.model.plugin_game.types.GameLevelReward;
import com.evlaza.model.user_info.UserRepository;
import com.evlaza.model.user_info.types.Self;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnityMatchGameViewModel extends BaseViewModel {
	private final EventBus mBus;
	private CashApi mCashApi;
	private JoyApi mJoyApi;
	private final Gson mGson;
	/**
	 * Joy balance for binding; written only from the user property stream in observeUserProperty.
	 */
	public final ObservableLong mJoyBalance;
	/**
	 * Cash balance for binding, taken from the property's cash_balance().balance().
	 */
	public final ObservableLong mCashObservable;
	/**
	 * Current user for binding; seeded from App at construction and re-read from App on login,
	 * logout and self-info events.
	 */
	public final ObservableUser mObservableUser;
	/**
	 * Seeded once from AdRewardHelper.isLuckyPlay() at construction; nothing in this class changes
	 * it afterwards.
	 */
	public final ObservableBoolean mLuckyPlay;
	private final CommonApi mCommonApi;
	private final PluginGameApi mPluginGameApi;
	private final AuthRepository mAuthRepository;
	private final UserRepository mUserRepository;
	private final AdRewardRepository mAdRewardRepository;
	private List<GameLevelReward> mGameLevelRewards;

	/**
	 * mBus is set before registerEventBus runs; getBus returns that field, so it would return null
	 * if the order were reversed.
	 */
	@Inject
	public UnityMatchGameViewModel(
			EventBus bus,
			CashApi cashApi,
			JoyApi joyApi,
			Gson gson,
			CommonApi commonApi,
			PluginGameApi pluginGameApi,
			AuthRepository authRepository,
			UserRepository userRepository,
			AdRewardRepository adRewardRepository) {

		mBus = bus;
		mCashApi = cashApi;
		mJoyApi = joyApi;
		mGson = gson;

		mJoyBalance = new ObservableLong(0);
		mCashObservable = new ObservableLong(0);
		mObservableUser = new ObservableUser(App.getInstance().getSelf());
		mLuckyPlay = new ObservableBoolean(AdRewardHelper.isLuckyPlay());

		mCommonApi = commonApi;
		mPluginGameApi = pluginGameApi;
		mAuthRepository = authRepository;
		mUserRepository = userRepository;
		mAdRewardRepository = adRewardRepository;

		registerEventBus();
		observeUserProperty();
	}

	/**
	 * Fire-and-forget upload of the given record string; the result is ignored and errors go to
	 * the shared error consumer.
	 */
	public void uploadPluginGameRecord(String recordList) {
		addDisposable(mPluginGameApi.uploadPluginGameRecord(recordList)
				.subscribe(AppSchedulers.emptyConsumer(), AppSchedulers.ERROR_CONSUMER));
	}

	@Override
	protected EventBus getBus() {
		return mBus;
	}

	/**
	 * Uploads branch raw data until one upload succeeds: the device flag is written only on a
	 * successful result, so a failed or unsuccessful upload is tried again on the next event.
	 */
	private void uploadBranchRawData(String rawData) {
		boolean hasUpload = DevicePreferences.getBoolean("has_upload_branch_raw_date", false);
		if (!hasUpload) {
			addDisposable(mCommonApi.uploadBranchRawData(rawData)
					.subscribe(result -> {
						if (result.isSuccess()) {
							DevicePreferences.putBoolean("has_upload_branch_raw_date", true);
						}
					}, AppSchedulers.ERROR_CONSUMER));
		}
	}

	/**
	 * Uploads only when logged in and no earlier upload has succeeded; the flag stores
	 * result.isSuccess(), so a failed result leaves it false and a later call retries. Defer picks
	 * the token at subscription time and the filter drops an empty token, so nothing is sent if
	 * none has been stored yet.
	 */
	private void uploadPushToken(String value) {
		if (App.getInstance().isLogin() && !DefaultPreferences.getBoolean("fcm_message_token_upload", false)) {
			addDisposable(Observable.defer(() -> {
				String token;
				if (TextUtils.isEmpty(value)) {
					// 登录后上报：用最近一次取得的 token
					token = DevicePreferences.getPrefs().getString("fcm_message_token", "");
				} else {
					token = value;
				}
				return Observable.just(token);
			}).filter(s -> !TextUtils.isEmpty(s))
					.flatMap(mCommonApi::uploadPushRegInfo)
					.subscribeOn(io.reactivex.schedulers.Schedulers.io())
					.subscribe(result -> DefaultPreferences.putBoolean("fcm_message_token_upload", result.isSuccess()),
							AppSchedulers.ERROR_CONSUMER));
		}
	}

	/**
	 * Runs on the posting thread since no thread mode is set. Cash-related flags win: an event
	 * flagged both as a cash change and a joy change only refetches cash, because of the else-if.
	 */
	@Subscribe
	public void onWebEvent(WebEvent event) {
		if (event.isWithdrawalSuccess() || event.isTopUpSuccess() || event.isCashBalanceChange()) {
			getCashBalance();
		} else if (event.isJoyBalanceChange()) {
			getJoyBalance();
		}
	}

	/**
	 * Sticky so data posted before this view model registers is still delivered; removing the
	 * sticky event afterwards keeps it from being redelivered to later subscribers.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onBranchDataEvent(BranchDataEvent event) {
		uploadBranchRawData(event.getData());
		mBus.removeStickyEvent(event);
	}

	@Subscribe
	public void onCashAutoRefreshEvent(CashAutoRefreshEvent event) {
		getCashBalance();
	}

	/**
	 * The token is stored before uploading so the login-time upload, which passes null, can read
	 * it back from preferences.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onPushTokenEvent(PushTokenEvent event) {
		DevicePreferences.putString("fcm_message_token", event.getToken());
		uploadPushToken(event.getToken());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onRefreshJoyEvent(RefreshJoyEvent event) {
		getJoyBalance();
	}

	/**
	 * Refreshes the bound user, uploads any stored push token (null makes uploadPushToken read the
	 * saved one), fetches both balances, reports activity and schedules the delayed self-info
	 * refresh.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLoginSuccessEvent(LoginSuccessEvent event) {
		mObservableUser.update(App.getInstance().getSelf());
		uploadPushToken(null);
		getCashBalance();
		getJoyBalance();
		active();
		delayRefreshSelfInfo();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLogoutEvent(LogoutEvent event) {
		mObservableUser.update(App.getInstance().getSelf());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUpdateSelfInfoEvent(UpdateSelfInfoEvent event) {
		mObservableUser.update(App.getInstance().getSelf());
	}

	/**
	 * The result is handed to App on the main thread; the bound cash field changes only if App
	 * then emits a new user property.
	 */
	private void getCashBalance() {
		addDisposable(mCashApi.balance()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(result -> App.getInstance().updateCashBalance(result), AppSchedulers.ERROR_CONSUMER)
		);
	}

	/**
	 * Passes only result.balance() to App, on the main thread.
	 */
	private void getJoyBalance() {
		addDisposable(mJoyApi.joyBalance()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(result -> App.getInstance().updateJoyBalance(result.balance()), AppSchedulers.ERROR_CONSUMER)
		);
	}

	/**
	 * Reports activity to the server; the response is discarded.
	 */
	private void active() {
		addDisposable(mCommonApi.active()
				.subscribe(AppSchedulers.emptyConsumer(),
						AppSchedulers.ERROR_CONSUMER));
	}

	/**
	 * Same as adScreenReward(1): a fixed multiple of 1, delivered on the main thread.
	 */
	public Observable<AdScreenReward> adScreenReward() {
		return mAdRewardRepository.fetchScreenReward(1).observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Unlike the screen reward calls, this does not switch to the main thread, so callers get
	 * results on whatever thread the repository emits on.
	 */
	public Observable<AdScreenReward> getOfflineReward() {
		return mAdRewardRepository.fetchOfflineReward();
	}

	// Refreshes the logged-in user's info after a 3 second delay
	private void delayRefreshSelfInfo() {
		// delaySubscription postpones the deferred login check until the 3 seconds end, so a
		// logout during the wait yields the placeholder instead of a request.
		addDisposable(Observable.defer(() -> {
			if (App.getInstance().isLogin()) {
				return mUserRepository.refreshUser(App.getInstance().getUid());
			}
			return Observable.just(Self.fake());
		}).delaySubscription(3L, TimeUnit.SECONDS)
				.subscribe(user -> {
					// Login is checked again because it may end while the request runs; a result
					// whose uid is -1 is ignored.
					if (App.getInstance().isLogin() && user.getUid() != -1) {
						App.getInstance().updateSelf(Self.createWithUser(user));
					}
				}, AppSchedulers.ERROR_CONSUMER));

	}

	/**
	 * Same balance and activity refresh as the login event, without the user update, token upload
	 * or delayed refresh.
	 */
	public void doOnLogin() {
		getCashBalance();
		getJoyBalance();
		active();
	}

	/**
	 * The only place the bound balances are written; each emitted property sets cash from
	 * cash_balance().balance() and joy from joy_amount() on the main thread.
	 */
	private void observeUserProperty() {
		addDisposable(
				App.getInstance()
						.userProperty()
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(property -> {
							mCashObservable.set(property.cash_balance().balance());
							mJoyBalance.set(property.joy_amount());
						}, AppSchedulers.ERROR_CONSUMER));
	}

	/**
	 * doOnNext runs before observeOn, so App's balance is updated before the caller sees the
	 * result. Example: rewardType "joy" sets the joy balance from joyBalance(); "cash" wraps
	 * cashBalance() in a BalanceResult; any other type changes no balance.
	 */
	public Observable<LuckyBagInfo> luckyBagOpen(int luckyBagId) {
		return mJoyApi.luckyBagOpen(luckyBagId)
				.doOnNext(result -> {
					if (TextUtils.equals("joy", result.rewardType())) {
						App.getInstance().updateJoyBalance(result.joyBalance());
					} else if (TextUtils.equals("cash", result.rewardType())) {
						App.getInstance().updateCashBalance(BalanceResult.create(result.cashBalance()));
					}
				}).observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Only a "joy" reward updates App here; any other reward type leaves App's balances unchanged.
	 */
	public Observable<LuckyBagInfo> luckyBagReceiveReward() {
		return mJoyApi.luckyBagReceiveReward()
				.doOnNext(result -> {
					if (TextUtils.equals("joy", result.rewardType())) {
						App.getInstance().updateJoyBalance(result.joyBalance());
					}
				}).observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * If the returned account has the same uid, the session is updated in place and a delayed
	 * refresh follows; a different uid switches accounts by clearing default preferences and
	 * logging that account in. Example: binding uid 42 and getting 42 back updates; getting 57
	 * back switches to 57.
	 */
	public Observable<Self> bindFacebook(long uid, String accessToken) {
		return mUserRepository.bindFacebook(uid, accessToken)
				.doOnNext(self -> {
					if (uid == self.getUid()) {
						App.getInstance().updateAuthInfo(self);
						App.getInstance().updateSelf(self);
						delayRefreshSelfInfo();
					} else {
						DefaultPreferences.clear();
						App.getInstance().login(self);
					}
				}).observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Same uid handling as bindFacebook, using a Google id token.
	 */
	public Observable<Self> bindGoogle(long uid, String idToken) {
		return mUserRepository.bindGoogle(uid, idToken)
				.doOnNext(self -> {
					if (uid == self.getUid()) {
						App.getInstance().updateAuthInfo(self);
						App.getInstance().updateSelf(self);
						delayRefreshSelfInfo();
					} else {
						DefaultPreferences.clear();
						App.getInstance().login(self);
					}
				}).observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * App.login runs before the caller sees the result; the guest registration event is logged
	 * only when the server marks the user as new.
	 */
	public Observable<Self> loginWithDeviceId(String deviceToken) {
		return mAuthRepository.deviceToken(deviceToken)
				.doOnNext(self -> {
					App.getInstance().login(self);
					if (self.isIs_new()) {
						AnalyticsLogger.logEvent("custom_register_success_guest");
					}
				}).observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Same flow as loginWithDeviceId, logging the Facebook registration event for new users.
	 */
	public Observable<Self> loginWithFacebook(String facebookToken) {
		return mAuthRepository.facebookLogin(facebookToken)
				.doOnNext(self -> {
					App.getInstance().login(self);
					if (self.isIs_new()) {
						AnalyticsLogger.logEvent("custom_register_success_facebook");
					}
				}).observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Same flow as loginWithDeviceId, logging the Google registration event for new users.
	 */
	public Observable<Self> loginWithGoogle(String googleToken) {
		return mAuthRepository.googleLogin(googleToken)
				.doOnNext(self -> {
					App.getInstance().login(self);
					if (self.isIs_new()) {
						AnalyticsLogger.logEvent("custom_register_success_google");
					}
				}).observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * The multiple is passed straight to the repository; results arrive on the main thread.
	 */
	public Observable<AdScreenReward> adScreenReward(int rewardMultiple) {
		return mAdRewardRepository.fetchScreenReward(rewardMultiple).observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Passes the platform "android" and the fixed version "1.3.0", and holds each result for 1
	 * second before delivering it on the main thread.
	 */
	public Observable<VersionInfo> latestVersion() {
		return mCommonApi.latestVersion("android", "1.3.0")
				.delay(1, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Updates both joy and cash in App from the reward before the caller receives it on the main
	 * thread.
	 */
	public Observable<RewardBean> getNewcomerRedEnvelopeReward(int id) {
		return mPluginGameApi.getNewcomerRedEnvelopeReward(id).doOnNext(bean -> {
			App.getInstance().updateJoyBalance(bean.joyBalance());
			App.getInstance().updateCashBalance(BalanceResult.create(bean.cashBalance()));
		}).observeOn(AndroidSchedulers.mainThread());
	}

}
