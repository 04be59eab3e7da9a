/*
 * Places ads into given FrameLayouts: banners and large banners through AdFacade with click and
 * show tracking, plus an MREC slot. A config value read through SplashAdGate switches that slot
 * between hidden, a native ad, and a cross-promotion card for an app not yet installed. The
 * cross-promotion list comes from JSON stored in preferences, and a random uninstalled entry is
 * bound into the layout. When the list is empty or every app is installed, the native ad is shown
 * instead.
 */
package com.evlaza.games.widget.ad;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.assemble.battle.cn.R;
import com.google.gson.reflect.TypeToken;
import com.evlaza.common.di.provider.GsonProvider;
import com.evlaza.common.helper.RandomUtils;
import com.evlaza.common.helper.system.AppUtils;
import com.evlaza.common.helper.file.FileProviderUtils;
import com.evlaza.common.pref.DefaultPreferences;
import com.evlaza.games.app.di.NetworkModule;
import com.evlaza.games.databinding.UiCrossInstallAppBinding;
import com.evlaza.games.model.NativeAdInfo;
import com.evlaza.games.utils.ApkInstallHelper;
import com.evlaza.games.utils.ImpressionTracker;
import com.evlaza.games.utils.SplashAdGate;
import com.evlaza.games.utils.TrackingEvents;
import com.evlaza.model.common.types.CrossInstallApp;
import com.evlaza.pangle.AdFacade;
import com.reyun.tracking.sdk.Tracking;

import ad.mediation.callback.BannerListener;
import sdk.ads.listener.NativeAdListener;
import timber.log.Timber;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Utility class for AdView.
 */
public final class AdViewHelper {
  /**
   * Records the placement before loading; the max-type path is set only once the banner actually
   * shows. Load failures, closes and openings are ignored.
   */
  public static void showBannerAd(AppCompatActivity activity, FrameLayout bannerLayout, String placement) {
    TrackingEvents.setBannerPath(placement);
    AdFacade.loadBanner(activity, bannerLayout, new BannerListener() {
      @Override
      public void onAdClicked(String adUnitId, String network) {
        Tracking.setAdClick(network, adUnitId);
      }

      @Override
      public void onAdShow(String adUnitId, String network) {
        TrackingEvents.setBannerMaxTypePath(placement);
        Tracking.setAdShow(network, adUnitId, "1");
      }

      @Override
      public void onAdFailedToLoad() {

      }

      @Override
      public void onAdClosed() {

      }

      @Override
      public void onAdLeftApplication() {

      }

      @Override
      public void onAdOpened() {

      }
    });
  }

  /**
   * Same flow as showBannerAd, for the large banner with the MREC tracking paths.
   */
  public static void showMrecAd(AppCompatActivity activity, FrameLayout nativeLayout, String placement) {
    TrackingEvents.setMrecPath(placement);
    AdFacade.loadLargeBanner(activity, nativeLayout, new BannerListener() {
      @Override
      public void onAdClicked(String adUnitId, String network) {
        Tracking.setAdClick(network, adUnitId);
      }

      @Override
      public void onAdShow(String adUnitId, String network) {
        TrackingEvents.setBannerMrecMaxTypePath(placement);
        Tracking.setAdShow(network, adUnitId, "1");
      }

      @Override
      public void onAdFailedToLoad() {

      }

      @Override
      public void onAdClosed() {

      }

      @Override
      public void onAdLeftApplication() {

      }

      @Override
      public void onAdOpened() {

      }
    });
  }

  public static void showCrossAppOrNativeAd(FrameLayout layout, NativeAdInfo adInfo) {

    String configKey = "remote_unity_show_mrec";
    // Mock builds read a separate config key.
    if (NetworkModule.MOCK_ENABLED) {
      configKey = "remote_unity_show_mrec_debug";
    }
    // A missing value reads as 0, which hides the slot; 1 selects the native ad, and any other
    // value, e.g. 2, tries cross-promotion first.
    int crossAppRule = SplashAdGate.getInt(configKey, 0);

    Timber.d("Cross Apps remote config %s", crossAppRule);
    if (crossAppRule == 0) {
      layout.removeAllViews();
      layout.setVisibility(View.INVISIBLE);
      return;
    }

    if (crossAppRule == 1) {
      showNativeAd(layout, adInfo);
    } else {
      Type t = new TypeToken<List<CrossInstallApp>>(){}.getType();
      // An absent preference parses as the empty list "[]", which falls through to the native ad.
      List<CrossInstallApp> crossInstallApps = GsonProvider.getGson().fromJson(DefaultPreferences.getString("pref_cross_install_app","[]"),t);

      if (crossInstallApps.isEmpty()){
        Timber.d("Cross Apps are empty, show native ad.");
        showNativeAd(layout, adInfo);
      }else {
        List<CrossInstallApp> notInstallApps = new ArrayList<>();

        for (CrossInstallApp app: crossInstallApps){
          if (!AppUtils.isAppInstalled(layout.getContext(), app.androidPackageId())){
            notInstallApps.add(app);
          }
        }

        if (notInstallApps.isEmpty()){
          Timber.d("All Cross Apps are installed, show native ad.");
          showNativeAd(layout,adInfo);
        }else {
          // Chooses one of the uninstalled apps by a random index.
          int index = RandomUtils.nextIntBelow(notInstallApps.size());
          bindCrossInstallApp(notInstallApps.get(index),layout);
        }
      }
    }
  }

  private static void bindCrossInstallApp(CrossInstallApp app, FrameLayout layout){
    // Inflates with attachToRoot true, adding the card to the layout alongside any views already
    // in it.
    UiCrossInstallAppBinding binding = DataBindingUtil.inflate(LayoutInflater.from(layout.getContext()), R.layout.ui_cross_install_app,layout,true);
    binding.image.setImageURI(app.mrec().imageUrl());
    binding.icon.setImageURI(app.mrec().iconUrl());
    binding.button.setText(app.mrec().buttonText());
    binding.desc.setText(app.mrec().desc());
    binding.name.setText(app.mrec().name());
    // Installation is checked again at click time: an installed app is launched, otherwise its
    // click URL is downloaded through the file provider.
    binding.getRoot().setOnClickListener(v -> {
      if (AppUtils.isAppInstalled(layout.getContext(),app.androidPackageId())){
        AppUtils.launchApp(layout.getContext(),app.androidPackageId());
      } else {
        FileProviderUtils.download(layout.getContext(), app.clickUrl(), app.mrec().name(), ApkInstallHelper.FILE_PROVIDER_AUTHORITY);
      }
    });

    // The impression is reported once per bind, and only when an impression URL exists.
    if (!TextUtils.isEmpty(app.impUrl())){
      ImpressionTracker.track(app.impUrl());
    }
  }

  /**
   * A show is tracked with "1" and a render failure with "2"; choosing dislike clears and hides
   * the layout.
   */
  private static void showNativeAd(FrameLayout bannerLayout, NativeAdInfo adInfo){
    View nativeAdView = AdFacade.getNativeView(new NativeAdListener() {
      @Override
      public void onAdClicked(String adUnitId, String network) {
        Tracking.setAdClick(network, adUnitId);
      }

      @Override
      public void onAdShown(String adUnitId, String network) {
        Tracking.setAdShow(network,adUnitId,"1");
      }

      @Override
      public void onRenderFailed(String adUnitId, String network) {
        Tracking.setAdShow(network,adUnitId,"2");
      }

      @Override
      public void onDislikeSelected(String reason) {
        bannerLayout.removeAllViews();
        bannerLayout.setVisibility(View.INVISIBLE);
      }
    });

    // A null view hides the layout; the MREC path is recorded with the ad channel only when a view
    // is added.
    if (nativeAdView != null){
      TrackingEvents.setMrecPath(adInfo.channel());
      bannerLayout.addView(nativeAdView);
    } else {
      bannerLayout.setVisibility(View.INVISIBLE);
    }
  }

}
