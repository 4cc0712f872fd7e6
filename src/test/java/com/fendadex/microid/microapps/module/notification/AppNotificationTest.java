package com.fendadex.microid.microapps.module.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.ServerSetting;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.fendadex.microid.microapps.module.splash.SplashActivity;
import com.fendadex.microid.standin.StandInServer;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A pushed message, handed to the service as the push host does, up to Home's dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class AppNotificationTest {
  private StandInServer server;

  @Before public void setUp() throws Exception {
    server = StandInServer.start(0);
    System.setProperty(ServerSetting.PROPERTY, server.url());
  }

  @After public void tearDown() {
    server.stop();
    System.clearProperty(ServerSetting.PROPERTY);
  }

  /** Splash opened with the intent, then the Home that it starts after its delay. */
  private static HomeActivity openThroughSplash(Intent intent) {
    // Two seconds of looper time covers Splash's delay. Home is then built from the intent Splash
    // started, so whatever extras Splash passes on reach Home.
    Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    return Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity())
        .setup().get();
  }

  @Test public void messageIsNotifiedAndShownOnceOnHome() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
        .putExtra("title", "Diwali offer")
        .putExtra("message", "Flat 20% off this week")
        .putExtra("sub_text", "On all routes");
    // Starting the service with the push intent makes it build and post the notification from
    // these extras.
    Robolectric.buildService(AppNotification.class, push).create().startCommand(0, 1);

    NotificationManager manager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Robolectric starts each test with no notifications, so index 0 is the one this push posted.
    Notification notification = shadowOf(manager).getAllNotifications().get(0);
    assertEquals("Diwali offer", shadowOf(notification).getContentTitle());
    assertEquals("Flat 20% off this week", shadowOf(notification).getContentText());

    // The pending intent's saved intent is what a tap would send, and it must lead to Splash.
    Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    openThroughSplash(tap);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals("Diwali offer", ((MaterialDialog) dialog).getTitleView().getText().toString());
    assertEquals("Flat 20% off this week",
        ((TextView) dialog.findViewById(R.id.tv_notification_message)).getText().toString());
    // The sub text is checked only in the dialog, not on the notification.
    assertEquals("On all routes",
        ((TextView) dialog.findViewById(R.id.tv_notification_sub_text)).getText().toString());
    dialog.dismiss();

    // The flag is cleared once shown: the same extras again show nothing.
    openThroughSplash(tap);
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    // A plain launch carries none of the message extras, so it must show no dialog either.
    Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    openThroughSplash(launcher);
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }
}
