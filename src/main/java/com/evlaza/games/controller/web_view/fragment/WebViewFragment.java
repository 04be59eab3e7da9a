/*
 * Hosts a web page in an Android fragment and gives that page a JavaScript bridge back into the
 * app. Fields marked @Autowired pick one of three layouts (full screen, no toolbar, normal),
 * whether pull-to-refresh is on, and the URL that bindViews loads. The page's title, progress,
 * load state and resource errors then drive the toolbar, the progress bar and an error view
 * inflated from a stub. When the URL passes UrlBuilder.isWebPage, the fragment registers itself as
 * "EvlaZaNative", so the page can ask for signed auth payloads, device IDs, sharing, rating,
 * permission checks and ads; results that are not returned directly go back by loading
 * "javascript:EvlaZaWeb..." URLs on the UI thread. unbindViews removes the bridge, destroys the
 * web view and drops the ad observer that bindViews created.
 */
package com.evlaza.games.controller.web_view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.assemble.battle.cn.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evlaza.common.helper.MimeTypeUtils;
import com.evlaza.common.helper.rx.AppSchedulers;
import com.evlaza.common.helper.system.ActivityUtils;
import com.evlaza.common.helper.system.AppUtils;
import com.evlaza.common.helper.system.DeviceIdProvider;
import com.evlaza.common.helper.system.StatusBarUtils;
import com.evlaza.common.screen.ScreenUtils;
import com.evlaza.common.screen.ToastUtils;
import com.evlaza.common.widget.BaseWebView;
import com.evlaza.common.widget.LifecycleDialog;
import com.evlaza.common.widget.LoadingRefreshHeader;
import com.evlaza.games.app.App;
import com.evlaza.games.app.di.NetworkModule;
import com.evlaza.games.base.BaseWebViewFragment;
import com.evlaza.games.base.ReceiveRewardDialog;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.controller.unity_match_game.fragment.RateUsDialog;
import com.evlaza.games.controller.web_view.types.AdChannelInfo;
import com.evlaza.games.controller.web_view.types.ImeiInfo;
import com.evlaza.games.controller.web_view.viewmodel.WebViewViewModel;
import com.evlaza.games.databinding.FragmentWebViewBinding;
import com.evlaza.games.databinding.UiWebViewLoadErrorBinding;
import com.evlaza.games.utils.ApkInstallHelper;
import com.evlaza.games.utils.PermissionUtils;
import com.evlaza.games.utils.ShareHelper;
import com.evlaza.games.utils.UrlBuilder;
import com.evlaza.games.widget.ad.AdLifecycleObserver;
import com.evlaza.games.widget.ad.AdRewardRepository;
import com.evlaza.games.widget.ad.AdViewHelper;
import com.evlaza.model.ad.types.RewardInfo;
import com.evlaza.model.auth.types.SignInfo;
import com.evlaza.model.base.types.ShareText;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import onactivityresult.ActivityResult;
import onactivityresult.OnActivityResult;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 通用网页容器
 */
@RuntimePermissions
@Route(path = "/web_view/fragment")
public class WebViewFragment extends BaseWebViewFragment<WebViewViewModel, FragmentWebViewBinding> {
    /**
     * Address loaded in bindViews, also used to name analytics pages and to decide whether the
     * bridge is added and whether the wallet bill button is shown; it may be null, which skips
     * loading.
     */
    @Autowired
    String url;

    /**
     * "full_screen" and "no_toolbar" select the special layouts in bindViews; any other value,
     * null included, falls through to the normal toolbar mode because TextUtils.equals accepts
     * null.
     */
    @Autowired(name = "screen_mode")
    String screenMode;

    /**
     * 状态栏颜色
     */
    @Autowired(name = "status_bar_color")
    String statusBarColor;

    /**
     * 亮色模式
     */
    @Autowired(name = "light_mode")
    boolean lightMode;

    /**
     * 刷新
     */
    @Autowired(name = "refresh_enable")
    boolean refreshEnable;

    /**
     * Colour string in a form Color.parseColor accepts, for example "#FFFFFF"; setStatusBarMode
     * applies it, so it only takes effect in the full_screen and no_toolbar modes.
     */
    @Autowired(name = "back_icon_color")
    String backIconColor;

    /**
     * Injected dependencies; bindViews passes adRewardRepository to the ad observer, and every
     * JSON conversion in the bridge methods goes through getGson, which returns mGson.
     */
    @Inject
    EventBus mBus;

    @Inject
    Gson mGson;

    @Inject
    ShareHelper mShareHelper;

    @Inject
    AdRewardRepository adRewardRepository;

    /**
     * Created at the end of bindViews and set to null in unbindViews, so bridge calls arriving
     * around teardown can find it null; showInterstitialAd and the direct reward-video path check
     * for that.
     */
    private AdLifecycleObserver mAdLifecycleObserver;

    private static final int FILE_CHOOSER_REQUEST_CODE = 666;


    /**
     * Resumes the WebView's own timers and rendering, then tells the page through its
     * EvlaZaWeb.resume() hook; the try/catch keeps a failing loadUrl from breaking the lifecycle
     * callback.
     */
    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.webView.onResume();
        // 激活H5
        try {
            mDataBinding.webView.loadUrl("javascript:EvlaZaWeb.resume()");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of onResume: pauses the WebView, then calls the page's EvlaZaWeb.pause() hook, with
     * any failure only printed.
     */
    @Override
    public void onPause() {
        super.onPause();
        mDataBinding.webView.onPause();
        // 挂起H5
        try {
            mDataBinding.webView.loadUrl("javascript:EvlaZaWeb.pause()");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The analytics page name is the class simple name followed by the URL path; a url whose path
     * is /wallet/index.html gives "WebViewFragment/wallet/index.html". A null url is parsed as an
     * empty string.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        MobclickAgent.onPageStart(WebViewFragment.class.getSimpleName() + Uri.parse(url == null ? "" : url).getPath());
    }

    /**
     * Ends the analytics page under the same name built in onSupportVisible, so start and end
     * calls pair up.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        MobclickAgent.onPageEnd(WebViewFragment.class.getSimpleName() + Uri.parse(url == null ? "" : url).getPath());
    }

    /**
     * Hands the view model to the data-binding layout so layout expressions can read it.
     */
    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        mDataBinding.setViewmodel(mViewModel);
    }

    /**
     * Sets up the chrome for the chosen mode, then wires every WebView callback and the bridge
     * before calling loadUrl, so the first page load already reports title, progress and errors
     * and can reach EvlaZaNative.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void bindViews(View v) {
        // Full screen hides the toolbar and floats the back button below the status bar: topMargin
        // is the status bar height plus 6dp, e.g. 72px + 18px = 90px on a 3x screen. The cast
        // expects the back button's parent to be a RelativeLayout.
        if (TextUtils.equals("full_screen", screenMode)) {
            // 全面屏
            setStatusBarMode();

            mDataBinding.back.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDataBinding.back.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.dpToPx(6) + ScreenUtils.getStatusBarHeight();
            mDataBinding.back.setLayoutParams(layoutParams);
            listenOnClick(mDataBinding.back, view -> onBack());
            mDataBinding.toolbar.setVisibility(View.GONE);
        } else if (TextUtils.equals("no_toolbar", screenMode)) {
            if (!TextUtils.isEmpty(statusBarColor)) {
                StatusBarUtils.setStatusBarColor(mActivity, Color.parseColor(statusBarColor), 0);
            }

            setStatusBarMode();

            mDataBinding.toolbar.setVisibility(View.GONE);
            mDataBinding.back.setVisibility(View.VISIBLE);

            listenOnClick(mDataBinding.back, view -> onBack());
        } else {
            // 普通模式
            mDataBinding.back.setVisibility(View.GONE);
            mDataBinding.toolbar.setVisibility(View.VISIBLE);
            mDataBinding.toolbar.setNavigationOnClickListener(view -> onBack());
        }

        // The refresh listener reloads and finishes the refresh at once, so the header does not
        // wait for the page to finish loading; with refresh off, overscroll dragging is also
        // disabled so the page cannot be pulled.
        if (refreshEnable) {
            mDataBinding.refreshView.setRefreshHeader(new LoadingRefreshHeader(mActivity),
                ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(com.evlaza.model.R.dimen.refresh_layout_header_height));
            mDataBinding.refreshView.setOnRefreshListener(
                refreshLayout -> {
                    mDataBinding.webView.reload();
                    refreshLayout.finishRefresh();
                }
            );
        } else {
            mDataBinding.refreshView.setEnableOverScrollDrag(false);
        }

        // Applied in both branches, so refreshEnable alone decides whether pulling triggers a
        // refresh.
        mDataBinding.refreshView.setEnableRefresh(refreshEnable);

        // Page titles go to the toolbar, which is only visible in normal mode.
        mDataBinding.webView.setLoadTitle(title ->
            mDataBinding.toolbar.setTitle(title)
        );

        mDataBinding.webView.setLoadProgressAction(progress -> {
            // The animated setProgress(int, boolean) overload exists only from API 24 (N); older
            // devices jump straight to the value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mDataBinding.progress.setProgress(progress, true);
            } else {
                mDataBinding.progress.setProgress(progress);
            }
        });

        // Every state other than finished shows the progress bar and hides the error view, so
        // pressing the error view's reload button clears the overlay as soon as loading starts
        // again.
        mDataBinding.webView.setLoadAction(newState -> {
            if (newState == BaseWebView.LOAD_STATE_FINISHED) {
                mDataBinding.progress.setVisibility(View.GONE);
            } else {
                mDataBinding.progress.setVisibility(View.VISIBLE);
                hideErrorView();
            }
        });

        mDataBinding.webView.setResourceError(
            this::showErrorView
        );

        // A capture-enabled chooser asks for camera and storage permissions, otherwise only
        // storage; either way the request ends in a showImageSelector method or a denial handler,
        // and each reports a result back through setFileChooserResult.
        mDataBinding.webView.setFileChooserCallback(
            (params) -> {
                if (params.isCaptureEnabled()) {
                    WebViewFragmentPermissions.requestImageSelectorWithCamera(this, params);
                } else {
                    WebViewFragmentPermissions.requestImageSelector(this, params);
                }
            }
        );


        // Returning false consumes nothing, so the WebView still gets every touch event.
        mDataBinding.webView.setOnTouchListener(
            (view, event) -> false
        );

        if (UrlBuilder.isWebPage(url)) {
            // 原生接口（含签名）只开放给 H5 页面所在主机上的页面
            mDataBinding.webView.addJavascriptInterface(this, "EvlaZaNative");
        }

        if (!TextUtils.isEmpty(url)) {
            Timber.d("load url : %s", url);
            mDataBinding.webView.loadUrl(url);
        }

        // Only the wallet page gets a bill icon in the toolbar; tapping it opens the bill page
        // through the "/web_view/activity" route instead of navigating inside this WebView.
        if (!TextUtils.isEmpty(url) && url.contains("/wallet/index.html")) {
            mDataBinding.toolbar.getEndView().setImageResource(R.drawable.ic_menu_bill);
            mDataBinding.toolbar.getEndView().setContentDescription(getString(R.string.wallet_bill));
            listenOnClick(mDataBinding.toolbar.getEndView(), view ->
                ARouter.getInstance()
                    .build("/web_view/activity")
                    .withString("url", UrlBuilder.buildWebUrl("/wallet/bill.html"))
                    .navigation());
        }

        // Kept in a field because the ad bridge methods call it later; addLifecycleObserver ties
        // it to this fragment's lifecycle.
        addLifecycleObserver(mAdLifecycleObserver = new AdLifecycleObserver(mActivity, adRewardRepository));
    }

    /**
     * Shared by both non-normal modes: dark status bar icons only when lightMode is set, and a
     * back-button tint only when backIconColor is given.
     */
    private void setStatusBarMode() {
        if (lightMode) {
            StatusBarUtils.setLightStatusBar(mActivity);
        }

        if (!TextUtils.isEmpty(backIconColor)) {
            mDataBinding.back.setImageTintList(ColorStateList.valueOf(Color.parseColor(backIconColor)));
        }
    }


    /**
     * Always reports the back press as handled; onBack decides whether that means web history,
     * finishing the activity or going home.
     */
    @Override
    public boolean onBackPressedSupport() {
        onBack();
        return true;
    }

    /**
     * Web history comes first; only at the first page does back leave, finishing the activity when
     * UnityMatchGameActivity.isActive() is true and otherwise returning home through
     * ActivityUtils.backToHome.
     */
    private void onBack() {
        if (mDataBinding.webView.canGoBack()) {
            mDataBinding.webView.goBack();
        } else {
            if (UnityMatchGameActivity.isActive()) {
                // 如果处在游戏 Activity 之上
                mActivity.finish();
            } else {
                ActivityUtils.backToHome(mActivity);
            }
        }
    }

    /**
     * The stub's root stays null until it is inflated, so the first error inflates it, wires the
     * reload button once and starts the animation from frame 120; later errors only show the
     * existing root again and replay its animation.
     */
    private void showErrorView() {
        if (null == mDataBinding.errorStub.getRoot() && null != mDataBinding.errorStub.getViewStub()) {
            mDataBinding.errorStub.getViewStub().inflate();
            UiWebViewLoadErrorBinding errorBinding = (UiWebViewLoadErrorBinding) mDataBinding.errorStub.getBinding();
            if (null != errorBinding) {
                errorBinding.getRoot().setVisibility(View.VISIBLE);
                listenOnClick(errorBinding.reload, view -> mDataBinding.webView.reload());

                errorBinding.animationView.setMinFrame(120);
                errorBinding.animationView.playAnimation();
            }
        } else {
            mDataBinding.errorStub.getRoot().setVisibility(View.VISIBLE);
            ((LottieAnimationView) mDataBinding.errorStub.getRoot().findViewById(R.id.animation_view)).playAnimation();
        }
    }

    /**
     * Does nothing until the stub has been inflated; once it has, it hides the view and cancels
     * the animation.
     */
    private void hideErrorView() {
        if (null != mDataBinding.errorStub.getRoot()) {
            mDataBinding.errorStub.getRoot().setVisibility(View.GONE);
            ((LottieAnimationView) mDataBinding.errorStub.getRoot().findViewById(R.id.animation_view)).cancelAnimation();
        }
    }

    /**
     * Bridge methods are called off the UI thread, so the work is posted with runOnUiThread. Above
     * API 28 (P) the page gets DeviceIdProvider's ID as ImeiInfo JSON; on older versions
     * READ_PHONE_STATE is requested and readPhoneState replies later. The page always receives the
     * value through EvlaZaWeb.setDeviceIMEI, never as a return value.
     */
    @JavascriptInterface
    public void getDeviceIMEI() {
        mActivity.runOnUiThread(() -> {
            // Android 9.0以上，权限禁止获取IMEI
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                mDataBinding.webView.loadUrl(
                    String.format("javascript:EvlaZaWeb.setDeviceIMEI(%s)",
                        getGson().toJson(ImeiInfo.create(DeviceIdProvider.getDeviceId().toString()))));
            } else {
                if (isAdded() && !isDetached()) {
                    WebViewFragmentPermissions.requestReadPhoneState(this);
                }
            }
        });
    }

    /**
     * Returns a SignInfo JSON string directly to the page. The MAC key is the hex SHA-1 of APP_ID
     * and APP_SECRET joined with no separator; the signature is the hex SHA-1 of
     * "timestamp=<t>random_str=<r>mac_key=<key>", also with no separators. With t = 1000 and
     * device ID "abc", the hashed text is "timestamp=1000random_str=abcmac_key=" followed by the
     * key. The timestamp is in seconds, and random_str is the device ID, not a fresh random value.
     */
    @JavascriptInterface
    public String getBasicAuthSign() {
        long timestamp = System.currentTimeMillis() / 1000;
        String randomNum = DeviceIdProvider.getDeviceId().toString();
        String signSource = "timestamp=" + timestamp + "random_str=" + randomNum;

        String macKey = new String(Hex.encodeHex
            (DigestUtils.sha1
                (NetworkModule.APP_ID + NetworkModule.APP_SECRET)));

        String authorize = new String(Hex.encodeHex
            (DigestUtils.sha1
                (signSource + "mac_key=" + macKey)))
            .toLowerCase();

        String signStr = getGson().toJson(SignInfo.create(timestamp, randomNum, authorize, App.getInstance().getChannel()));
        Timber.d("Basic Sign : %s", signStr);
        return signStr;
    }


    /**
     * Same layout as getBasicAuthSign, but the source starts with the signed-in user's token and
     * the key is that user's mac_key used as is, not hashed; e.g. token T and key K give
     * "token=Ttimestamp=1000random_str=abcmac_key=K".
     */
    @JavascriptInterface
    public String getSign() {
        long timestamp = System.currentTimeMillis() / 1000;
        String randomNum = DeviceIdProvider.getDeviceId().toString();
        String signSource = "token=" + App.getInstance().getSelf().getToken() + "timestamp=" + timestamp + "random_str=" + randomNum;
        String authorize = new String(Hex.encodeHex
            (DigestUtils.sha1
                (signSource + "mac_key=" + App.getInstance().getSelf().getMac_key())))
            .toLowerCase();
        String signStr = getGson().toJson(SignInfo.create(timestamp, randomNum, authorize, App.getInstance().getChannel()));
        Timber.d("Sign : %s", signStr);
        return signStr;
    }

    /**
     * Does nothing for empty input or when App reports sharing disabled. A ShareText without
     * package_name opens the generic share; with one, it shares to that package only if it is
     * installed, and otherwise shows the chat_invite_error toast.
     */
    @JavascriptInterface
    public void shareText(String json) {
        if (!TextUtils.isEmpty(json) && App.getInstance().isShareEnabled()) {
            ShareText text =
                getGson().fromJson(json, new TypeToken<ShareText>() {
                }.getType());
            if (TextUtils.isEmpty(text.package_name())) {
                mActivity.runOnUiThread(() ->
                    mShareHelper.shareText(text.text()));
            } else {
                mActivity.runOnUiThread(() -> {
                    if (AppUtils.isAppInstalled(mActivity, text.package_name())) {
                        mShareHelper.shareTextTo(text.text(), text.package_name());
                    } else {
                        ToastUtils.showRes(R.string.chat_invite_error);
                    }
                });
            }
        }
    }

    @JavascriptInterface
    public void rateApp() {
        // The route result is cast to RateUsDialog and shown on the UI thread, because bridge
        // calls arrive on another thread.
        mActivity.runOnUiThread(
            () -> {
                RateUsDialog dialog =
                    (RateUsDialog) ARouter.getInstance()
                        .build("/dialog/rate_us").navigation();
                showDialog(dialog);
            }
        );
    }

    /**
     * 检测是否有相关权限
     *
     * @param permissions permission列表的JSON字符串
     * @return JS true
     * 或者 false
     */
    @JavascriptInterface
    public boolean checkAppPermission(String permissions) {
        // Expects a JSON array of permission names such as ["android.permission.CAMERA"] and
        // returns the answer of PermissionUtils.hasPermissions for all of them; an empty string or
        // an empty array returns false.
        if (!TextUtils.isEmpty(permissions)) {
            List<String> permissionList =
                getGson().fromJson(permissions, new TypeToken<List<String>>() {
                }.getType());
            if (permissionList.size() > 0) {
                return PermissionUtils.hasPermissions(mActivity, permissionList.toArray(new String[permissionList.size()]));
            }
        }
        return false;
    }

    /**
     * Runs only once both storage permissions are granted. It builds a Matisse picker for the MIME
     * types the page accepts: one item for MODE_OPEN and up to nine for other modes such as
     * MODE_OPEN_MULTIPLE, three columns, and camera capture when the page allows it. The choice
     * comes back to onImageSelectResult through FILE_CHOOSER_REQUEST_CODE.
     */
    @NeedsPermission(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showImageSelector(WebChromeClient.FileChooserParams fileChooserParams) {
        SelectionCreator specBuilder = Matisse.from(this)
            .choose(MimeTypeUtils.parseMimeTypes(fileChooserParams.getAcceptTypes()));

        specBuilder.setLocale(Locale.US);
        // 限制显示的数量
        specBuilder.maxSelectable(fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN ?
            1 : 9);

        specBuilder.spanCount(3);
        specBuilder.thumbnailScale(0.85f);
        specBuilder.showSingleMediaType(false);
        specBuilder.showPreview(false);
        specBuilder.capture(fileChooserParams.isCaptureEnabled());
        specBuilder.captureStrategy(new CaptureStrategy(true, ApkInstallHelper.FILE_PROVIDER_AUTHORITY));
        specBuilder.restrictOrientation(1);
        specBuilder.imageEngine(new GlideEngine());
        specBuilder.forResult(FILE_CHOOSER_REQUEST_CODE);
    }

    /**
     * Same picker setup as showImageSelector, reached only for capture-enabled choosers, so the
     * camera permission is granted as well before Matisse opens.
     */
    @NeedsPermission(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void showImageSelectorWithCamera(WebChromeClient.FileChooserParams fileChooserParams) {
        SelectionCreator specBuilder = Matisse.from(this)
            .choose(MimeTypeUtils.parseMimeTypes(fileChooserParams.getAcceptTypes()));

        specBuilder.setLocale(Locale.US);
        // 限制显示的数量
        specBuilder.maxSelectable(fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN ?
            1 : 9);

        specBuilder.spanCount(3);
        specBuilder.thumbnailScale(0.85f);
        specBuilder.showSingleMediaType(false);
        specBuilder.showPreview(false);
        specBuilder.capture(fileChooserParams.isCaptureEnabled());
        specBuilder.captureStrategy(new CaptureStrategy(true, ApkInstallHelper.FILE_PROVIDER_AUTHORITY));
        specBuilder.restrictOrientation(1);
        specBuilder.imageEngine(new GlideEngine());
        specBuilder.forResult(FILE_CHOOSER_REQUEST_CODE);
    }

    /**
     * A refused storage permission resolves the page's pending chooser with null and asks the user
     * to grant storage in a toast; the never-ask-again handler below does the same.
     */
    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showDeniedForImageSelector() {
        mDataBinding.webView.setFileChooserResult(null);
        PermissionUtils.showPermissionToast(mActivity, R.string.permission_open_permission_save);
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showNeverAskForImageSelector() {
        mDataBinding.webView.setFileChooserResult(null);
        PermissionUtils.showPermissionToast(mActivity, R.string.permission_open_permission_save);
    }

    /**
     * The camera variants of the denial handlers resolve the chooser with null but show no toast.
     */
    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA})
    void showDeniedForImageSelectorWithCamera() {
        mDataBinding.webView.setFileChooserResult(null);
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA})
    void showNeverAskForImageSelectorWithCamera() {
        mDataBinding.webView.setFileChooserResult(null);
    }

    /**
     * Both OK and CANCELED are delivered here, and a null intent counts as cancelled. Picked paths
     * are compressed by the view model; on success the compressed URIs are returned, and on error
     * the original URIs from Matisse are sent instead, so the page still gets its files.
     */
    @OnActivityResult(requestCode = FILE_CHOOSER_REQUEST_CODE, resultCodes = {Activity.RESULT_OK, Activity.RESULT_CANCELED})
    public void onImageSelectResult(Intent intent) {
        // 取消了选择
        if (intent == null) {
            mDataBinding.webView.setFileChooserResult(null);
        } else {
            List<String> uriList = Matisse.obtainPathResult(intent);
            if (uriList == null) {
                mDataBinding.webView.setFileChooserResult(null);
            } else {
                addDisposable(mViewModel.compressImage(uriList)
                    .subscribe(result -> mDataBinding.webView.setFileChooserResult(result.toArray(new Uri[0])),
                        throwable -> {
                            Timber.e(throwable, "compress image error");
                            mDataBinding.webView.setFileChooserResult(Matisse.obtainResult(intent).toArray(new Uri[0]));
                        }));
            }
        }
    }

    /**
     * Uses the "web_play_interstitial" placement and tells the page the outcome through
     * EvlaZaWeb.showedInterstitialAd(true or false).
     */
    @JavascriptInterface
    public void showInterstitialAd() {
        mActivity.runOnUiThread(() -> {
            if (mAdLifecycleObserver != null) {
                mAdLifecycleObserver.showInterstitialAd("web_play_interstitial",
                    (success) -> {
                        obtainAdVideoReward("javascript:EvlaZaWeb.showedInterstitialAd(%s)", success);
                    });
            }
        });
    }

    /**
     * If either reward amount is positive, a reward dialog is shown first; otherwise the video
     * plays at once under "web_direct_video". Each amount is null-checked before unboxing, so joy
     * null and cash 5 takes the dialog path, while both null takes the direct path with a null
     * amount.
     */
    @JavascriptInterface
    public void showRewardVideoAd(String adChannelInfoStr) {
        AdChannelInfo adChannelInfo = getGson().fromJson(adChannelInfoStr, new TypeToken<AdChannelInfo>() {
        }.getType());

        if (adChannelInfo.joy_reward_amount() != null && adChannelInfo.joy_reward_amount() > 0
            || adChannelInfo.cash_reward_amount() != null && adChannelInfo.cash_reward_amount() > 0) {
            mActivity.runOnUiThread(() -> {
                ReceiveRewardDialog dialog = (ReceiveRewardDialog) ARouter.getInstance()
                    .build("/receive_reward/dialog")
                    .withString("source", "from web jsInterface")
                    .withString("title", mActivity.getString(R.string.gold_chicken_reward_title))
                    .withParcelable("reward_info",
                        RewardInfo.create(adChannelInfo.joy_reward_amount(),
                            adChannelInfo.cash_reward_amount(), 0))
                    .navigation();

                // A positive adCount plays a second reward video with that count, applies the
                // reward through AdLifecycleObserver.rewardConsumer before reporting success to
                // the page, and any other count reports false at once.
                dialog.setAdObtainAction((adCount) -> {
                    if (adCount > 0) {
                        // 二次激励广告
                        mAdLifecycleObserver.showRewardVideoAd(adChannelInfo.channel(),
                            "reward_dialog_video_button",
                            adCount,
                            (adRewardInfo) -> {
                                AdLifecycleObserver.rewardConsumer().accept(adRewardInfo);
                                obtainAdVideoReward("javascript:EvlaZaWeb.obtainAdVideoReward(%s)",
                                    !adRewardInfo.isError());
                            });
                    } else {
                        // 广告激励失败上报网页
                        obtainAdVideoReward("javascript:EvlaZaWeb.obtainAdVideoReward(%s)", false);
                    }
                });

                showDialog(dialog);
            });
        } else {
            mActivity.runOnUiThread(() -> {
                if (mAdLifecycleObserver != null) {
                    mAdLifecycleObserver.showRewardVideoAd(adChannelInfo.channel()
                        , "web_direct_video", adChannelInfo.joy_reward_amount(),
                        (adRewardInfo) ->
                        {
                            obtainAdVideoReward("javascript:EvlaZaWeb.showedRewardVideoAd(%s)",
                                !adRewardInfo.isError());
                        }
                    );
                }
            });
        }
    }

    /**
     * Resizes the shared ad container to full width by 50dp before loading a banner under the
     * "web_bottom" placement.
     */
    @JavascriptInterface
    public void showBannerAd() {
        mActivity.runOnUiThread(() -> {
            mDataBinding.adContainer.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = mDataBinding.adContainer.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ScreenUtils.dpToPx(50);
            mDataBinding.adContainer.setLayoutParams(layoutParams);

            AdViewHelper.showBannerAd((AppCompatActivity) mActivity, mDataBinding.adContainer, "web_bottom");
        });
    }

    /**
     * Same container and placement as the banner, sized 300 by 250dp for a medium-rectangle ad.
     */
    @JavascriptInterface
    public void showMRecAd() {
        mActivity.runOnUiThread(() -> {
            mDataBinding.adContainer.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = mDataBinding.adContainer.getLayoutParams();
            layoutParams.width = ScreenUtils.dpToPx(300);
            layoutParams.height = ScreenUtils.dpToPx(250);
            mDataBinding.adContainer.setLayoutParams(layoutParams);

            AdViewHelper.showMrecAd((AppCompatActivity) mActivity, mDataBinding.adContainer, "web_bottom");
        });
    }

    /**
     * Fills the format's %s with the boolean, e.g. "javascript:EvlaZaWeb.showedRewardVideoAd(%s)"
     * with true becomes "javascript:EvlaZaWeb.showedRewardVideoAd(true)". Nothing is sent while
     * the activity is finishing, and any exception is only printed.
     */
    private void obtainAdVideoReward(String jsCallFormat, boolean isObtain) {
        try {
            Timber.d("Native call js : %s", String.format(jsCallFormat, isObtain));
            if (!mActivity.isFinishing()) {
                mActivity.runOnUiThread(() -> mDataBinding.webView.loadUrl(String.format(jsCallFormat, isObtain)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the bridge, takes the WebView out of its parent before destroying it, and drops the
     * ad observer so later bridge calls see null.
     */
    @Override
    protected void unbindViews() {
        super.unbindViews();
        mDataBinding.webView.removeJavascriptInterface("EvlaZaNative");
        mDataBinding.root.removeView(mDataBinding.webView);
        mDataBinding.webView.removeAllViews();
        mDataBinding.webView.destroy();
        mAdLifecycleObserver = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResult.onResult(requestCode, resultCode, data).into(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        WebViewFragmentPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_web_view;
    }

    @Override
    public Gson getGson() {
        return mGson;
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    /**
     * Runs after READ_PHONE_STATE is granted. It reads the IMEI on the io scheduler and handles it
     * on the main thread: an empty value shows the default error toast, and anything else goes to
     * the page through the same setDeviceIMEI call used on newer APIs.
     */
    @NeedsPermission(value = {Manifest.permission.READ_PHONE_STATE})
    void readPhoneState() {
        addDisposable(Single.fromCallable(() -> AppUtils.getImei(mActivity))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                imei -> {
                    if (TextUtils.isEmpty(imei)) {
                        ToastUtils.showErrorRes(com.evlaza.model.R.string.error_default);
                    } else {
                        mDataBinding.webView.loadUrl(
                            String.format("javascript:EvlaZaWeb.setDeviceIMEI(%s)",
                                getGson().toJson(ImeiInfo.create(imei))));
                    }
                }, AppSchedulers.ERROR_CONSUMER));
    }

    /**
     * Builds a settings/cancel dialog with LifecycleDialog; the positive button opens this app's
     * system settings page.
     */
    private void guideOpenContactPermission() {
        LifecycleDialog.Builder builder = new LifecycleDialog.Builder(mActivity);
        builder.setContentRes(R.string.add_content_obtain_open);
        builder.setPositiveRes(R.string.text_settings);
        builder.setNegativeRes(R.string.text_cancel);

        builder.setPositiveCallback((dialog, which) ->
            PermissionUtils.openAppSettings(mActivity));
        builder.createAndShow();
    }

}
