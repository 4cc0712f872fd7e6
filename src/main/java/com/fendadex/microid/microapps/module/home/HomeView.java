package com.fendadex.microid.microapps.module.home;

import com.fendadex.microid.corebase.BaseView;

interface HomeView extends BaseView {

  /**
   * Told whether the operator has gallery images.
   */
  void haveImages(Boolean hasImages);
}
