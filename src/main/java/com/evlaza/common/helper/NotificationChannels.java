/*
 * Registers two notification channels. "system" has high importance, lights and vibration;
 * "subscribe" has default importance, lights and no vibration. Both show badges, are fully visible
 * on the lock screen and use the accent colour for their light.
 */
package com.evlaza.common.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.evlaza.common.R;

public final class NotificationChannels {

  /**
   * Create notification channels
   */
  public static void createChannels(Context context) {
    // Channels exist only from Android O (API 26); on earlier versions NotificationChannel is
    // unavailable, so the method returns without doing anything.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return;
    }

    // Notifications must name these ids to land in a channel; a changed id registers a separate
    // new channel.
    String channelSystemId = "system";
    String channelSystemName = context.getString(R.string.notification_channel_system);

    NotificationChannel systemChannel = new NotificationChannel(channelSystemId,
        channelSystemName, NotificationManager.IMPORTANCE_HIGH);
    systemChannel.enableLights(true);
    systemChannel.enableVibration(true);
    systemChannel.setLightColor(ContextCompat.getColor(context, R.color.colorAccent));
    systemChannel.setShowBadge(true);
    systemChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

    String channelSubscribeId = "subscribe";
    String channelSubscribeName = context.getString(R.string.notification_channel_subscribe);

    NotificationChannel subscribeChannel = new NotificationChannel(channelSubscribeId,
        channelSubscribeName, NotificationManager.IMPORTANCE_DEFAULT);
    subscribeChannel.enableLights(true);
    subscribeChannel.enableVibration(false);
    subscribeChannel.setLightColor(ContextCompat.getColor(context, R.color.colorAccent));
    subscribeChannel.setShowBadge(true);
    subscribeChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

    NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Without the service, neither channel is registered.
    if (notificationManager == null) {
      return;
    }
    // Registering an id that already exists keeps its current behaviour settings, so changes above
    // reach only installs where that id is new.
    notificationManager.createNotificationChannel(systemChannel);
    notificationManager.createNotificationChannel(subscribeChannel);
  }
}
