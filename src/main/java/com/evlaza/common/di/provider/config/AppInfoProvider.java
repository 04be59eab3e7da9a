package com.evlaza.common.di.provider.config;

/**
 * What the network layer needs to know about the app and the device.
 */
public interface AppInfoProvider {
  String getAppId();

  String getAppSecret();

  String getAppVersion();

  String getDeviceId();

  String getUserAgent();
}
