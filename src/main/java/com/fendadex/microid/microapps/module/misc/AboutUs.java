/*
 * Shows a static about-us screen: getContentLayout supplies the layout to ViewStateFragment, and
 * the other overridden hooks do nothing, so the screen has no view setup, injected dependencies or
 * presenter.
 */
package com.fendadex.microid.microapps.module.misc;

import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.microapps.R;

public class AboutUs extends ViewStateFragment {

  public AboutUs() {
  }

  public static AboutUs newInstance() {
    return new AboutUs();
  }

  @Override protected int getContentLayout() {
    return R.layout.fragment_about_us;
  }

  @Override protected void initViews() {

  }

  @Override protected void initDependencies() {

  }

  @Override protected void onReady() {

  }

  @Override protected void destroyPresenter() {

  }
}
