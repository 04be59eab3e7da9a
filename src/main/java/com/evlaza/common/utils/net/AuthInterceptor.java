/*
 * Signs each outgoing OkHttp request. intercept strips the private Auth-Type header, picks a
 * signing method from its value, has it add device, app and signature query parameters, then adds
 * a User-Agent. Token, mac key, uid, channel and country come from the setters and are read on
 * each request, hence volatile.
 */
package com.evlaza.common.utils.net;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.VisibleForTesting;

import com.evlaza.common.pref.DevicePreferences;
import com.evlaza.common.di.provider.config.AppInfoProvider;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.threeten.bp.ZoneId;

import timber.log.Timber;

public class AuthInterceptor implements Interceptor {

  private AppInfoProvider dataProvider;

  private volatile String token;
  private volatile String macKey;
  private volatile long uid;

  private volatile String channel;
  private volatile String country;

  private String language = "zh";
  private Locale locale = new Locale("zh", "CN");

  public AuthInterceptor(AppInfoProvider dataProvider) {
    this.dataProvider = dataProvider;
  }

  /**
   * Encodes appId:secret as UTF-8 Base64 without line breaks; the empty string is returned only if
   * UTF-8 encoding throws.
   */
  private String basicAuthorization(String appId, String secret) {
    String pair = appId + ":" + secret;
    try {
      return "Basic " + Base64.encodeToString(pair.getBytes("UTF-8"), Base64.NO_WRAP);
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }

    return "";
  }

  private String region() {
    // Always yields "cn", independent of the country set through setCountry.
    return "CN".toLowerCase();
  }

  private boolean isOrganic() {
    // A stored true, or no stored value, means not organic and sends is_organic=0.
    return !DevicePreferences.getBoolean("user_cash_fiesta", true);
  }

  @VisibleForTesting
  void applyDefaultAuth(Request.Builder reqBuilder,
      HttpUrl url,
      long currentTimestamp) {
    // The device id serves as the random string, so it is the same on each request from one
    // device; only the timestamp varies.
    String randomStr = dataProvider.getDeviceId();

    int version = 17;

    String plainStr = "timestamp=" + currentTimestamp + "random_str=" + randomStr;
    // Secret is the hex SHA-1 of app id plus app secret; the mac signs the text joined without
    // separators, e.g. timestamp 100 and device d1 give
    // timestamp=100random_str=d1mac_key=<secret>.
    String secret =
        new String(Hex.encodeHex(DigestUtils.sha1(dataProvider.getAppId()
            + dataProvider.getAppSecret())));
    String mac = new String(Hex.encodeHex(
        DigestUtils.sha1(plainStr + "mac_key=" + secret)))
        .toLowerCase();

    // addQueryParameter appends, so a parameter the caller already set is sent twice.
    HttpUrl.Builder urlBuilder = url.newBuilder()
        .addQueryParameter("app_version", dataProvider.getAppVersion())
        .addQueryParameter("app_version_code", String.valueOf(version))
        .addQueryParameter("app_language", language)
        .addQueryParameter("device_id", dataProvider.getDeviceId())
        .addQueryParameter("device_language", locale.getLanguage())
        .addQueryParameter("device_country", country)
        .addQueryParameter("device_timezone", ZoneId.systemDefault().getId())
        .addQueryParameter("timestamp", String.valueOf(currentTimestamp))
        .addQueryParameter("random_str", randomStr)
        .addQueryParameter("mac", mac)
        .addQueryParameter("app_channel", channel)
        .addQueryParameter("app_region", region())
        .addQueryParameter("is_organic", String.valueOf(isOrganic() ? 1 : 0));

    // uid is added only above 0 and token only when non-empty, unlike applyStatisticAuth, which
    // always sends uid, and applyTokenAuth, which always sends token.
    if (uid > 0) {
      urlBuilder.addQueryParameter("uid", String.valueOf(uid));
    }

    if (!TextUtils.isEmpty(token)) {
      urlBuilder.addQueryParameter("token", token);
    }

    reqBuilder.url(urlBuilder.build());

    reqBuilder.addHeader("Authorization",
        basicAuthorization(dataProvider.getAppId(), dataProvider.getAppSecret()));
  }

  /**
   * The token enters both the signed text and the URL in applyTokenAuth; the mac key only enters
   * the signature.
   */
  public void setTokenAndMacKey(String newToken, String newMacKey) {
    token = newToken;
    macKey = newMacKey;
  }

  public void setChannel(String aChannel) {
    this.channel = aChannel;
  }

  public void setCountry(String aCountry) {
    // Lowercased with the root locale, so "CN" is sent as device_country=cn; a null argument
    // throws.
    this.country = aCountry.toLowerCase(Locale.ROOT);
  }

  /**
   * Null or empty arguments leave the current value unchanged.
   */
  public void setLanguageAndLocale(String aLanguage, Locale aLocale) {
    if (!TextUtils.isEmpty(aLanguage)) {
      language = aLanguage;
    }

    if (aLocale != null) {
      locale = aLocale;
    }
  }

  public void setUid(long uid) {
    this.uid = uid;
  }

  @Override public Response intercept(Chain chain) throws IOException {
    Request originReq = chain.request();

    Headers originHeaders = originReq.headers();
    Headers.Builder headersBuilder = new Headers.Builder();
    String authType = "Token";

    // 过滤掉自定义 HTTP 头 Auth-Type，并读取其中的鉴权类型
    int size = originHeaders.size();
    // Each header except Auth-Type is copied in order, so the server never sees Auth-Type; if it
    // appears twice the last value wins.
    for (int i = 0; i < size; ++i) {
      String name = originHeaders.name(i);
      if (!TextUtils.equals(name, "Auth-Type")) {
        headersBuilder.add(originHeaders.name(i), originHeaders.value(i));
      } else {
        authType = originHeaders.value(i);
      }
    }

    Request.Builder rb = originReq
        .newBuilder()
        .headers(headersBuilder.build());

    // Unknown values fall back to token signing, and ThirdParty leaves URL and Authorization
    // untouched.
    switch (authType) {
      case "Token":
        // Timestamps are whole seconds, since currentTimeMillis is divided by 1000.
        applyTokenAuth(rb, originReq.url(), System.currentTimeMillis() / 1000);
        break;
      case "ThirdParty":
        // do nothing
        break;
      case "Statistic":
        applyStatisticAuth(rb, originReq.url(), System.currentTimeMillis() / 1000);
        break;
      case "Basic":
        applyDefaultAuth(rb, originReq.url(), System.currentTimeMillis() / 1000);
        break;
      default:
        applyTokenAuth(rb, originReq.url(), System.currentTimeMillis() / 1000);
    }

    // User-Agent is added for every method, ThirdParty included.
    rb.addHeader("User-Agent", dataProvider.getUserAgent());

    return chain.proceed(rb.build());
  }

  /**
   * Uses the same mac as applyDefaultAuth but a shorter parameter set, with app_platform=android
   * and no language, device or token fields.
   */
  void applyStatisticAuth(Request.Builder reqBuilder,
      HttpUrl url,
      long currentTimestamp) {
    String randomStr = dataProvider.getDeviceId();

    int version = 17;

    String plainStr = "timestamp=" + currentTimestamp + "random_str=" + randomStr;
    String secret =
        new String(Hex.encodeHex(DigestUtils.sha1(dataProvider.getAppId()
            + dataProvider.getAppSecret())));
    String mac = new String(Hex.encodeHex(
        DigestUtils.sha1(plainStr + "mac_key=" + secret)))
        .toLowerCase();

    HttpUrl newUrl = url.newBuilder()
        .addQueryParameter("timestamp", String.valueOf(currentTimestamp))
        .addQueryParameter("random_str", randomStr)
        .addQueryParameter("mac", mac)
        .addQueryParameter("uid", String.valueOf(uid))
        .addQueryParameter("app_platform", "android")
        .addQueryParameter("app_version", dataProvider.getAppVersion())
        .addQueryParameter("app_version_code", String.valueOf(version))
        .addQueryParameter("app_channel", channel)
        .addQueryParameter("app_region", region())
        .addQueryParameter("is_organic", String.valueOf(isOrganic() ? 1 : 0))
        .build();

    reqBuilder.url(newUrl);
    reqBuilder.addHeader("Authorization",
        basicAuthorization(dataProvider.getAppId(), dataProvider.getAppSecret()));
  }

  void applyTokenAuth(Request.Builder reqBuilder,
      HttpUrl url,
      long currentTimestamp) {
    // Missing credentials are only logged; the request is still signed, with string concatenation
    // writing null for a null token or key.
    if (TextUtils.isEmpty(token) || TextUtils.isEmpty(macKey)) {
      Timber.e(new RuntimeException("token auth error"), "token or mac_key is null");
    }

    String randomStr = dataProvider.getDeviceId();

    int version = 17;
    // Example: token abc, timestamp 100 and device d1 sign
    // token=abctimestamp=100random_str=d1mac_key=<macKey>, keyed by the per-user mac key rather
    // than the app secret hash.
    String plainStr =
        "token=" + token + "timestamp=" + currentTimestamp + "random_str=" + randomStr;
    String mac = new String(Hex.encodeHex(
        DigestUtils.sha1(plainStr + "mac_key=" + macKey)))
        .toLowerCase();

    HttpUrl newUrl =
        url.newBuilder()
            .addQueryParameter("app_version", dataProvider.getAppVersion())
            .addQueryParameter("app_version_code", String.valueOf(version))
            .addQueryParameter("app_language", language)
            .addQueryParameter("device_language", locale.getLanguage())
            .addQueryParameter("device_country", country)
            .addQueryParameter("device_timezone", ZoneId.systemDefault().getId())
            .addQueryParameter("device_id", dataProvider.getDeviceId())
            .addQueryParameter("timestamp", String.valueOf(currentTimestamp))
            .addQueryParameter("random_str", randomStr)
            .addQueryParameter("mac", mac)
            .addQueryParameter("token", token)
            .addQueryParameter("app_channel", channel)
            .addQueryParameter("app_region", region())
            .addQueryParameter("is_organic", String.valueOf(isOrganic() ? 1 : 0))
            .build();
    reqBuilder.url(newUrl);
  }
}
