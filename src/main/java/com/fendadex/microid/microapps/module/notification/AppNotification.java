/*
 * Handles each incoming push message in one pass. It flags the notification dialog through
 * PreferenceApi, builds a Splash intent carrying only the data keys the message has, and posts it
 * under one fixed id.
 */
package com.fendadex.microid.microapps.module.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.fendadex.microid.coreapi.PreferenceApi;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.splash.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import javax.inject.Inject;

/**
 * Receives pushed messages. Each one turns the Home notification dialog on and posts a system
 * notification whose tap opens Splash with the message's title, message, image and sub_text,
 * which Splash hands on to Home.
 */
public class AppNotification extends FirebaseMessagingService {
  private static final String CHANNEL_ID = "notifications";

  @Inject PreferenceApi preferenceApi;

  @Override public void onCreate() {
    super.onCreate();
    // Injection runs in onCreate, before any message is delivered, so preferenceApi is set when
    // onMessageReceived uses it.
    App.get(this).getComponent().inject(this);
  }

  @Override public void onMessageReceived(RemoteMessage remoteMessage) {
    Map<String, String> data = remoteMessage.getData();
    preferenceApi.showNotificationDialog(true);

    Intent intent = new Intent(this, SplashActivity.class);
    // CLEAR_TASK with NEW_TASK drops any existing task, so a tap starts Splash afresh.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    // Keys missing from the data are skipped, so Splash gets no extra for them rather than a null
    // one.
    for (String key : new String[] { "title", "message", "image", "sub_text" }) {
      if (data.containsKey(key)) {
        intent.putExtra(key, data.get(key));
      }
    }
    // With request code 0 and FLAG_UPDATE_CURRENT, a later message reuses the same PendingIntent
    // and replaces its extras.
    PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

    NotificationManager manager =
        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    // Channels exist only from Android O onward; creating one again with the same id keeps the
    // existing channel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
          getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
    }
    // With the fixed id 0, a new message replaces the notification already shown.
    manager.notify(0, new NotificationCompat.Builder(this, CHANNEL_ID)
        .setSmallIcon(R.drawable.brand_logo)
        .setContentTitle(data.get("title"))
        .setContentText(data.get("message"))
        .setAutoCancel(true)
        .setContentIntent(pendingIntent)
        .build());
  }
}
