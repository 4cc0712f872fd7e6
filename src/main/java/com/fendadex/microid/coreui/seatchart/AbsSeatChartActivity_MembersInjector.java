/*
 * Fills the activity's @Inject presenter field from a Dagger Provider, calling the provider again
 * on every injection. injectMembers throws NullPointerException for a null activity, while the
 * static injectPresenter performs the same assignment without that check.
 */
package com.fendadex.microid.coreui.seatchart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsSeatChartActivity_MembersInjector implements MembersInjector<AbsSeatChartActivity> {

  private final Provider<SeatChartPresenter> presenterProvider;

  public AbsSeatChartActivity_MembersInjector(Provider<SeatChartPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbsSeatChartActivity> create(
      Provider<SeatChartPresenter> presenterProvider) {
    return new AbsSeatChartActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AbsSeatChartActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The value comes from whatever the provider returns; this class keeps no instance of its own.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(AbsSeatChartActivity instance,
      Provider<SeatChartPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
