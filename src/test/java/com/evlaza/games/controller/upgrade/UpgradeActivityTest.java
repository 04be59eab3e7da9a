package com.evlaza.games.controller.upgrade;

import static com.evlaza.games.GameHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.assemble.battle.cn.R;
import com.evlaza.common.helper.file.StorageUtils;
import com.evlaza.games.TestServer;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;

import apiserver.ApiServer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

/** The upgrade screen, opened by the game screen on a forced update: download, install, store. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UpgradeActivityTest {
  /**
   * Write comes first. The upgrade request is checked by its first permission, and the grant
   * results below follow this order.
   */
  private static final String[] STORAGE = {
      Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

  private ApiServer server;
  private Application app;

  @Before
  public void setUp() throws Exception {
    server = TestServer.get();
    TestServer.seedPreferences("device", "<boolean name=\"compliance_check\" value=\"true\" />\n");
    // The server offers 1.4.0 with 300 and the forced flag. The download is named after both, as
    // evlaza-1.4.0-300.apk.
    server.setLatestVersion("1.4.0", 300, true);
    // Storage as on a device: the public Downloads directory on the external storage, with space.
    Path sdcard = RuntimeEnvironment.getTempDirectory().create("sdcard");
    ShadowEnvironment.setExternalStorageDirectory(sdcard);
    ShadowEnvironment.setExternalStoragePublicDirectory(sdcard);
    ShadowStatFs.registerStats(sdcard.toFile(), 1024, 1024, 1024);
    app = RuntimeEnvironment.getApplication();
    // Android starts the providers the manifest declares (okdownload's) before the app; Robolectric
    // starts one when it is first resolved.
    app.getContentResolver().acquireContentProviderClient("com.assemble.battle.cn.com.liulishuo.okdownload").close();
    // Static state that a device's one process never sees change: the FileProvider's roots (in
    // this test's storage).
    Field roots = FileProvider.class.getDeclaredField("sCache");
    roots.setAccessible(true);
    ((Map<?, ?>) roots.get(null)).clear();
  }

  @After
  public void tearDown() {
    // Reset so later tests see no newer version.
    server.setLatestVersion(null, 0, false);
  }

  /** The next started activity with the action, past others (the permission request). */
  private Intent awaitStarted(String action) throws InterruptedException {
    // Drains started activities until one has the action. Activities passed over are dropped, so a
    // later call cannot see them. The one-element array carries the match out of the lambda.
    Intent[] found = new Intent[1];
    await(() -> {
      for (Intent next; found[0] == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
        found[0] = action.equals(next.getAction()) ? next : null;
      }
      return found[0] != null;
    });
    return found[0];
  }

  /** What the game screen's version check opens. */
  private Intent openedByTheGameScreen() throws InterruptedException {
    // Setting up the game screen runs its version check, which starts the upgrade screen from the
    // application.
    Robolectric.buildActivity(UnityMatchGameActivity.class).setup();
    await(() -> shadowOf(app).peekNextStartedActivity() != null);
    Intent open = shadowOf(app).getNextStartedActivity();
    assertEquals(UpgradeActivity.class.getName(), open.getComponent().getClassName());
    return open;
  }

  private File apkFile() {
    // The name joins the version and the 300 the server was given: evlaza-1.4.0-300.apk.
    return new File(StorageUtils.getDownloadDir(), "evlaza-1.4.0-300.apk");
  }

  private void assertInstalls(Intent install) {
    assertEquals("application/vnd.android.package-archive", install.getType());
    assertEquals("com.assemble.battle.cn.fileprovider", install.getData().getAuthority());
    // Parsing the downloaded file as a package shows the 1.4.0 archive arrived whole, not just
    // that an intent was sent.
    assertEquals("1.4.0", app.getPackageManager().getPackageArchiveInfo(apkFile().getPath(), 0).versionName);
  }

  @Test
  public void forcedUpdateDownloadsWithProgressAndInstalls() throws Exception {
    UpgradeActivity activity = Robolectric.buildActivity(UpgradeActivity.class, openedByTheGameScreen()).setup().get();
    assertEquals("Version: 1.4.0", ((TextView) activity.findViewById(R.id.version)).getText().toString());
    assertEquals("Version 1.4.0", ((TextView) activity.findViewById(R.id.version_info)).getText().toString());
    // The decimal separator follows the locale, so both a dot and a comma are accepted.
    assertTrue(((TextView) activity.findViewById(R.id.app_size)).getText().toString().matches("Size: 0[.,]\\dK"));
    // A forced update shows no "later" button.
    assertEquals(View.GONE, activity.findViewById(R.id.later).getVisibility());
    activity.onBackPressed();
    assertFalse("a forced update blocks back", activity.isFinishing());

    activity.findViewById(R.id.upgrade).performClick();
    assertEquals(STORAGE[0], shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    shadowOf(app).grantPermissions(STORAGE);
    // 0 in the results is PERMISSION_GRANTED. The grant is also made on the application above so
    // later checks agree.
    activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, STORAGE, new int[] {0, 0});
    ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
    assertTrue(progress.isShowing());

    // The install intent comes only after the download, by which time the progress dialog has
    // reached 100 and closed.
    Intent install = awaitStarted(Intent.ACTION_VIEW);
    assertEquals(100, progress.getProgress());
    assertFalse(progress.isShowing());
    assertInstalls(install);
  }

  @Test
  public void downloadedApkShowsInstallAtOnce() throws Exception {
    shadowOf(app).grantPermissions(STORAGE);
    Intent open = openedByTheGameScreen();
    // This first screen downloads on its own, because permission is already granted.
    Robolectric.buildActivity(UpgradeActivity.class, open).setup(); // downloads in the background
    // Waits until the file parses as a package, which means the download has finished.
    await(() -> app.getPackageManager().getPackageArchiveInfo(apkFile().getPath(), 0) != null);

    // A second screen for the same update finds the file and offers install without downloading.
    UpgradeActivity activity = Robolectric.buildActivity(UpgradeActivity.class, open).setup().get();
    assertEquals("Install", ((TextView) activity.findViewById(R.id.upgrade)).getText().toString());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.has_download).getVisibility());
    activity.findViewById(R.id.upgrade).performClick();
    assertInstalls(awaitStarted(Intent.ACTION_VIEW));
  }

  @Test
  public void refusedPermissionLeadsToTheSettingsAndPlayChannelToTheStore() throws Exception {
    Intent open = openedByTheGameScreen();
    UpgradeActivity activity = Robolectric.buildActivity(UpgradeActivity.class, open).setup().get();
    activity.findViewById(R.id.upgrade).performClick();
    // -1 is PERMISSION_DENIED for both, which brings up the guide to the settings.
    activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, STORAGE, new int[] {-1, -1});
    ShadowLooper.idleMainLooper();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertEquals(app.getString(R.string.permission_save_obtain),
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    // The positive button opens this app's details in the settings and leaves the guide showing.
    dialog.findViewById(android.R.id.button1).performClick();
    assertEquals("package:com.assemble.battle.cn",
        awaitStarted(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).getDataString());
    TextView cancel = dialog.findViewById(android.R.id.button2);
    assertEquals(app.getString(R.string.text_cancel), cancel.getText().toString());
    assertTrue("settings keep the guide open", dialog.isShowing());
    cancel.performClick();
    ShadowLooper.idleMainLooper();
    assertFalse(dialog.isShowing());

    // A Play build names its channel in the manifest: "upgrade" opens the store, nothing downloads.
    shadowOf(app).grantPermissions(STORAGE);
    // The channel is set before the next screen is built.
    app.getApplicationInfo().metaData = new Bundle();
    app.getApplicationInfo().metaData.putString("UMENG_CHANNEL", "googleplay_lite_us_massbattle");
    // Only requests after this point are checked for a download.
    int requests = server.requestLog().size();
    activity = Robolectric.buildActivity(UpgradeActivity.class, open).setup().get();
    activity.findViewById(R.id.upgrade).performClick();
    assertEquals("market://details?id=com.assemble.battle.cn", awaitStarted(Intent.ACTION_VIEW).getDataString());
    assertFalse(server.requestLog().stream().skip(requests).anyMatch(r -> r.contains("/download/")));
  }
}
