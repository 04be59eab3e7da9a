/*
 * Shows an available app update and gets it. Depending on the install channel, the upgrade button
 * either opens an app store or downloads the APK through UpgradeViewModel. Storage permission is
 * checked before any download: UpgradePermissionHelper requests it and routes the answer back to
 * downloadApk or to a settings prompt. Download progress arrives as LiveData and drives a progress
 * dialog, which installs the file at 100. A forced update removes the later button and ignores
 * outside taps and back.
 */
package com.evlaza.games.controller.upgrade;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.assemble.battle.cn.R;
import com.evlaza.common.helper.system.AppUtils;
import com.evlaza.common.helper.file.StorageUtils;
import com.evlaza.common.helper.rx.AppSchedulers;
import com.evlaza.common.screen.ToastUtils;
import com.evlaza.common.widget.LifecycleDialog;
import com.evlaza.common.widget.LifecycleProgressDialog;
import com.evlaza.games.app.App;
import com.evlaza.games.base.BaseViewModelActivity;
import com.evlaza.games.controller.upgrade.viewmodel.UpgradeViewModel;
import com.evlaza.games.databinding.ActivityUpgradeBinding;
import com.evlaza.games.utils.ApkInstallHelper;
import com.evlaza.games.utils.PermissionUtils;
import com.evlaza.model.common.types.VersionInfo;

import com.jakewharton.rxbinding2.view.RxView;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@Route(path = "/upgrade/activity")
@RuntimePermissions
public class UpgradeActivity extends BaseViewModelActivity<UpgradeViewModel, ActivityUpgradeBinding> {
  @Autowired(name = "version_info")
  VersionInfo mVersionInfo;

  @Inject
  EventBus mBus;

  private LifecycleProgressDialog mProgressDialog;

  /**
   * Must build the same name as UpgradeViewModel.downloadApk and isApkDownload. For latest 2.1 and
   * code 21 that is evlaza-2.1-21.apk in the download directory. If the names drift apart, install
   * points at a file that was never written.
   */
  private File getApkFile() {
    return new File(
        StorageUtils.getDownloadDir() + File.separator + "evlaza-" + mVersionInfo.latest() + "-" + mVersionInfo.latest_version_code() + ".apk"
    );
  }

  /**
   * Called only after both storage permissions are held, through UpgradePermissionHelper. A valid
   * APK already on disk is installed at once. Otherwise a download starts, and a non-cancelable
   * dialog ranging 0 to 100 appears, which the observer in bindView updates and dismisses.
   */
  @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
  void downloadApk() {
    if (mViewModel.isApkDownload(mVersionInfo)) {
      ApkInstallHelper.install(getApkFile());
    } else {
      mViewModel.downloadApk(mVersionInfo);

      mProgressDialog = new LifecycleProgressDialog(this);
      mProgressDialog.setCancelable(false);
      mProgressDialog.setCanceledOnTouchOutside(false);
      mProgressDialog.setTitle(R.string.text_loading);
      mProgressDialog.setMax(100);
      mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
      mProgressDialog.show();
    }
  }

  @Override
  protected EventBus getBus() {
    return mBus;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Passes the grant result to UpgradePermissionHelper, which ignores request codes other than
    // its own.
    UpgradePermissionHelper.handlePermissionResult(this, requestCode, grantResults);
  }

  @Override
  protected boolean adaptFullScreen() {
    return true;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_upgrade;
  }

  @Override
  protected void bindView() {
    mDataBinding.appSize.setText(getString(R.string.version_update_size, mVersionInfo.app_size()));
    mDataBinding.version.setText(getString(R.string.version_update_version, mVersionInfo.latest()));
    if (!TextUtils.isEmpty(mVersionInfo.version_info())) {
      // The text may carry literal backslash-n pairs; they become real line breaks before display.
      mDataBinding.versionInfo.setText(mVersionInfo.version_info().replace("\\n", "\n"));
    }
    // With a forced update, the later button and its divider go away, so upgrade is the only way
    // on.
    if (mVersionInfo.force_update()) {
      mDataBinding.divider.setVisibility(View.GONE);
      mDataBinding.later.setVisibility(View.GONE);
    }

    addDisposable(RxView.clicks(mDataBinding.later).subscribe(v -> {
      finish();
      overridePendingTransition(0, 0);
    }, AppSchedulers.ERROR_CONSUMER));

    addDisposable(RxView.clicks(mDataBinding.upgrade).subscribe(v -> {
      upgrade();
    }, AppSchedulers.ERROR_CONSUMER));

    addDisposable(RxView.clicks(mDataBinding.rootView).subscribe(v -> {
      if (!mVersionInfo.force_update()) {
        finish();
        overridePendingTransition(0, 0);
      }
    }, AppSchedulers.ERROR_CONSUMER));

    // Values are 0 to 99 while downloading, 100 on success and -1 on failure. They are dropped
    // while mProgressDialog is null, so the background download that bindView may start never
    // triggers an install from here.
    mViewModel.getDownloadProgress().observe(this, progress -> {
      if (mProgressDialog != null) {
        if (progress == -1) {
          ToastUtils.showInfoRes(com.evlaza.model.R.string.error_default);
          mProgressDialog.dismiss();
        } else {
          mProgressDialog.setProgress(progress);
          if (progress == 100) {
            mProgressDialog.dismiss();
            ApkInstallHelper.install(getApkFile());
          }
        }
      }
    });

    // Outside the one store channel, opening the screen starts a background download, but only if
    // storage permission is already granted; no prompt is shown here. A valid APK already present
    // switches the screen to install mode instead.
    if (!TextUtils.equals(App.getInstance().getChannel(), "googleplay_lite_us_massbattle")) {
      // 当拥有读写权限的时候才加载数据
      if (PermissionUtils.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
        if (mViewModel.isApkDownload(mVersionInfo)) {
          mDataBinding.later.setVisibility(View.GONE);
          mDataBinding.divider.setVisibility(View.GONE);
          mDataBinding.upgrade.setText(R.string.upgrade_file_install);
          mDataBinding.hasDownload.setVisibility(View.VISIBLE);
        } else {
          mViewModel.downloadApk(mVersionInfo);
        }
      }
    }
  }

  @Override
  public void onBackPressedSupport() {
    // Back does nothing during a forced update.
    if (!mVersionInfo.force_update()) {
      finish();
      overridePendingTransition(0, 0);
    }
  }

  @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
  void showDeniedForDownloadApk() {
    guideOpenPermission();
  }

  @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
  void showNeverAskForDownloadApk() {
    guideOpenPermission();
  }

  /**
   * 引导打开权限
   */
  private void guideOpenPermission() {
    // Shown for both a plain denial and never-ask-again. Its positive button opens the app's
    // system settings page.
    LifecycleDialog.Builder builder = new LifecycleDialog.Builder(this);
    builder.setContentRes(R.string.permission_save_obtain);
    builder.setPositiveRes(R.string.text_settings);
    builder.setNegativeRes(R.string.text_cancel);
    builder.setPositiveCallback((dialog, which) -> PermissionUtils.openAppSettings(this));
    builder.setDismissible(false);
    builder.setAutoDismiss(false);
    builder.createAndShow();
  }

  private void upgrade() {
    // The store channel never downloads an APK. It opens the store page for package_id, or falls
    // back to ApkInstallHelper.openStore when package_id is empty.
    if (TextUtils.equals(App.getInstance().getChannel(), "googleplay_lite_us_massbattle")) {
      if (TextUtils.isEmpty(mVersionInfo.package_id())) {
        ApkInstallHelper.openStore(this);
      } else {
        AppUtils.openAppStore(this, mVersionInfo.package_id());
      }
    } else {
      UpgradePermissionHelper.downloadApkWithPermission(this);
    }
  }
}
