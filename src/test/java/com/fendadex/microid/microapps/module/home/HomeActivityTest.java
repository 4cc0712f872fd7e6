package com.fendadex.microid.microapps.module.home;

import static com.fendadex.microid.microapps.di.module.StandInApis.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fendadex.microid.microapps.BuildConfig;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.ServerSetting;
import com.fendadex.microid.microapps.module.Gallery.GalleryActivity;
import com.fendadex.microid.microapps.module.bookingview.ViewBookingFragment;
import com.fendadex.microid.microapps.module.cancelbookings.CancelBookingFragment;
import com.fendadex.microid.microapps.module.contactus.ContactUs;
import com.fendadex.microid.microapps.module.feedback.FeedbackFragment;
import com.fendadex.microid.microapps.module.misc.AboutUs;
import com.fendadex.microid.microapps.module.mybooking.MyBookingListFragment;
import com.fendadex.microid.microapps.module.search.SearchFragment;
import com.fendadex.microid.microapps.module.splash.SplashActivity;
import com.fendadex.microid.standin.StandInServer;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Home as the app's start reaches it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
  private StandInServer server;

  @Before public void setUp() throws Exception {
    // Port 0 lets the server take any free port. Its URL is then published for the app to read.
    server = StandInServer.start(0);
    System.setProperty(ServerSetting.PROPERTY, server.url());
  }

  @After public void tearDown() {
    server.stop();
    System.clearProperty(ServerSetting.PROPERTY);
    System.clearProperty(FirebaseRemoteConfig.VALUES_PROPERTY);
  }

  /** The launcher intent opens Splash, which opens Home after its delay. */
  private static HomeActivity startApp() {
    Context context = RuntimeEnvironment.getApplication();
    Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // Fails early if the manifest's launcher is no longer Splash.
    assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
    Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    // Moving the main looper two seconds ahead lets Splash's delayed start of Home run. If Splash
    // waited longer, splash would not be finishing and the next assert would fail.
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    assertTrue(splash.isFinishing());
    Intent home = shadowOf(splash).getNextStartedActivity();
    assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    // Robolectric only records the started intent, so Home is built from it here, extras included.
    return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
  }

  private static Object currentFragment(HomeActivity home) {
    // Fragment transactions are committed on the main looper, so it is idled before the lookup.
    ShadowLooper.idleMainLooper();
    return home.getSupportFragmentManager().findFragmentByTag("current_fragment");
  }

  @Test public void startShowsSearchAndDrawerOpensEveryScreen() throws Exception {
    HomeActivity home = startApp();
    assertTrue(currentFragment(home) instanceof SearchFragment);

    Menu menu = home.navigationView.getMenu();
    waitFor(() -> menu.findItem(R.id.nav_gallery).isVisible());
    int[] items = { R.id.nav_cancel_booking, R.id.nav_view_booking, R.id.nav_my_booking,
        R.id.nav_about_us, R.id.nav_contact_us, R.id.nav_feedback, R.id.nav_bus_search };
    Class<?>[] screens = { CancelBookingFragment.class, ViewBookingFragment.class,
        MyBookingListFragment.class, AboutUs.class, ContactUs.class, FeedbackFragment.class,
        SearchFragment.class };
    // items and screens are parallel arrays, so each drawer id must sit at the same index as the
    // fragment class it puts in Home. Search comes last, so the checks after the loop start from
    // the search screen.
    for (int i = 0; i < items.length; i++) {
      // Screen items return true. Gallery and share return false and start another activity,
      // leaving the fragment as it was.
      assertTrue(home.onNavigationItemSelected(menu.findItem(items[i])));
      assertEquals(screens[i], currentFragment(home).getClass());
    }

    assertFalse(home.onNavigationItemSelected(menu.findItem(R.id.nav_gallery)));
    assertEquals(GalleryActivity.class.getName(),
        shadowOf(home).getNextStartedActivity().getComponent().getClassName());

    assertFalse(home.onNavigationItemSelected(menu.findItem(R.id.nav_share_app)));
    Intent share = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("text/plain", share.getType());
    // The share text must end with "details?id=" followed by the application id.
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + BuildConfig.APPLICATION_ID));
    assertTrue(currentFragment(home) instanceof SearchFragment);
  }

  @Test public void recreatedHomeKeepsTheScreenPickedInTheDrawer() {
    // Home is built here without the launch path. The controller is kept so the same activity can
    // be recreated.
    ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
    HomeActivity home = controller.get();
    home.onNavigationItemSelected(home.navigationView.getMenu().findItem(R.id.nav_feedback));
    assertTrue(currentFragment(home) instanceof FeedbackFragment);
    // After recreation, both the feedback screen and its "Feedback" title must still be in place.
    home = controller.recreate().get();
    assertTrue(currentFragment(home) instanceof FeedbackFragment);
    assertEquals("Feedback", home.tvTitle.getText().toString());
    assertTrue(home.onNavigationItemSelected(home.navigationView.getMenu().findItem(R.id.nav_bus_search)));
    assertTrue(currentFragment(home) instanceof SearchFragment);
  }

  @Test public void galleryItemStaysHiddenWithoutImages() throws Exception {
    // With the server stopped, the image look-up gets no images, so the gallery item must stay
    // hidden.
    server.stop();
    HomeActivity home = startApp();
    // The half second gives the failing request time to finish before the looper is idled to
    // deliver its outcome.
    Thread.sleep(500);
    ShadowLooper.idleMainLooper();
    assertFalse(home.navigationView.getMenu().findItem(R.id.nav_gallery).isVisible());

    // An answer without images after one with them leaves the item shown, but it opens nothing.
    home.haveImages(true);
    home.haveImages(false);
    assertFalse(home.onNavigationItemSelected(home.navigationView.getMenu().findItem(R.id.nav_gallery)));
    // Nothing is started and search stays current, so a gallery tap with no images only returns
    // false.
    assertNull(shadowOf(home).getNextStartedActivity());
    assertTrue(currentFragment(home) instanceof SearchFragment);
  }

  private static void remoteValues(String values) throws Exception {
    // The values are written as properties text, such as "latest_version=309", and the system
    // property points the remote config at the file.
    File file = File.createTempFile("remote", ".properties");
    Files.write(file.toPath(), values.getBytes());
    System.setProperty(FirebaseRemoteConfig.VALUES_PROPERTY, file.getPath());
  }

  private static MaterialDialog latestDialog() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    // Returns null when the last dialog is not a MaterialDialog or is no longer showing, so
    // callers see only a dialog still on screen.
    return dialog instanceof MaterialDialog && dialog.isShowing() ? (MaterialDialog) dialog : null;
  }

  @Test public void blockedBuildGetsADialogThatCannotBeCancelled() throws Exception {
    remoteValues("min_version=310");
    // As with the update prompt below, the dialog is read only after a second start.
    startApp();
    startApp();
    MaterialDialog dialog = latestDialog();
    // Unlike the update prompt in the next test, this dialog cannot be cancelled, so back or an
    // outside tap cannot dismiss it.
    assertFalse(shadowOf(dialog).isCancelable());
    assertEquals("New Version Available", dialog.getTitleView().getText().toString());
  }

  @Test public void newerBuildGetsAnUpdatePromptOnTheNextStart() throws Exception {
    remoteValues("latest_version=309");
    // Fetched values take effect once activated, after the first Home has asked.
    assertNull(startApp().materialDialogVersionCheck);
    // The second Home shows the prompt and keeps it in materialDialogVersionCheck. This one can be
    // cancelled.
    MaterialDialog update = startApp().materialDialogVersionCheck;
    assertTrue(update.isShowing());
    assertTrue(shadowOf(update).isCancelable());
  }
}
