package com.evlaza.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.evlaza.common.helper.rx.Action;
import com.evlaza.common.helper.rx.RewardCallback;

/**
 * A web view set up for the app's pages: JavaScript and DOM storage on, the app's suffix on the
 * user agent, and the page's title, progress, load state and main-frame errors handed to the
 * actions the host sets. Subclasses supply the clients, normally extending
 * {@link BaseWebViewClient} and {@link BaseWebChromeClient} to keep these reports.
 */
public class BaseWebView extends WebView {

    /** Load state: the page started loading. */
    public static final int LOAD_STATE_STARTED = 1;
    /** Load state: the page finished loading. */
    public static final int LOAD_STATE_FINISHED = 2;

    @Nullable
    private RewardCallback<String> loadTitle;
    @Nullable
    private RewardCallback<Integer> loadProgressAction;
    @Nullable
    private RewardCallback<Integer> loadAction;
    @Nullable
    private Action resourceError;

    public BaseWebView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setup() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        String suffix = getUserAgentSuffix();
        if (!TextUtils.isEmpty(suffix)) {
            settings.setUserAgentString(settings.getUserAgentString() + suffix);
        }

        setWebViewClient(createWebViewClient());
        setWebChromeClient(createWebChromeClient());
    }

    /**
     * Appended to the default user agent; empty by default.
     */
    protected String getUserAgentSuffix() {
        return "";
    }

    protected WebChromeClient createWebChromeClient() {
        return new BaseWebChromeClient();
    }

    protected WebViewClient createWebViewClient() {
        return new BaseWebViewClient();
    }

    public void setLoadTitle(@Nullable RewardCallback<String> loadTitle) {
        this.loadTitle = loadTitle;
    }

    public void setLoadProgressAction(@Nullable RewardCallback<Integer> loadProgressAction) {
        this.loadProgressAction = loadProgressAction;
    }

    /**
     * @param loadAction gets {@link #LOAD_STATE_STARTED} or {@link #LOAD_STATE_FINISHED}
     */
    public void setLoadAction(@Nullable RewardCallback<Integer> loadAction) {
        this.loadAction = loadAction;
    }

    /**
     * @param resourceError called when the main page fails to load
     */
    public void setResourceError(@Nullable Action resourceError) {
        this.resourceError = resourceError;
    }

    @Override
    public void destroy() {
        loadTitle = null;
        loadProgressAction = null;
        loadAction = null;
        resourceError = null;
        super.destroy();
    }

    private void notifyLoadState(int state) {
        if (loadAction != null) {
            loadAction.call(state);
        }
    }

    private void notifyResourceError() {
        if (resourceError != null) {
            resourceError.call();
        }
    }

    /**
     * Reports the load state and main-frame errors to the host's actions.
     */
    protected class BaseWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            notifyLoadState(LOAD_STATE_STARTED);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            notifyLoadState(LOAD_STATE_FINISHED);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (request != null && request.isForMainFrame()) {
                notifyResourceError();
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // before M only this variant is called, and only for the main frame
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                notifyResourceError();
            }
        }
    }

    /**
     * Reports the page's progress and title to the host's actions.
     */
    protected class BaseWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (loadProgressAction != null) {
                loadProgressAction.call(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (loadTitle != null && !TextUtils.isEmpty(title)) {
                loadTitle.call(title);
            }
        }
    }
}
