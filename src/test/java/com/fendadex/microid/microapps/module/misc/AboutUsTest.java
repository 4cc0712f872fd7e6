package com.fendadex.microid.microapps.module.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.home.HomeDrawer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

  @Test public void drawerOpensThePageAboutTheOperator() throws Exception {
    try (HomeDrawer app = new HomeDrawer()) {
      TextView page = app.open(R.id.nav_about_us).getView().findViewById(R.id.tv_about_us);
      assertTrue(page.getText().toString().startsWith("We are a bus operator"));
      // The title is read from Home's own view by tv_title, not from the fragment.
      assertEquals("About Us", ((TextView) app.home.findViewById(R.id.tv_title)).getText());
    }
  }
}
