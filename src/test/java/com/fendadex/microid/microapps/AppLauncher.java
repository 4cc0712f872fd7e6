package com.fendadex.microid.microapps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fendadex.microid.standin.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as a user does from its launcher icon, under Robolectric, the app's host here,
 * against the stand-in server (started here unless -Dmicroid.server names one). Not a test:
 * {@code mvn test -Dtest=AppLauncher}. It prints the title of the screen that the start leads to
 * and writes its window to target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

  @Test public void launch() throws Exception {
    if (System.getProperty(ServerSetting.PROPERTY) == null) {
      System.setProperty(ServerSetting.PROPERTY, StandInServer.start(0).url());
    }
    Context context = RuntimeEnvironment.getApplication();
    Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Activity splash = start(launcher);
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

    Activity screen = start(shadowOf(splash).getNextStartedActivity());
    for (int i = 0; i < 30; i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
    }
    System.out.println("Screen: " + screen.getClass().getSimpleName()
        + ", title: " + screen.getTitle());

    View window = screen.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(bitmap));
    File png = new File("target/launch.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Window: " + png.getAbsolutePath());
  }

  private static Activity start(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> type =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(type, intent).setup().get();
  }
}
