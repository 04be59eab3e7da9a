/*
 * Runs the whole app as one JUnit test, starting from the splash activity against an ApiServer
 * that reloads the accounts saved by the previous run. The server's URL goes into the base-URL
 * system property before the lazily started application exists. Saved preferences are copied into
 * Robolectric's data directory. A loop of at most 20 steps then lets the looper settle, prints
 * anything new, taps agree on the compliance dialog and follows each activity that was started.
 * Afterwards it prints the login state and the messages sent to Unity. Accounts and preferences
 * are written back to target/app-data for the next run.
 */
package com.evlaza.games;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.assemble.battle.cn.R;
import com.evlaza.games.app.App;
import com.evlaza.games.app.di.NetworkModule;
import com.evlaza.games.controller.splash.SplashActivity;
import com.unity3d.player.UnityPlayer;

import apiserver.ApiServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start command (see README): the stand-in API server and the app in Robolectric, from the
 * launcher activity, as installed on a device whose data is kept in target/app-data between runs.
 * A scripted user agrees to the compliance dialog; each screen, dialog and answered request is
 * printed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStart {
  private static final Path DATA = Path.of("target", "app-data");
  /**
   * Keys already printed, such as a screen name or "screen/Fragment", so each thing is reported
   * once per run.
   */
  private final Set<String> seen = new HashSet<>();

  @Test
  public void start() throws Exception {
    Path prefs = DATA.resolve("shared_prefs");
    Path accounts = DATA.resolve("server-accounts.json");
    ApiServer server = new ApiServer(0);
    if (Files.exists(accounts)) {
      server.loadAccounts(accounts);
    }
    server.setRequestListener(line -> System.out.println("  server answered: " + line));
    server.start();
    // The property has to be set before the first activity is built, since that is when the
    // application starts.
    System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.baseUrl());
    // This is the same directory that TestServer.seedPreferences writes to, so copied files are
    // what the app reads at start.
    Path dataDir = RuntimeEnvironment.getTempDirectory()
        .createIfNotExists("com.assemble.battle.cn-dataDir");
    copy(prefs, dataDir.resolve("shared_prefs"));
    // The saved folder is checked, not the data directory, to tell a first run from a later one.
    System.out.println(Files.exists(prefs) ? "== start (data of an earlier run)" : "== start (fresh install)");

    Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // The loop stops after 20 steps, or after 4 steps in a row that start no activity. A
    // compliance tap skips the idle counter through continue. For example, if the splash opens the
    // next screen at step 2 and nothing follows, idle reaches 4 at step 6.
    for (int step = 0, idle = 0; step < 20 && idle < 4; step++) {
      settle();
      report(activity);
      DialogFragment compliance = (DialogFragment) ((FragmentActivity) activity)
          .getSupportFragmentManager().findFragmentByTag("ComplianceDialog");
      // getDialog is null before the dialog is created and after it is destroyed, so the fragment
      // alone is not enough.
      if (compliance != null && compliance.getDialog() != null && compliance.getDialog().isShowing()) {
        System.out.println("  user taps: agree");
        compliance.requireView().findViewById(R.id.btn_agree).performClick();
        continue;
      }
      Intent next = shadowOf(activity).getNextStartedActivity();
      // Any newly started activity resets the idle count to zero.
      idle = next == null ? idle + 1 : 0;
      if (next != null) {
        // The activity is built from the recorded Intent, so its extras arrive. The previous
        // activity is simply left behind.
        activity = Robolectric.buildActivity(
            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
      }
    }
    // One last settle lets work started by the final activity finish before the login state is
    // read.
    settle();
    App app = App.getInstance();
    System.out.println("== signed in: " + app.isLogin() + ", uid " + app.getUid()
        + (app.isGuest() ? " (guest)" : "") + ", cash " + app.getCurrentUserInfo().cash_balance().balance()
        + ", joy " + app.getCurrentUserInfo().joy_amount());
    for (UnityPlayer.Message message : UnityPlayer.getSentMessages()) {
      System.out.println("  native -> Unity: " + message);
    }

    Files.createDirectories(DATA);
    // Accounts and preferences are saved before the server stops.
    server.saveAccounts(accounts);
    copy(dataDir.resolve("shared_prefs"), prefs);
    server.stop();
    System.out.println("== data kept in " + DATA + "; run the command again to start on it");
  }

  private void settle() throws InterruptedException {
    // 30 rounds that each advance the main looper by 50 ms and sleep 50 ms real time. Looper time
    // and background threads both move on by about 1.5 s; the final idle runs whatever is due now.
    for (int i = 0; i < 30; i++) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
    }
    ShadowLooper.idleMainLooper();
  }

  private void report(Activity activity) {
    String screen = activity.getClass().getSimpleName();
    if (seen.add(screen)) {
      System.out.println("screen: " + screen);
    }
    android.view.ViewGroup splash = activity.findViewById(R.id.splash_container);
    // A child in the splash container means an ad view was added.
    if (splash != null && splash.getChildCount() > 0 && seen.add(screen + "/ad")) {
      System.out.println("  splash ad shown");
    }
    for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
      if (seen.add(screen + "/" + fragment.getClass().getSimpleName())) {
        System.out.println((fragment instanceof DialogFragment ? "  dialog: " : "  fragment: ")
            + fragment.getClass().getSimpleName());
      }
    }
  }

  private static void copy(Path from, Path to) throws Exception {
    // On a first run there is no saved folder, so nothing is copied.
    if (!Files.isDirectory(from)) {
      return;
    }
    Files.createDirectories(to);
    try (Stream<Path> files = Files.list(from)) {
      // Only direct entries of the folder are copied, and existing files of the same name are
      // overwritten.
      for (Path file : (Iterable<Path>) files::iterator) {
        Files.copy(file, to.resolve(file.getFileName()), StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }
}
