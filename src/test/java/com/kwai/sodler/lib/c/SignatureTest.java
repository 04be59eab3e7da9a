/*
 * Checks that b.b returns the lowercase hex MD5 of the package's signing certificate, and an empty
 * string when the package has no signatures or is not installed. The package info is changed
 * through the Robolectric package manager shadow between the checks.
 */
package com.kwai.sodler.lib.c;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.Signature;

import com.evlaza.games.TestServer;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** The plugin loader names the app's signing certificate by its MD5, or "" when it has none. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SignatureTest {

  @Test
  public void signatureDigestOrEmpty() throws Exception {
    TestServer.get();
    Application app = RuntimeEnvironment.getApplication();
    Signature certificate = new Signature("3082019a30820103a003020102");
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
        new Signature[] {certificate};
    // %032x pads the digest to 32 lowercase hex digits, keeping the leading zeros that BigInteger
    // drops, and signum 1 keeps the value non-negative.
    String md5 = String.format("%032x",
        new BigInteger(1, MessageDigest.getInstance("MD5").digest(certificate.toByteArray())));
    assertEquals(md5, b.b(app));

    // An empty signature array is the case of an installed package with no certificate.
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
        new Signature[0];
    assertEquals("", b.b(app));
    // A wrapper that reports a package name the package manager does not know, so the package
    // lookup fails.
    Context unknownPackage = new ContextWrapper(app) {
      @Override
      public String getPackageName() {
        return "com.example.not.installed";
      }
    };
    assertEquals("", b.b(unknownPackage));
  }
}
