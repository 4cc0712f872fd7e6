package com.fendadex.microid.microapps.module.home;

import static com.fendadex.microid.microapps.di.module.StandInApis.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;

import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.di.module.StandInApis;

import java.io.Closeable;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Home as the app starts it, pointed by the microid.server setting at a stand-in server started
 * for the test (with the APIs wired to it); its drawer opens the other screens.
 */
public class HomeDrawer implements Closeable {
  public final StandInApis apis;
  public final HomeActivity home;

  public HomeDrawer() throws IOException {
    apis = new StandInApis();
    Application app = RuntimeEnvironment.getApplication();
    HomeActivity.start(app);
    home = Robolectric.buildActivity(HomeActivity.class, shadowOf(app).getNextStartedActivity())
        .setup().get();
    NavigationView drawer = home.findViewById(R.id.home_nav_view);
    // The gallery item shows once Home's look-up of the operator's images has answered.
    waitFor(() -> drawer.getMenu().findItem(R.id.nav_gallery).isVisible());
  }

  /** Picks the drawer item as a tap on it does, and returns the screen it put in Home. */
  public Fragment open(int itemId) {
    NavigationView drawer = home.findViewById(R.id.home_nav_view);
    drawer.getMenu().performIdentifierAction(itemId, 0);
    ShadowLooper.idleMainLooper();
    return home.getSupportFragmentManager().findFragmentByTag("current_fragment");
  }

  @Override public void close() {
    apis.close();
  }
}
