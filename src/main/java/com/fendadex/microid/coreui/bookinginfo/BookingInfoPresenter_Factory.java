/*
 * Builds BookingInfoPresenter instances for Dagger. get takes a RouteApi from the provider,
 * constructs the presenter with it, and then runs the members injector so that any injected fields
 * or methods are filled in after construction. Each call to get asks the provider again and
 * returns a new presenter; create is a static route to the constructor.
 */
package com.fendadex.microid.coreui.bookinginfo;

import com.fendadex.microid.coreapi.RouteApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * @see BookingInfoPresenter
 */
public final class BookingInfoPresenter_Factory implements Factory<BookingInfoPresenter> {

  private final MembersInjector<BookingInfoPresenter> bookingInfoPresenterMembersInjector;
  private final Provider<RouteApi> routeApiProvider;

  public BookingInfoPresenter_Factory(
      MembersInjector<BookingInfoPresenter> bookingInfoPresenterMembersInjector,
      Provider<RouteApi> routeApiProvider) {
    this.bookingInfoPresenterMembersInjector = bookingInfoPresenterMembersInjector;
    this.routeApiProvider = routeApiProvider;
  }

  @Override
  public BookingInfoPresenter get() {
    // The presenter is constructed first because member injection needs an existing instance. The
    // instance that injectMembers returns is the one handed to the caller.
    return MembersInjectors.injectMembers(
        bookingInfoPresenterMembersInjector, new BookingInfoPresenter(routeApiProvider.get()));
  }

  public static Factory<BookingInfoPresenter> create(
      MembersInjector<BookingInfoPresenter> bookingInfoPresenterMembersInjector,
      Provider<RouteApi> routeApiProvider) {
    return new BookingInfoPresenter_Factory(bookingInfoPresenterMembersInjector, routeApiProvider);
  }
}
