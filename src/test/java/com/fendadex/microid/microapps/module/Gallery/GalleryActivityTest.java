/*
 * Opens the gallery from Home's drawer and waits for its grid to hold four images. It lays the
 * grid out, taps the third image and checks that the slide-show dialog opens on that image with
 * all four pages.
 */
package com.fendadex.microid.microapps.module.Gallery;

import static com.fendadex.microid.microapps.di.module.StandInApis.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.home.HomeDrawer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

  @Test public void operatorsImagesShowInAGridAndATapOpensTheSlideShowThere() throws Exception {
    // try-with-resources closes the HomeDrawer even when an assertion fails.
    try (HomeDrawer app = new HomeDrawer()) {
      app.open(R.id.nav_gallery);
      // Builds the gallery from the intent that the drawer tap started on the home screen.
      GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class,
          shadowOf(app.home).getNextStartedActivity()).setup().get();
      RecyclerView grid = gallery.findViewById(R.id.recyclerView);
      waitFor(() -> grid.getAdapter().getItemCount() == 4);
      // Robolectric does not lay views out by itself. Without a measure and layout the grid has no
      // view holders and the lookup below returns null.
      grid.measure(0, 0);
      grid.layout(0, 0, 960, 1600);

      grid.findViewHolderForAdapterPosition(2).itemView.performClick();
      // Lets the tap's fragment transaction commit so the "slideshow" tag can be found.
      ShadowLooper.idleMainLooper();
      DialogFragment slideShow =
          (DialogFragment) gallery.getSupportFragmentManager().findFragmentByTag("slideshow");
      ViewPager pager = slideShow.getView().findViewById(R.id.vp_gallery);
      assertEquals(4, pager.getAdapter().getCount());
      // The pager opens on index 2, the same adapter position that was tapped.
      assertEquals(2, pager.getCurrentItem());
    }
  }
}
