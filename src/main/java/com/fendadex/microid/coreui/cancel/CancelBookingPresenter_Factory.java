/*
 * Builds CancelBookingPresenter instances for injection. get() asks the provider for a BookingApi,
 * constructs a new presenter with it and then runs the members injector on that presenter before
 * returning it. create is the static way to build the factory from the same two dependencies.
 */
package com.fendadex.microid.coreui.cancel;

import com.fendadex.microid.coreapi.BookingApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CancelBookingPresenter_Factory implements Factory<CancelBookingPresenter> {
  private final MembersInjector<CancelBookingPresenter> cancelBookingPresenterMembersInjector;

  private final Provider<BookingApi> bookingApiProvider;

  public CancelBookingPresenter_Factory(
      MembersInjector<CancelBookingPresenter> cancelBookingPresenterMembersInjector,
      Provider<BookingApi> bookingApiProvider) {
    this.cancelBookingPresenterMembersInjector = cancelBookingPresenterMembersInjector;
    this.bookingApiProvider = bookingApiProvider;
  }

  @Override
  public CancelBookingPresenter get() {
    // Each get() call constructs a new presenter, and member injection runs only after the
    // constructor has received its BookingApi.
    return MembersInjectors.injectMembers(
        cancelBookingPresenterMembersInjector, new CancelBookingPresenter(bookingApiProvider.get()));
  }

  public static Factory<CancelBookingPresenter> create(
      MembersInjector<CancelBookingPresenter> cancelBookingPresenterMembersInjector,
      Provider<BookingApi> bookingApiProvider) {
    return new CancelBookingPresenter_Factory(
        cancelBookingPresenterMembersInjector, bookingApiProvider);
  }
}
