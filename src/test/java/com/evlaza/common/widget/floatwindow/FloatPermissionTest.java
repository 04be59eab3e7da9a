/*
 * Checks FloatPermission.hasOverlayPermission twice. First with the Robolectric application, whose
 * trial overlay window succeeds, then with a wrapper context whose WindowManager throws
 * BadTokenException from every method. In the refusing case the check returns false and logs one
 * message through Timber. A planted tree collects that message and is uprooted in finally, so a
 * failed assertion cannot leave it catching later tests' logs.
 */
package com.evlaza.common.widget.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;

import com.evlaza.games.TestServer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import timber.log.Timber;

/** The overlay permission check: a trial overlay window; a refused one is logged through Timber. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FloatPermissionTest {

  @Test
  public void overlayWindowDecidesThePermission() {
    // Starts the server before the lazily started application is first requested.
    TestServer.get();
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(FloatPermission.hasOverlayPermission(app));

    // a device without the permission refuses the overlay window
    WindowManager refusing = (WindowManager) Proxy.newProxyInstance(WindowManager.class.getClassLoader(),
        new Class<?>[] {WindowManager.class}, (proxy, method, args) -> {
          throw new WindowManager.BadTokenException("permission denied for window type 2038");
        });
    Context device = new ContextWrapper(app) {
      @Override
      public Object getSystemService(String name) {
        // Only the window service is swapped out; every other service still comes from the
        // application.
        return Context.WINDOW_SERVICE.equals(name) ? refusing : super.getSystemService(name);
      }
    };
    List<String> errors = new ArrayList<>();
    Timber.Tree tree = new Timber.Tree() {
      @Override
      protected void log(int priority, String tag, String message, Throwable t) {
        errors.add(message);
      }
    };
    Timber.plant(tree);
    try {
      assertFalse(FloatPermission.hasOverlayPermission(device));
    } finally {
      Timber.uproot(tree);
    }
    // The expected text is a fixed prefix plus the exception's toString, meaning its class name, a
    // colon and its message.
    assertEquals(List.of("hasPermissionForO e:android.view.WindowManager$BadTokenException: "
        + "permission denied for window type 2038"), errors);
  }
}
