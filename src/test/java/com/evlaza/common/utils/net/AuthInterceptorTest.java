/*
 * Tests AuthInterceptor by sending requests through an OkHttp client whose second interceptor
 * records the request as it leaves the first and answers 200 with "{}" without any network. Each
 * test then reads the query parameters and headers the interceptor added. An Auth-Type header
 * picks the mode: token requests are signed with the login's MAC key, Basic requests with a key
 * derived from the app id and secret, and ThirdParty requests are left unsigned. The mac parameter
 * is checked by rebuilding the signed text and hashing it with lowercase hex SHA-1.
 */
package com.evlaza.common.utils.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import com.evlaza.common.di.provider.config.AppInfoProvider;
import com.evlaza.common.pref.DevicePreferences;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthInterceptorTest {

  /**
   * Fixed app info: the device id is expected back as random_str and the user agent as the
   * User-Agent header.
   */
  private final AppInfoProvider info = new AppInfoProvider() {
    @Override public String getAppId() { return "app-1"; }
    @Override public String getAppSecret() { return "s3cret"; }
    @Override public String getAppVersion() { return "1.0.17"; }
    @Override public String getDeviceId() { return "device-42"; }
    @Override public String getUserAgent() { return "EvlaZa/1.0.17"; }
  };

  private AuthInterceptor interceptor;

  @Before
  public void setUp() {
    // DevicePreferences gets the Robolectric application as its context before the interceptor is
    // constructed.
    DevicePreferences.setContext(RuntimeEnvironment.getApplication());
    interceptor = new AuthInterceptor(info);
    interceptor.setChannel("official");
    // The country is set as "CN" but is expected as "cn" in device_country.
    interceptor.setCountry("CN");
  }

  private Request send(Request request) throws IOException {
    // The recorded request is the one AuthInterceptor passed on, because OkHttp requests are
    // immutable and a rewrite makes a new object.
    AtomicReference<Request> seen = new AtomicReference<>();
    OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(chain -> {
          seen.set(chain.request());
          return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
              .code(200).message("OK")
              .body(ResponseBody.create(MediaType.get("application/json"), "{}")).build();
        })
        .build();
    client.newCall(request).execute().close();
    return seen.get();
  }

  /**
   * Lowercase hex of the 20-byte SHA-1, giving 40 characters.
   */
  private static String sha1Hex(String s) {
    return new String(Hex.encodeHex(DigestUtils.sha1(s))).toLowerCase();
  }

  @Test
  public void tokenAuthSignsWithTheMacKeyOfTheLogin() throws IOException {
    interceptor.setTokenAndMacKey("tok-9", "mac-9");
    interceptor.setUid(7);

    Request out = send(new Request.Builder().url("http://127.0.0.1/joy/balance").build());

    HttpUrl url = out.url();
    assertEquals("tok-9", url.queryParameter("token"));
    assertEquals("device-42", url.queryParameter("random_str"));
    assertEquals("official", url.queryParameter("app_channel"));
    assertEquals("cn", url.queryParameter("device_country"));
    // The signed text joins name=value pairs with no separator, in the order token, timestamp,
    // random_str. The timestamp is read back from the URL because the interceptor chooses it at
    // send time.
    String plain = "token=tok-9timestamp=" + url.queryParameter("timestamp") + "random_str=device-42";
    // The MAC key given with the token is appended as mac_key=.
    assertEquals(sha1Hex(plain + "mac_key=mac-9"), url.queryParameter("mac"));
    // Token mode adds no Authorization header.
    assertNull(out.header("Authorization"));
    assertEquals("EvlaZa/1.0.17", out.header("User-Agent"));
  }

  @Test
  public void basicAuthSignsWithTheAppSecretAndDropsTheAuthTypeHeader() throws IOException {
    Request out = send(new Request.Builder().url("http://127.0.0.1/tokens/device")
        .header("Auth-Type", "Basic").build());

    HttpUrl url = out.url();
    // The Auth-Type marker is only an instruction to the interceptor and is removed before
    // sending.
    assertNull(out.header("Auth-Type"));
    assertNull(url.queryParameter("token"));
    // The Basic signing key is itself a SHA-1 hex of the app id directly followed by the secret.
    String secret = sha1Hex("app-1" + "s3cret");
    // Without a token, the signed text starts at timestamp.
    String plain = "timestamp=" + url.queryParameter("timestamp") + "random_str=device-42";
    assertEquals(sha1Hex(plain + "mac_key=" + secret), url.queryParameter("mac"));
    // Base64 of "id:secret" without line breaks, as the Basic scheme sends it.
    String basic = Base64.encodeToString("app-1:s3cret".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    assertEquals("Basic " + basic, out.header("Authorization"));
  }

  @Test
  public void thirdPartyCallsAreLeftUnsigned() throws IOException {
    Request out = send(new Request.Builder().url("http://127.0.0.1/geo")
        .header("Auth-Type", "ThirdParty").build());

    assertFalse(out.url().queryParameterNames().contains("mac"));
    assertNull(out.header("Authorization"));
  }
}
