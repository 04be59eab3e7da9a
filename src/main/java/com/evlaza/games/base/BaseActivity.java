/*
 * Base class for the game's activities. It offers an edge-to-edge layout set up after
 * super.onCreate, one reusable progress dialog, and dialog display that skips finished activities.
 * It also handles global EventBus events on the main thread, but only while this activity is
 * resumed, so one event gives one toast even when several activities subscribe. Token errors and
 * bans both sign out through App.logout and return to the game activity, clearing the activities
 * above it.
 */
package com.evlaza.games.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.UiThread;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.assemble.battle.cn.R;
import com.evlaza.common.base.BaseCommonActivity;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.screen.ToastUtils;
import com.evlaza.common.utils.net.ErrcodeEvent;
import com.evlaza.common.utils.net.NetworkErrorEvent;
import com.evlaza.common.utils.net.TokenErrorEvent;
import com.evlaza.common.widget.LifecycleProgressDialog;
import com.evlaza.games.app.App;
import com.evlaza.games.push.types.CustomPushContent;
import com.evlaza.games.utils.DeepLinkRouter;

import timber.log.Timber;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 游戏内所有 Activity 的基类：弹窗、进度条、全屏适配，以及网络、登录失效等全局事件的处理
 */
public abstract class BaseActivity extends BaseCommonActivity {

  /**
   * Created on the first showProgress call, reused afterwards, and dismissed and dropped in
   * onDestroy.
   */
  private LifecycleProgressDialog mProgressDialog;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (adaptFullScreen()) {
      setFullScreen();
    }
  }

  @Override
  protected void onDestroy() {
    // Dismissing before destruction keeps a showing dialog's window from outliving the activity.
    hideProgress();
    mProgressDialog = null;
    super.onDestroy();
  }

  /**
   * 是否全屏：内容延伸到状态栏和刘海区域之下
   */
  protected boolean adaptFullScreen() {
    // Subclasses return true to get the layout from setFullScreen; by default the normal layout
    // stays.
    return false;
  }

  private void setFullScreen() {
    Window window = getWindow();
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    // setStatusBarColor only takes effect with system-bar background drawing on and translucent
    // status off, so these two flags are set first.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(Color.TRANSPARENT);
    // Lays content out under the status bar while the bar stays visible; LAYOUT_STABLE keeps the
    // insets fixed when system bars change.
    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    // Cutout modes exist from Android 9 (API 28); SHORT_EDGES lets content extend into a cutout on
    // the short edges of the screen.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      WindowManager.LayoutParams params = window.getAttributes();
      params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
      window.setAttributes(params);
    }
  }

  /**
   * 只有前台的 Activity 处理全局事件，避免每个页面都弹一次
   */
  private boolean isForeground() {
    // A paused activity is only STARTED, so it returns false here and leaves the event to the
    // resumed one.
    return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
  }

  // ---------------------------- 弹窗 ----------------------------

  /**
   * 显示弹窗
   */
  public void showDialog(@NonNull BaseDialogFragment dialogFragment) {
    // The tag defaults to the dialog's simple class name, for example "ConfirmDialog", so two
    // dialogs of one class share a tag unless the other overload is used.
    showDialog(dialogFragment, dialogFragment.getClass().getSimpleName());
  }

  /**
   * 显示前会判断当前状态，避免崩溃
   */
  public void showDialog(@NonNull BaseDialogFragment dialogFragment, @NonNull String tag) {
    // Showing allows state loss, so it still works after onSaveInstanceState; a finishing or
    // destroyed activity skips the dialog.
    if (!isFinishing() && !isDestroyed()) {
      dialogFragment.showAllowingStateLoss(getSupportFragmentManager(), tag);
    }
  }

  // ---------------------------- 进度条 ----------------------------

  /**
   * 显示进度条
   */
  @UiThread
  public void showProgress() {
    showProgress(R.string.text_loading, false);
  }

  @UiThread
  public void showProgress(boolean isCancelable) {
    showProgress(R.string.text_loading, isCancelable);
  }

  @UiThread
  public void showProgress(@StringRes int messageRes) {
    showProgress(messageRes, false);
  }

  @UiThread
  public void showProgress(@StringRes int messageRes, boolean isCancelable) {
    showProgress(getString(messageRes), isCancelable);
  }

  /**
   * While the dialog shows, a repeated call only updates the message and cancelability; tapping
   * outside never cancels it, and back cancels it only when isCancelable is true.
   */
  @UiThread
  public void showProgress(CharSequence message, boolean isCancelable) {
    // Calls on a finishing or destroyed activity are ignored, so no dialog is attached to a window
    // that is going away.
    if (isFinishing() || isDestroyed()) {
      return;
    }
    if (mProgressDialog == null) {
      mProgressDialog = new LifecycleProgressDialog(this);
    }
    mProgressDialog.setMessage(message);
    mProgressDialog.setCancelable(isCancelable);
    mProgressDialog.setCanceledOnTouchOutside(false);
    if (!mProgressDialog.isShowing()) {
      mProgressDialog.show();
    }
  }

  /**
   * 隐藏进度条
   */
  @UiThread
  public void hideProgress() {
    // Does nothing when no dialog was created or it is already hidden.
    if (mProgressDialog != null && mProgressDialog.isShowing()) {
      mProgressDialog.dismiss();
    }
  }

  public boolean isProgressShowing() {
    return mProgressDialog != null && mProgressDialog.isShowing();
  }

  // ---------------------------- 全局事件 ----------------------------

  /**
   * 本地网络错误
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onNoNetworkEvent(NetworkErrorEvent event) {
    if (isForeground()) {
      // Hides a pending progress dialog so the screen does not keep waiting after the network
      // error.
      hideProgress();
      ToastUtils.showWarningRes(R.string.network_error);
    }
  }

  /**
   * 登录失效：退出登录并回到游戏页重新登录
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onTokenErrorEvent(TokenErrorEvent event) {
    if (isForeground()) {
      // Logs the error code before signing out.
      Timber.w("token error %d, logout", event.getErrcode());
      hideProgress();
      ToastUtils.showWarningRes(R.string.login_expired);
      logoutToGame();
    }
  }

  /**
   * 账号被封禁：退出登录并回到游戏页
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAccountBannedEvent(ErrcodeEvent event) {
    // Takes the same path as a token error but shows an error toast; every ErrcodeEvent reaching
    // this subscriber is handled as a ban.
    if (isForeground()) {
      hideProgress();
      ToastUtils.showErrorRes(R.string.account_banned);
      logoutToGame();
    }
  }

  /**
   * 前台收到的推送：弹窗类推送直接打开其页面
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCustomPushContent(CustomPushContent content) {
    // Only pop-up pushes with a non-empty redirect URL are routed; other pushes are ignored here.
    if (isForeground() && content.isPopUp() && !TextUtils.isEmpty(content.redirect_url())) {
      DeepLinkRouter.route(content.redirect_url());
    }
  }

  private void logoutToGame() {
    App.getInstance().logout();
    // CLEAR_TOP reuses an existing game activity and finishes the ones above it; greenChannel
    // skips ARouter interceptors, and navigation(this) starts from this activity's context.
    ARouter.getInstance()
        .build("/unity_match_game/activity")
        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .greenChannel()
        .navigation(this);
  }
}
