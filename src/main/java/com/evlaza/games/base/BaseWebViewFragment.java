/*
 * Web page fragment that exposes methods to JavaScript, each receiving a JSON string decoded with
 * the subclass's Gson. Decoded requests are turned into app actions: toasts and dialogs, closing
 * the host Activity, API error handling, bus events, analytics, deep-link routing and SMS. UI work
 * is moved to the main thread with post or runOnUiThread, because JavaScript interface methods are
 * invoked on a WebView background thread. Bus events depend on a subclass overriding getBus.
 */
package com.evlaza.games.base;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.assemble.battle.cn.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.helper.OssImageUtils;
import com.evlaza.common.helper.rx.AppSchedulers;
import com.evlaza.common.screen.ToastUtils;
import com.evlaza.common.helper.system.AppUtils;
import com.evlaza.common.utils.net.ApiError;
import com.evlaza.common.widget.LifecycleDialog;
import com.evlaza.common.widget.event.WithdrawalSuccessEvent;
import com.evlaza.games.controller.web_view.types.SmsMessageInfo;
import com.evlaza.games.utils.DeepLinkRouter;
import com.evlaza.games.widget.analytics.AnalyticsLogger;
import com.evlaza.model.base.types.HintInfo;
import com.evlaza.model.base.types.SchemeInfo;
import com.evlaza.model.base.types.WebEvent;
import com.evlaza.model.common.types.LogEvent;

import timber.log.Timber;

public abstract class BaseWebViewFragment<V extends BaseViewModel, D extends ViewDataBinding>

    extends BaseViewModelFragment<V, D> {

  public abstract Gson getGson();

  /**
   * Opens the reward dialog route with the hint's content and description, tags it with source
   * web_alert_dialog, and converts the icon URL with OssImageUtils.toWebpUrl before parsing it
   * into a Uri.
   */
  private void showAlertDialog(HintInfo hintInfo) {
    showDialog((RewardDialogFragment) ARouter.getInstance()
        .build("/reward/fragment")
        .withString("source", "web_alert_dialog")
        .withCharSequence("content", hintInfo.content())
        .withString("description", hintInfo.description())
        .withParcelable("icon", Uri.parse(OssImageUtils.toWebpUrl(hintInfo.icon_url())))
        .navigation());
  }

  //-----------------------------------暴露给JS调用--------------------------------------
  @JavascriptInterface
  public void alertHint(String data) {
    if (!TextUtils.isEmpty(data)) {
      // JSON parsing happens on the calling thread, and only the display work is handed to post.
      HintInfo hintInfo = getGson().fromJson(data, new TypeToken<HintInfo>() {}.getType());
      post(() -> {
        // A null or 0 type shows an error toast, and 1, 2 and 3 map to success, info and warning
        // toasts. Type 4 opens a dialog, and any other value shows nothing.
        if (hintInfo.type() != null && hintInfo.type() != 0) {
          if (hintInfo.type() == 1) {
            ToastUtils.showSuccess(hintInfo.content());
          } else if (hintInfo.type() == 2) {
            ToastUtils.showInfo(hintInfo.content());
          } else if (hintInfo.type() == 3) {
            ToastUtils.showWarning(hintInfo.content());
          } else if (hintInfo.type() == 4) {
            // The reward-style dialog needs both a description and an icon URL. Otherwise a plain
            // dialog with title, content and an OK button is shown.
            if (!TextUtils.isEmpty(hintInfo.description()) && !TextUtils.isEmpty(hintInfo.icon_url())) {
              showAlertDialog(hintInfo);
            } else {
              LifecycleDialog.Builder dialog = new LifecycleDialog.Builder(mActivity);
              dialog.setTitle(hintInfo.title());
              dialog.setContentText(hintInfo.content());
              dialog.setPositiveRes(R.string.text_ok)
                  .createAndShow();
            }
          }
        } else {
          ToastUtils.showError(hintInfo.content());
        }
      });
    }
  }

  @JavascriptInterface
  public void closeWeb() {
    // finish must run on the UI thread, hence the hop from the JavaScript thread.
    mActivity.runOnUiThread(() -> mActivity.finish());
  }

  @JavascriptInterface

  public void handleApiError(String result) {
    if (!TextUtils.isEmpty(result)) {
      try {
        ApiError apiError = getGson().fromJson(result, new TypeToken<ApiError>() {}.getType());
        // Hands the decoded error to the shared handler that API calls use, and any parse or
        // handler exception is dropped.
        AppSchedulers.API_ERROR_HANDLER.accept(apiError);
      } catch (Exception ex) {
      }
    }
  }

  @JavascriptInterface

  public void handleWebEvent(String result) {
    if (!TextUtils.isEmpty(result)) {
      Timber.d("handleWebEvent -- %s", result);
      try {
        WebEvent webEvent = getGson().fromJson(result, new TypeToken<WebEvent>() {}.getType());
        // Posts to whatever bus the subclass returns from getBus, and exceptions here are
        // swallowed like parse errors.
        getBus().post(webEvent);
      } catch (Exception ex) {
      }
    }
  }

  @JavascriptInterface
  public void logEvent(String result) {
    // The decoded event's name and params are passed as is to the analytics logger.
    LogEvent logEvent = getGson().fromJson(result, new TypeToken<LogEvent>() {}.getType());
    AnalyticsLogger.logEventWithJson(logEvent.name(), logEvent.params());
  }

  @JavascriptInterface
  /**
   * 跳转到页面
   *
   */
  public void openAppPage(String path) {
    Timber.d("openAppPage --- %s", path);
    if (!TextUtils.isEmpty(path)) {
      SchemeInfo schemeInfo = getGson().fromJson(path, new TypeToken<SchemeInfo>() {}.getType());
      // Keeps the text after the first double slash and prefixes the app scheme, so the page value
      // must contain a double slash.
      String deepLink = "assemble://" + schemeInfo.page()
          .split("//")[1];
      DeepLinkRouter.route(deepLink);
    }
  }

  @JavascriptInterface
  @Deprecated
  /**
   * 发送短信
   */
  public void sendSmsMessage(String message) {
    SmsMessageInfo smsMessageInfo = getGson().fromJson(message, new TypeToken<SmsMessageInfo>() {}.getType());
    // The phone list is converted to an array, and sending is moved to the UI thread.
    mActivity.runOnUiThread(() -> AppUtils.sendSms(mActivity, smsMessageInfo.message(), smsMessageInfo.phones()
        .toArray(new String[0])));
  }

  @JavascriptInterface
  @Deprecated
  /**
   *
   * 提现成功触发此事件
   */
  public void withdrawalSuccess() {
    // Posts a WithdrawalSuccessEvent to the subclass bus.
    getBus().post(new WithdrawalSuccessEvent());
  }
}
