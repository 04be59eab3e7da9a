/*
 * Builds the app's HTTP stack by hand from its generated module factories, against a new ApiServer
 * for each test, and drives the auth and user repositories through it. setUp wires Gson, the auth
 * interceptor, OkHttp and Retrofit to the server's base URL, and opens the database helper;
 * tearDown closes the database and stops the server. login exchanges a device id for a Self and
 * copies its token, MAC key and uid into the shared interceptor, so later requests are signed as
 * that user. The tests cover a first and a repeated device login, a fetched user stored and read
 * back, and an error code raised by a bad token.
 */
package com.evlaza.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.evlaza.common.di.provider.ClientModule;
import com.evlaza.common.di.provider.ClientModule_ProvideAuthInterceptorFactory;
import com.evlaza.common.di.provider.ClientModule_ProvideGsonFactory;
import com.evlaza.common.di.provider.ClientModule_ProvideOkHttpClientFactory;
import com.evlaza.common.di.provider.ClientModule_ProvideRetrofitFactory;
import com.evlaza.common.di.provider.config.ApiConfig;
import com.evlaza.common.di.provider.config.AppInfoProvider;
import com.evlaza.common.di.provider.config.NetworkServerConfig;
import com.evlaza.common.pref.DevicePreferences;
import com.evlaza.common.utils.net.ApiError;
import com.evlaza.common.utils.net.AuthInterceptor;
import com.evlaza.common.utils.net.ErrorCodes;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.auth.module.TokenApiModule;
import com.evlaza.model.auth.module.TokenApiModule_ProvideTokenApiFactory;
import com.evlaza.model.db.DatabaseHelper;
import com.evlaza.model.db.user.User;
import com.evlaza.model.factory.ModelAutoGsonAdapterFactory;
import com.evlaza.model.provider.ModelConfigModule;
import com.evlaza.model.provider.ModelConfigModule_ProvideDateTimeFormatterFactory;
import com.evlaza.model.provider.ModelDatabaseModule;
import com.evlaza.model.provider.ModelDatabaseModule_ProvideDatabaseHelperFactory;
import com.evlaza.model.provider.ModelDatabaseModule_ProvideUserDaoFactory;
import com.evlaza.model.user_info.UserRepository;
import com.evlaza.model.user_info.module.UserInfoModule;
import com.evlaza.model.user_info.module.UserInfoModule_ProvideUserInfoApiFactory;
import com.evlaza.model.user_info.types.Self;
import com.google.gson.Gson;

import apiserver.ApiServer;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/** The model's repositories over the app's own Retrofit client, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ModelApiTest {
  private ApiServer server;
  /**
   * Shared by Retrofit and login: credentials set on it apply to every later request made through
   * retrofit in the same test.
   */
  private AuthInterceptor interceptor;
  private Retrofit retrofit;
  private DatabaseHelper database;

  @Before
  public void setUp() throws Exception {
    DevicePreferences.setContext(RuntimeEnvironment.getApplication());
    // Because a server is created here and stopped in tearDown, accounts made in one test do not
    // carry over into the next.
    server = new ApiServer(0, 7).start();
    // Fixed app and device identity, passed to both the auth interceptor and the Retrofit
    // provider.
    AppInfoProvider info = new AppInfoProvider() {
      @Override public String getAppId() { return "app-1"; }
      @Override public String getAppSecret() { return "s3cret"; }
      @Override public String getAppVersion() { return "1.0.17"; }
      @Override public String getDeviceId() { return "device-42"; }
      @Override public String getUserAgent() { return "EvlaZa/1.0.17"; }
    };
    ClientModule client = new ClientModule();
    ApiConfig config = new ApiConfig(
        ModelConfigModule_ProvideDateTimeFormatterFactory.proxyProvideDateTimeFormatter(new ModelConfigModule()),
        ModelAutoGsonAdapterFactory.create());
    Gson gson = ClientModule_ProvideGsonFactory.proxyProvideGson(client, config);
    interceptor = ClientModule_ProvideAuthInterceptorFactory.proxyProvideAuthInterceptor(client, info);
    interceptor.setCountry("CN");
    // Retrofit receives the interceptor directly along with the OkHttp client from the same
    // module, and takes its base URL from the running server.
    retrofit = ClientModule_ProvideRetrofitFactory.proxyProvideRetrofit(client,
        ClientModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(client), interceptor, gson,
        new NetworkServerConfig(server.baseUrl()), info);
    database = ModelDatabaseModule_ProvideDatabaseHelperFactory.proxyProvideDatabaseHelper(
        new ModelDatabaseModule(), RuntimeEnvironment.getApplication());
  }

  @After
  public void tearDown() {
    database.close();
    server.stop();
  }

  /**
   * Repositories are built fresh on each call, but they share retrofit and database, so any state
   * lives there rather than in the repository.
   */
  private AuthRepository authRepository() {
    return new AuthRepository(TokenApiModule_ProvideTokenApiFactory.proxyProvideTokenApi(
        new TokenApiModule(), retrofit));
  }

  private UserRepository userRepository() {
    return new UserRepository(
        UserInfoModule_ProvideUserInfoApiFactory.proxyProvideUserInfoApi(new UserInfoModule(), retrofit),
        ModelDatabaseModule_ProvideUserDaoFactory.proxyProvideUserDao(new ModelDatabaseModule(), database));
  }

  private Self login(String deviceId) {
    // timeout turns a missing response into an error after ten seconds instead of blocking
    // indefinitely, and blockingFirst returns the first Self emitted.
    Self self = authRepository().deviceToken(deviceId).timeout(10, TimeUnit.SECONDS).blockingFirst();
    interceptor.setTokenAndMacKey(self.getToken(), self.getMac_key());
    interceptor.setUid(self.getUid());
    return self;
  }

  @Test
  public void deviceLoginGivesASelfWithATokenAndKeepsTheAccount() {
    Self first = login("device-42");
    assertTrue(first.getUid() > 0);
    assertFalse(first.getToken().isEmpty());
    assertFalse(first.getMac_key().isEmpty());
    assertTrue(first.isIs_new());

    // A second login with the same device id must return the same uid with is_new false, which
    // shows the server kept the account from the first call.
    Self again = login("device-42");
    assertEquals(first.getUid(), again.getUid());
    assertFalse(again.isIs_new());
    // The request log confirms that the login went over HTTP to the device token endpoint.
    assertTrue(server.requestLog().contains("POST /tokens/device"));
  }

  @Test
  public void refreshUserStoresTheUserInRoomAndReadsItBack() {
    Self self = login("device-7");
    UserRepository repository = userRepository();

    // refreshUser fetches over the network, and observeUser reads from the database, so matching
    // usernames show the fetched user was stored.
    User fetched = repository.refreshUser(self.getUid()).timeout(10, TimeUnit.SECONDS).blockingFirst();
    User stored = repository.observeUser(self.getUid()).timeout(10, TimeUnit.SECONDS).blockingFirst();

    assertEquals(self.getUid(), stored.getUid());
    assertEquals(fetched.getUsername(), stored.getUsername());
    assertNotNull(stored.getUsername());
  }

  @Test
  public void anApiErrorReachesErrorCodesWithItsCode() {
    Self self = login("device-9");
    // Only the token is replaced and the MAC key stays the real one, so any rejection is caused by
    // the token.
    interceptor.setTokenAndMacKey("not-a-token", self.getMac_key());
    try {
      userRepository().refreshUser(self.getUid()).timeout(10, TimeUnit.SECONDS).blockingFirst();
      fail("expected an API error");
    } catch (ApiError e) {
      assertEquals(ApiServer.ERR_TOKEN, ErrorCodes.extractErrorCode(e));
    }
  }
}
