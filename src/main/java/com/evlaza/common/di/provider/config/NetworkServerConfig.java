/*
 * Holds the API server's base URL as one immutable string set at construction.
 */
package com.evlaza.common.di.provider.config;

/**
 * Where the API server is.
 */
public final class NetworkServerConfig {
  private final String baseUrl;

  public NetworkServerConfig(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  public String getBaseUrl() {
    return baseUrl;
  }
}
