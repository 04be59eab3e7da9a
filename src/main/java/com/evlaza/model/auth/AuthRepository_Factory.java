/*
 * Provider that builds a new AuthRepository on each get(), pulling a TokenApi from the supplied
 * provider each time. It keeps no instance of its own.
 */
package com.evlaza.model.auth;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Provider<AuthRepository> {
  private final Provider<TokenApi> tokenApiProvider;

  public AuthRepository_Factory(Provider<TokenApi> tokenApiProvider) {
    this.tokenApiProvider = tokenApiProvider;
  }

  @Override
  public AuthRepository get() {
    return provideInstance(tokenApiProvider);
  }

  public static AuthRepository provideInstance(Provider<TokenApi> tokenApiProvider) {
    // Whether repositories share one TokenApi depends only on how the passed provider is scoped.
    return new AuthRepository(tokenApiProvider.get());
  }

  public static AuthRepository_Factory create(Provider<TokenApi> tokenApiProvider) {
    return new AuthRepository_Factory(tokenApiProvider);
  }

  /**
   * Builds directly from a ready TokenApi, bypassing any provider.
   */
  public static AuthRepository newAuthRepository(TokenApi tokenApi) {
    return new AuthRepository(tokenApi);
  }
}
