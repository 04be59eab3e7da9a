/*
 * WebView subclass that adds an app-specific user-agent suffix, decides which navigations stay
 * inside the view, and passes page file-picker requests to a callback supplied by the host. The
 * host registers that callback with setFileChooserCallback. When a page opens a picker,
 * FileChooserClient stores the WebView's result callback and invokes the host's callback, and the
 * host later returns the chosen files through setFileChooserResult. destroy drops both callbacks.
 */
package com.evlaza.games.widget.customview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.assemble.battle.cn.R;
import com.evlaza.common.helper.rx.RewardCallback;
import com.evlaza.common.widget.BaseWebView;
import com.evlaza.games.app.App;
import com.evlaza.games.utils.DeepLinkRouter;
import com.evlaza.games.utils.UrlBuilder;

import timber.log.Timber;

public class SystemWebView extends BaseWebView {

    /**
     * Set by the host; while null, file chooser requests fall back to the base client.
     */
    RewardCallback<WebChromeClient.FileChooserParams> fileChooserCallback;
    /**
     * Result callback from the latest onShowFileChooser; it is only filled while
     * fileChooserCallback is set.
     */
    ValueCallback<Uri[]> filePathCallback;

    public SystemWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void destroy() {
        super.destroy();
        fileChooserCallback = null;
        filePathCallback = null;
    }


    @Override
    protected String getUserAgentSuffix() {
        // Appended to the default user agent as " channel/<channel> environment/production
        // app_name/<app name>"; the leading space separates it from the existing string.
        return " "
                + "channel/" + App.getInstance().getChannel() + " "
                + "environment/" + "production" + " "
                + "app_name/" + getResources().getString(R.string.game_app_name);
    }

    @Override
    protected WebChromeClient createWebChromeClient() {
        return new FileChooserClient(this);
    }

    @Override
    protected WebViewClient createWebViewClient() {
        return new UrlOverrideClient(this);
    }

    /**
     * Only has an effect after onShowFileChooser has stored a callback. Per WebView's contract, a
     * null array reports a cancelled pick.
     */
    public void setFileChooserResult(Uri[] uris) {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uris);
        }
    }

    public void setFileChooserCallback(RewardCallback<WebChromeClient.FileChooserParams> fileChooserCallback) {
        this.fileChooserCallback = fileChooserCallback;
    }

    private class UrlOverrideClient extends BaseWebViewClient {
        private final SystemWebView webView;

        UrlOverrideClient(SystemWebView webView) {
            this.webView = webView;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request != null && request.getUrl() != null) {
                String url = request.getUrl().toString();
                Timber.d("shouldOverrideUrlLoading ---- %s", url);
                // A web URL loads in this view unless the current page is one of the app's pages
                // and the target is not.
                if ((url.startsWith("http") || url.startsWith("https"))
                        && (UrlBuilder.isWebPage(url) || !UrlBuilder.isWebPage(view.getUrl()))) {
                    return super.shouldOverrideUrlLoading(view, request);
                } else if (url.startsWith("assemble://")) {
                    DeepLinkRouter.route(url);
                } else {
                    // hand other schemes, and other sites linked from the app's pages (they hold the
                    // native bridge), to an external app
                    try {
                        Intent externalIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // The context may not be an Activity, and starting an activity from any
                        // other context requires a new task.
                        externalIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        webView.getContext().startActivity(externalIntent);
                    } catch (Exception e) {
                        // Covers, for example, ActivityNotFoundException when no installed app
                        // handles the scheme; the URL is then dropped.
                        Timber.e(e, "Handle WebView scheme error");
                    }
                }
                // For deep links and external handoffs, returning true stops the WebView from
                // loading the URL itself.
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, request);
            }

        }
    }

    private class FileChooserClient extends BaseWebChromeClient {
        private final SystemWebView webView;

        FileChooserClient(SystemWebView webView) {
            this.webView = webView;
        }

        @Override
        public boolean onShowFileChooser(
                WebView view,
                ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {
            if (webView.fileChooserCallback != null) {
                // Kept so that setFileChooserResult can answer this request; returning true below
                // tells the WebView that the app will deliver the result.
                webView.filePathCallback = filePathCallback;
                webView.fileChooserCallback.call(fileChooserParams);
                return true;
            }

            return super.onShowFileChooser(view, filePathCallback, fileChooserParams);
        }
    }

}
