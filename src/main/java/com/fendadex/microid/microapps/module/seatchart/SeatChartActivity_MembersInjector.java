/*
 * Dagger members injector for SeatChartActivity. It keeps one SeatChartPresenter provider and, on
 * injectMembers, passes it to the injector of AbsSeatChartActivity after rejecting a null target.
 */
package com.fendadex.microid.microapps.module.seatchart;

import com.fendadex.microid.coreui.seatchart.AbsSeatChartActivity_MembersInjector;
import com.fendadex.microid.coreui.seatchart.SeatChartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeatChartActivity_MembersInjector
    implements MembersInjector<SeatChartActivity> {
  private final Provider<SeatChartPresenter> presenterProvider;

  public SeatChartActivity_MembersInjector(
      Provider<SeatChartPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SeatChartActivity> create(
      Provider<SeatChartPresenter> presenterProvider) {
    return new SeatChartActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SeatChartActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed down, so the base injector decides when get() is called.
    AbsSeatChartActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
