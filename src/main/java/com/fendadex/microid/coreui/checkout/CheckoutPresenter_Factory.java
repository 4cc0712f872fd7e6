/*
 * Builds `CheckoutPresenter` instances for Dagger. It takes a `BookingApi` from its provider,
 * constructs the presenter and runs the members injector on it. Every `get()` returns a new
 * presenter.
 */
package com.fendadex.microid.coreui.checkout;

import com.fendadex.microid.coreapi.BookingApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckoutPresenter_Factory implements Factory<CheckoutPresenter> {
  private final MembersInjector<CheckoutPresenter> checkoutPresenterMembersInjector;

  private final Provider<BookingApi> bookingApiProvider;

  public CheckoutPresenter_Factory(
      MembersInjector<CheckoutPresenter> checkoutPresenterMembersInjector,
      Provider<BookingApi> bookingApiProvider) {
    this.checkoutPresenterMembersInjector = checkoutPresenterMembersInjector;
    this.bookingApiProvider = bookingApiProvider;
  }

  @Override
  public CheckoutPresenter get() {
    // Construction comes first with a freshly provided `BookingApi`, and member injection is then
    // applied to that instance.
    return MembersInjectors.injectMembers(
        checkoutPresenterMembersInjector, new CheckoutPresenter(bookingApiProvider.get()));
  }

  /**
   * Static entry point that wraps the given injector and provider in a new factory.
   */
  public static Factory<CheckoutPresenter> create(
      MembersInjector<CheckoutPresenter> checkoutPresenterMembersInjector,
      Provider<BookingApi> bookingApiProvider) {
    return new CheckoutPresenter_Factory(checkoutPresenterMembersInjector, bookingApiProvider);
  }
}
