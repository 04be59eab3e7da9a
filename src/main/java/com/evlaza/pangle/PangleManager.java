/*
 * Process-wide holder that starts the mediation SDK once and keeps the config for the providers.
 * It also offers a Handler for delayed retries. init takes effect only once: the first call stores
 * the config, builds the SDK settings, initializes the SDK and creates the Handler on the calling
 * thread's looper. Later calls are ignored, even with a different config.
 */
package com.evlaza.pangle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.TTAdConfig;
import com.bytedance.msdk.api.TTMediationAdSdk;

import java.util.UUID;

public class PangleManager {

    private static boolean initialized;

    private static PangleConfig config;

    private static Handler handler;

    private static String deviceId;

    /**
     * Maps the app config onto the SDK settings. Only the app id, name, test flag and debug flag
     * come from the config; the remaining options are fixed here.
     */
    private static TTAdConfig buildTtConfig(PangleConfig pangleConfig) {
        return new TTAdConfig.Builder()
                .appId(pangleConfig.getAppId())
                .appName(pangleConfig.getAppName())
                .openAdnTest(pangleConfig.isOpenAdnTest())
                //是否输出debug日志
                .openDebugLog(pangleConfig.isOpenDebugLog())
                .isPanglePaid(false)
                //使用TextureView播放视频
                .usePangleTextureView(true)
                //标题栏主题
                .setPangleTitleBarTheme(1)
                //允许显示通知栏
                .allowPangleShowNotify(true)
                //开启锁屏页面显示
                .allowPangleShowPageWhenScreenLock(true)
                //设置WiFi和3G情况下可以直接下载
                .setPangleDirectDownloadNetworkType(4, 3)
                //任务保护设置
                .needPangleClearTaskReset()
                .build();
    }

    private static void initSdk(@NonNull Context context, @NonNull PangleConfig pangleConfig) {
        if (!initialized) {
            config = pangleConfig;
            TTAdConfig ttAdConfig = buildTtConfig(pangleConfig);
            TTMediationAdSdk.initialize(context, ttAdConfig);
            initialized = true;
            // Until init runs, handler is null, so postDelayed and removeCallbacks throw
            // NullPointerException.
            handler = new Handler(Looper.myLooper());
        }
    }

    public static PangleConfig getConfig() {
        if (config == null) {
            throw new RuntimeException("Please call TTAdManagerHolder.init first!");

        }
        return config;
    }


    /**
     * Cached after the first call. If the settings lookup throws, a random UUID is used instead
     * and kept for the rest of the process.
     */
    public static String getDeviceId(Context context) {
        if (deviceId != null) {
            return deviceId;
        }

        try {
            deviceId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        } catch (Exception e) {
            deviceId = UUID.randomUUID().toString();
        }
        return deviceId;
    }


    public static void init(@NonNull Context context, @NonNull PangleConfig pangleConfig) {
        initSdk(context, pangleConfig);
    }


    public static void postDelayed(Runnable runnable, long delay) {
        handler.postDelayed(runnable, delay);
    }

    public static void removeCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}
