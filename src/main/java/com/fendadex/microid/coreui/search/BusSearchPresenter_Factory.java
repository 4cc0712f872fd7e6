/*
 * Builds a BusSearchPresenter for Dagger. Each get() asks routeApiProvider for a RouteApi,
 * constructs a presenter with it and runs busSearchPresenterMembersInjector on it before returning
 * it. The factory holds no presenter itself, so every get() yields a new instance, and create is a
 * static shortcut to the constructor.
 */
package com.fendadex.microid.coreui.search;

import com.fendadex.microid.coreapi.RouteApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BusSearchPresenter_Factory implements Factory<BusSearchPresenter> {
  private final MembersInjector<BusSearchPresenter> busSearchPresenterMembersInjector;

  private final Provider<RouteApi> routeApiProvider;

  public BusSearchPresenter_Factory(
      MembersInjector<BusSearchPresenter> busSearchPresenterMembersInjector,
      Provider<RouteApi> routeApiProvider) {
    this.busSearchPresenterMembersInjector = busSearchPresenterMembersInjector;
    this.routeApiProvider = routeApiProvider;
  }

  @Override
  public BusSearchPresenter get() {
    return MembersInjectors.injectMembers(
        busSearchPresenterMembersInjector, new BusSearchPresenter(routeApiProvider.get()));
  }

  public static Factory<BusSearchPresenter> create(
      MembersInjector<BusSearchPresenter> busSearchPresenterMembersInjector,
      Provider<RouteApi> routeApiProvider) {
    return new BusSearchPresenter_Factory(busSearchPresenterMembersInjector, routeApiProvider);
  }
}
