/*
 * Builds MyBookingListPresenter instances for injection. Each get() takes a BookingApi from its
 * provider and calls the package-private constructor. It then runs the members injector on the new
 * presenter before returning it. create is a static wrapper around the constructor. Nothing is
 * cached here, so each get() returns a new presenter.
 */
package com.fendadex.microid.coreui.mybooking;

import com.fendadex.microid.coreapi.BookingApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyBookingListPresenter_Factory implements Factory<MyBookingListPresenter> {
  private final MembersInjector<MyBookingListPresenter> myBookingListPresenterMembersInjector;

  private final Provider<BookingApi> bookingApiProvider;

  public MyBookingListPresenter_Factory(
      MembersInjector<MyBookingListPresenter> myBookingListPresenterMembersInjector,
      Provider<BookingApi> bookingApiProvider) {
    this.myBookingListPresenterMembersInjector = myBookingListPresenterMembersInjector;
    this.bookingApiProvider = bookingApiProvider;
  }

  @Override
  public MyBookingListPresenter get() {
    // Constructor injection happens first and member injection second, so the constructor cannot
    // rely on injected fields or methods.
    return MembersInjectors.injectMembers(
        myBookingListPresenterMembersInjector,
        new MyBookingListPresenter(bookingApiProvider.get()));
  }

  public static Factory<MyBookingListPresenter> create(
      MembersInjector<MyBookingListPresenter> myBookingListPresenterMembersInjector,
      Provider<BookingApi> bookingApiProvider) {
    return new MyBookingListPresenter_Factory(
        myBookingListPresenterMembersInjector, bookingApiProvider);
  }
}
