/*
 * Builds a SeatChartPresenter for Dagger. It passes a RouteApi from its provider to the
 * constructor, then runs the members injector on the new instance before returning it. get creates
 * a new presenter on every call, because the factory holds no instance of its own.
 */
package com.fendadex.microid.coreui.seatchart;

import com.fendadex.microid.coreapi.RouteApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SeatChartPresenter_Factory implements Factory<SeatChartPresenter> {

  private final MembersInjector<SeatChartPresenter> seatChartPresenterMembersInjector;
  private final Provider<RouteApi> routeApiProvider;

  public SeatChartPresenter_Factory(MembersInjector<SeatChartPresenter> seatChartPresenterMembersInjector, Provider<RouteApi> routeApiProvider) {
    this.seatChartPresenterMembersInjector = seatChartPresenterMembersInjector;
    this.routeApiProvider = routeApiProvider;
  }

  @Override
  public SeatChartPresenter get() {
    // The members injector runs only after construction, so it fills fields the constructor did
    // not set.
    return MembersInjectors.injectMembers(seatChartPresenterMembersInjector, new SeatChartPresenter(routeApiProvider.get()));
  }

  public static Factory<SeatChartPresenter> create(
      MembersInjector<SeatChartPresenter> seatChartPresenterMembersInjector,
      Provider<RouteApi> routeApiProvider) {
    return new SeatChartPresenter_Factory(seatChartPresenterMembersInjector, routeApiProvider);
  }
}
