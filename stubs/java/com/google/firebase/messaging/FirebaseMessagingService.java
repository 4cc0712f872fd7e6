/*
 * Stand-in for Firebase Cloud Messaging (not served by any Maven registry): the service that the
 * push host starts with a message's data as intent extras; each start hands one message to
 * onMessageReceived.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null) {
      onMessageReceived(new RemoteMessage(intent.getExtras()));
    }
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  public void onMessageReceived(RemoteMessage remoteMessage) {
  }

  @Override public IBinder onBind(Intent intent) {
    return null;
  }
}
