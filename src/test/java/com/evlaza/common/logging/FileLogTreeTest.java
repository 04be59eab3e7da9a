/*
 * Checks file logging under Robolectric. In a non-debuggable build the last planted Timber tree is
 * NoOpLogTree. A FileLogTree planted by the test writes tagged entries to app-specific external
 * storage, halves its file once it grows past 10 MB, and loses no entries logged from several
 * threads at once. Each test uproots its tree in finally so later tests stop writing to its file.
 * Entries are written on a background thread, so awaitLastLine polls the file until the expected
 * entry is the last line.
 */
package com.evlaza.common.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evlaza.common.helper.NoOpLogTree;
import com.evlaza.games.TestServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import timber.log.Timber;

/** Logging: a release build plants the tree that drops logs; FileLogTree writes and trims a log file. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FileLogTreeTest {

  /** The file's lines once its last line ends with the text (written on a background thread). */
  private static List<String> awaitLastLine(File file, String end) throws Exception {
    List<String> lines = List.of();
    // The file is read at most 250 times, 20 ms apart, so about five seconds pass before the
    // assertions below fail.
    for (int i = 0; i < 250 && (lines.isEmpty() || !lines.get(lines.size() - 1).endsWith(end)); i++) {
      Thread.sleep(20);
      // read as the file stands, a character cut by a write in progress included
      lines = file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).lines()
          .collect(Collectors.toList()) : lines;
    }
    assertTrue(end, lines.get(lines.size() - 1).endsWith(end));
    assertTrue(lines.get(0), lines.get(0).startsWith("DeviceInfo : "));
    return lines;
  }

  @Test
  public void releaseDropsLogsAndFileTreeWritesAndTrims() throws Exception {
    TestServer.get();
    Application app = RuntimeEnvironment.getApplication();
    List<Timber.Tree> forest = Timber.forest();
    assertTrue("a build that is not debuggable", forest.get(forest.size() - 1) instanceof NoOpLogTree);

    FileLogTree tree = new FileLogTree(app, app.getPackageName());
    Timber.plant(tree);
    try {
      File log = new File(app.getExternalFilesDir("Acmesoft"), "app_log_file.log");
      Timber.tag("Upgrade").w("download %d%%", 42);
      // An entry line ends with the process name, the level letter, the tag and the formatted
      // message, in which "%d%%" has become "42%".
      awaitLastLine(log, "/" + app.getPackageName() + " W/Upgrade: download 42%");

      // past 10 MB the older half goes, whole lines and as written; the first line (the device) stays
      Files.write(log.toPath(), "一行 of an earlier run\n".repeat(440_000).getBytes(StandardCharsets.UTF_8),
          StandardOpenOption.APPEND);
      // The filler appended above is 440,000 lines of 25 UTF-8 bytes each (the two Chinese
      // characters take three bytes apiece), 11,000,000 bytes in all. This next entry therefore
      // finds the file past 10 MB.
      Timber.tag("Upgrade").e("done");
      List<String> lines = awaitLastLine(log, "E/Upgrade: done");
      assertTrue(log.length() < 6 * 1024 * 1024);
      // Every line between the device line and the new entry is the filler. So the cut fell on a
      // line boundary and left no broken character.
      assertEquals(Set.of("一行 of an earlier run"), new HashSet<>(lines.subList(1, lines.size() - 1)));
    } finally {
      Timber.uproot(tree);
    }
  }

  @Test
  public void entriesLoggedFromThreadsAtOnceAreAllWritten() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    FileLogTree tree = new FileLogTree(app, "Threads");
    Timber.plant(tree);
    try {
      Thread[] threads = new Thread[4];
      // Four threads logging 500 entries each give the 2000 entries counted below.
      for (int t = 0; t < threads.length; t++) {
        threads[t] = new Thread(() -> {
          for (int i = 0; i < 500; i++) {
            Timber.tag("Worker").i("entry %d", i);
          }
        });
        threads[t].start();
      }
      for (Thread thread : threads) {
        thread.join();
      }
      Timber.tag("Main").i("last");
      List<String> lines = awaitLastLine(new File(app.getExternalFilesDir("Acmesoft"), "Threads.log"), "I/Main: last");
      assertEquals(2000, lines.stream().filter(line -> line.contains(" I/Worker: entry ")).count());
    } finally {
      Timber.uproot(tree);
    }
  }
}
