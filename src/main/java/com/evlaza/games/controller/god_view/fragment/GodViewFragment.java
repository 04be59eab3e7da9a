/*
 * Builds the debug screen. bindViews wires rows that show build info, copy the uid, user id or
 * device info to the clipboard with a success toast, start an upgrade check, open a tool panel,
 * and load each ad format into the screen's test containers. The host activity and app-wide values
 * are reached through mActivity and App.getInstance(). bindViewModel hands the view model to the
 * layout binding after the base class binds it. The ad test listeners receive this fragment.
 */
package com.evlaza.games.controller.god_view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.assemble.battle.cn.R;
import com.evlaza.common.helper.system.AppUtils;
import com.evlaza.common.screen.ToastUtils;
import com.evlaza.common.widget.LifecycleDialog;
import com.evlaza.games.app.App;
import com.evlaza.games.app.di.NetworkModule;
import com.evlaza.games.base.BaseViewModelFragment;
import com.evlaza.games.controller.god_view.viewmodel.GodViewViewModel;
import com.evlaza.games.databinding.FragmentGodViewBinding;
import com.evlaza.games.model.NativeAdInfo;
import com.evlaza.games.utils.ApkInstallHelper;
import com.evlaza.games.utils.ClipboardUtils;
import com.evlaza.games.utils.DeviceInfoUtils;
import com.evlaza.games.widget.ad.AdViewHelper;
import com.evlaza.pangle.AdFacade;
import com.tencent.bugly.beta.Beta;

import timber.log.Timber;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/god_view/fragment")
public class GodViewFragment extends BaseViewModelFragment<GodViewViewModel, FragmentGodViewBinding> {

    @Inject
    EventBus mBus;

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_god_view;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();

        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindViews(View view) {

        // Back on the toolbar closes the whole host activity, not just this fragment.
        mDataBinding.toolbar.setNavigationOnClickListener(v -> mActivity.finish());

        listenOnClick(mDataBinding.versionInfo, v -> {
            LifecycleDialog.Builder builder = new LifecycleDialog.Builder(mActivity);
            builder.setContentText(getVersionInfo());
            builder.setPositiveRes(R.string.text_i_known);
            builder.createAndShow();
        });

        // The uid and the user id are separate values, each converted with String.valueOf before
        // copying.
        listenOnClick(mDataBinding.uid, v -> {
            ClipboardUtils.copyText(mActivity, String.valueOf(App.getInstance().getUid()));
            ToastUtils.showSuccessRes(R.string.copy_success);
        });

        listenOnClick(mDataBinding.userId, v -> {
            ClipboardUtils.copyText(mActivity, String.valueOf(App.getInstance().getSelf().getId()));
            ToastUtils.showSuccessRes(R.string.copy_success);
        });

        listenOnClick(mDataBinding.upgrade, v -> Beta.checkUpgrade());

        // The device info row is only made visible and clickable against the debug server;
        // otherwise it keeps whatever visibility the layout gives it.
        if (NetworkModule.DEBUG_SERVER) {
            mDataBinding.umengDevice.setVisibility(View.VISIBLE);
            listenOnClick(mDataBinding.umengDevice, v -> {

                String deviceInfo = DeviceInfoUtils.buildDeviceInfo(mActivity);
                ClipboardUtils.copyText(mActivity, deviceInfo);
                ToastUtils.showSuccessRes(R.string.copy_success);
            });
        }


        // Shows the device's 64-bit ABI list read from the system property.
        mDataBinding.cpu.setContentText(AppUtils.getSystemProperty("ro.product.cpu.abilist64"));

        listenOnClick(mDataBinding.bannerTest, v -> {
            // Clearing first keeps repeated taps from stacking banners in the container.
            mDataBinding.adContainer.removeAllViews();
            AdViewHelper.showBannerAd((AppCompatActivity) mActivity, mDataBinding.adContainer, "god test");
        });

        listenOnClick(mDataBinding.mrecTest, v -> {
            mDataBinding.mrecContainer.removeAllViews();
            // The MREC and native tests each show their own container and make the other
            // INVISIBLE, which still reserves its space.
            mDataBinding.nativeContainer.setVisibility(View.INVISIBLE);
            mDataBinding.mrecContainer.setVisibility(View.VISIBLE);
            AdViewHelper.showMrecAd((AppCompatActivity) mActivity, mDataBinding.mrecContainer, "god test");
        });

        listenOnClick(mDataBinding.nativeTest, v -> {
            mDataBinding.nativeContainer.removeAllViews();
            mDataBinding.nativeContainer.setVisibility(View.VISIBLE);
            mDataBinding.mrecContainer.setVisibility(View.INVISIBLE);
            AdViewHelper.showCrossAppOrNativeAd(mDataBinding.nativeContainer, NativeAdInfo.create("test", 1));
        });

        listenOnClick(mDataBinding.rewardedVideoTest, v -> AdFacade.showRewardedVideo(new GodViewRewardedVideoListener(this)));
        listenOnClick(mDataBinding.interstitialTest, v -> AdFacade.showFullVideo(new GodViewInterstitialListener(this)));

        listenOnClick(mDataBinding.dokit, v -> {
            com.didichuxing.doraemonkit.DoraemonKit.showToolPanel();
        });

    }

    @Override
    protected void unbindViews() {

    }

    /**
     * 构建版本与渠道信息
     */
    private String getVersionInfo() {

        return "ProductFlavors/production\n"
                + "BuildTypes/release\n"
                + "VersionName/1.3.0\n"
                + "VersionCode/217\n"
                + "Channel/" + App.getInstance().getChannel() + "\n"
                + "PublishCode/2021:05:20[18:40:18]";
    }

    /**
     * Shares an existing file through the system chooser, or shows a warning toast when the file
     * is missing.
     */
    private void shareAppLog(File file) {
        if (file.exists()) {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(mActivity, ApkInstallHelper.FILE_PROVIDER_AUTHORITY, file);
            } else {
                uri = Uri.fromFile(file);
            }
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType("*/*");
            // The grant flags let the receiving app open the content URI; a failed start is only
            // logged.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                mActivity.startActivity(Intent.createChooser(shareIntent, "Share Log"));
            } catch (Exception e) {
                Timber.e(e, "share file error");
            }
        } else {
            ToastUtils.showWarning("log file not exists");
        }
    }
}
