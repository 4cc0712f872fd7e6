/*
 * Builds ViewBookingPresenter instances for injection. Each get() takes a BookingApi from its
 * provider, constructs a presenter and passes it through the members injector before returning it.
 * Nothing is cached here, so every get() yields a new presenter.
 */
package com.fendadex.microid.coreui.viewbooking;

import com.fendadex.microid.coreapi.BookingApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ViewBookingPresenter_Factory implements Factory<ViewBookingPresenter> {
  private final MembersInjector<ViewBookingPresenter> viewBookingPresenterMembersInjector;

  private final Provider<BookingApi> bookingApiProvider;

  public ViewBookingPresenter_Factory(
      MembersInjector<ViewBookingPresenter> viewBookingPresenterMembersInjector,
      Provider<BookingApi> bookingApiProvider) {
    this.viewBookingPresenterMembersInjector = viewBookingPresenterMembersInjector;
    this.bookingApiProvider = bookingApiProvider;
  }

  @Override
  public ViewBookingPresenter get() {
    // MembersInjectors.injectMembers returns the same instance after the injector has filled its
    // injectable members.
    return MembersInjectors.injectMembers(
        viewBookingPresenterMembersInjector, new ViewBookingPresenter(bookingApiProvider.get()));
  }

  public static Factory<ViewBookingPresenter> create(
      MembersInjector<ViewBookingPresenter> viewBookingPresenterMembersInjector,
      Provider<BookingApi> bookingApiProvider) {
    return new ViewBookingPresenter_Factory(viewBookingPresenterMembersInjector, bookingApiProvider);
  }
}
