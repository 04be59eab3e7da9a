/*
 * Downloads the update APK with OkDownload into the download directory and reports progress
 * through LiveData: 0 to 99 while bytes arrive, 100 on completion and -1 on failure. mVersionInfo
 * is set when a download is enqueued and cleared only on failure. While it is set, later
 * downloadApk calls enqueue nothing.
 */
package com.evlaza.games.controller.upgrade.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.helper.file.FileProviderUtils;
import com.evlaza.common.helper.file.StorageUtils;
import com.evlaza.model.common.types.VersionInfo;

import timber.log.Timber;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UpgradeViewModel extends BaseViewModel {
  @Inject
  public UpgradeViewModel(EventBus mBus, Context context) {
    this.mBus = mBus;
    this.mContext  = context;
    mDownloadProgress = new MutableLiveData<>();
    registerEventBus();
  }

  private final EventBus mBus;

  private final Context mContext;

  private final MutableLiveData<Integer> mDownloadProgress;

  private DownloadTask mDownloadTask;

  private VersionInfo mVersionInfo;

  public MutableLiveData<Integer> getDownloadProgress() {
    return mDownloadProgress;
  }

  @Override
  protected EventBus getBus() {
    return mBus;
  }

  public void downloadApk(VersionInfo versionInfo) {
    String apkFileName = "evlaza-" + versionInfo.latest() + "-" + versionInfo.latest_version_code() + ".apk";
    // An already finished file is reported as completed rather than fetched again. Callbacks run
    // on the main thread, which LiveData.setValue in the listener requires. Progress comes at most
    // every 200 ms.
    mDownloadTask = new DownloadTask.Builder(versionInfo.download_url(), new File(StorageUtils.getDownloadDir()))
        .setPassIfAlreadyCompleted(true)
        .setFilename(apkFileName)
        .setMinIntervalMillisCallbackProcess(200)
        .setAutoCallbackToUIThread(true)
        .build();
    Timber.d("download apk status : %s", StatusUtil.getStatus(mDownloadTask).toString());

    // mVersionInfo is set by an earlier call that has not failed, so no second download is
    // enqueued.
    if (mVersionInfo != null) {
      return;
    }

    // Deletes a file that OkDownload records as complete before enqueueing. Callers that want to
    // reuse a valid file check isApkDownload first, as UpgradeActivity does.
    if (StatusUtil.getStatus(mDownloadTask) == StatusUtil.Status.COMPLETED) {
      final File apkFile = new File(StorageUtils.getDownloadDir(), apkFileName);
      if (apkFile.exists()) {
        apkFile.delete();
      }
    }

    mVersionInfo = versionInfo;
    final DownloadListener1 downloadListener = new DownloadListener1() {
      @Override
      public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
        Timber.d("taskStart ------- %s", task.getUrl());
      }

      @Override
      public void connected(@NonNull DownloadTask task, int blockCount,
                            long currentOffset, long totalLength) {
        Timber.d("connected ------- %s", task.getUrl());
      }

      @Override
      public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
        // For 5,000,000 of 20,000,000 bytes this gives 0.25 and reports 25. The cap at 99 leaves
        // 100 to taskEnd, which the activity treats as the signal to install. If totalLength is 0,
        // the int cast of NaN or infinity gives 0 or Integer.MAX_VALUE, and the cap then holds it
        // at 99.
        final float progress = (float) currentOffset / totalLength;
        mDownloadProgress.setValue(Math.min(99, (int) (100 * progress)));
        Timber.d("progress ---- %f", progress);
      }

      @Override
      public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
        Timber.d("retry ------- %s", task.getUrl());
      }

      @Override
      public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause,
                          @Nullable Exception e, @NonNull Listener1Assist.Listener1Model model) {
        Timber.d("taskEnd ---- %s", cause.toString());
        // Success needs both a completed cause and a file. Any other end reports -1 and clears
        // mVersionInfo so a later call can start over.
        if (task.getFile() != null && cause == EndCause.COMPLETED) {
          Timber.d("Apk file %s", task.getFile().getPath());
          mDownloadProgress.setValue(100);
        } else {
          mDownloadProgress.setValue(-1);
          mVersionInfo = null;
        }
      }
    };
    mDownloadTask.enqueue(downloadListener);
  }

  /**
   * True only if the expected file exists and FileProviderUtils accepts it as an APK.
   */
  public boolean isApkDownload(VersionInfo versionInfo) {
    File apkFile = new File(
        StorageUtils.getDownloadDir() + File.separator + "evlaza-" + versionInfo.latest() + "-" + versionInfo.latest_version_code() + ".apk"
    );
    return apkFile.exists() && FileProviderUtils.isApkValid(mContext, apkFile.getPath());
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // Only an unfinished task is cancelled when the view model is discarded; a finished file stays
    // on disk.
    if (mDownloadTask != null && !StatusUtil.isCompleted(mDownloadTask)) {
      mDownloadTask.cancel();
    }
  }
}
