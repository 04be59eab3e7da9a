package com.evlaza.games.utils;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;

/**
 * 打开 App 内的页面。
 *
 * <ul>
 * <li>assemble://&lt;page&gt;?k=v ：page 对应的页面，查询参数作为页面参数传入；
 * 没有特别登记的 page 对应路由 /&lt;page&gt;/activity</li>
 * <li>登记为网页的 page 和 http(s) 地址：在网页容器中打开</li>
 * </ul>
 */
public final class DeepLinkRouter {

  public static final String SCHEME = "assemble";

  private static final String WEB_VIEW_PATH = "/web_view/activity";

  /**
   * 路由与 page 名不同的页面
   */
  private static final Map<String, String> PAGE_PATHS = new HashMap<>();

  /**
   * 网页：站内路径或完整地址（完整地址是公开页面，如隐私政策，未登录也能打开）
   */
  private static final Map<String, String> WEB_PAGES = new HashMap<>();

  static {
    // lucky_slot links go to /slot/activity instead of the default /lucky_slot/activity.
    PAGE_PATHS.put("lucky_slot", "/slot/activity");

    // Every entry goes through UrlBuilder.buildWebUrl. Only entries starting with http are opened
    // as public, which skips ARouter's interceptors.
    WEB_PAGES.put("privacy_policy", "https://static-app.example/terms/privacy.html");
    WEB_PAGES.put("user_agreement", "https://static-app.example/terms/tos.html");
    WEB_PAGES.put("customer_service", "/customer_service/index.html");
    WEB_PAGES.put("wallet", "/wallet/index.html");
    WEB_PAGES.put("bonus_cash", "/wallet/cashout.html?bonus_cash=1");
    WEB_PAGES.put("joy_redeem", "/gp/wheel");
  }

  private DeepLinkRouter() {
  }

  /**
   * 打开链接对应的页面
   *
   * @param link assemble://&lt;page&gt; 或 http(s) 地址
   */
  public static void route(@Nullable String link) {
    // A null or empty link does nothing.
    if (TextUtils.isEmpty(link)) {
      return;
    }
    Uri uri = Uri.parse(link);
    String scheme = uri.getScheme();
    if ("http".equals(scheme) || "https".equals(scheme)) {
      openWeb(link);
    } else if (SCHEME.equals(scheme) && !TextUtils.isEmpty(uri.getHost())) {
      routePage(uri);
    } else {
      // Anything else, such as an assemble link with no host or another scheme, is only logged.
      Timber.w("unknown deep link : %s", link);
    }
  }

  private static void routePage(Uri uri) {
    String page = uri.getHost();
    String webPage = WEB_PAGES.get(page);
    if (webPage != null) {
      Uri.Builder webUri = Uri.parse(UrlBuilder.buildWebUrl(webPage)).buildUpon();
      for (String name : uri.getQueryParameterNames()) {
        webUri.appendQueryParameter(name, uri.getQueryParameter(name));
      }
      // Whether the registered value starts with http decides if the page counts as public.
      openWeb(webUri.build().toString(), webPage.startsWith("http"));
      return;
    }

    String path = PAGE_PATHS.get(page);
    if (path == null) {
      path = "/" + page + "/activity";
    }
    // 带上链接：ARouter 按路由登记的参数类型（如 boolean）放入登记过的参数
    Postcard postcard = ARouter.getInstance().build(path).setUri(uri);
    for (String name : uri.getQueryParameterNames()) {
      postcard.withString(name, uri.getQueryParameter(name));
    }
    // The callback only logs. onLost fires when no route matches the path, so an unknown page just
    // leaves a warning and nothing opens.
    postcard.navigation(null, new NavCallback() {
      @Override
      public void onArrival(Postcard postcard) {
        Timber.d("deep link %s opened %s", uri, postcard.getPath());
      }

      @Override
      public void onLost(Postcard postcard) {
        Timber.w("deep link %s has no page %s", uri, postcard.getPath());
      }
    });
  }

  private static void openWeb(String url) {
    openWeb(url, false);
  }

  /**
   * The address travels as the "url" extra. greenChannel makes ARouter skip its interceptors for
   * this one navigation.
   */
  private static void openWeb(String url, boolean isPublic) {
    Postcard postcard = ARouter.getInstance()
        .build(WEB_VIEW_PATH)
        .withString("url", url);
    if (isPublic) {
      postcard.greenChannel();
    }
    postcard.navigation();
  }
}
