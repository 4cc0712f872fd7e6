/*
 * Builds a BookingResultPresenter on each get: it takes a BookingApi from its provider, calls the
 * constructor, then runs the members injector on the new instance. The factory keeps no instance,
 * so every get returns a new presenter.
 */
package com.fendadex.microid.coreui.bookingresult;

import com.fendadex.microid.coreapi.BookingApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * @see BookingResultPresenter
 */
public final class BookingResultPresenter_Factory implements Factory<BookingResultPresenter> {
  private final MembersInjector<BookingResultPresenter> bookingResultPresenterMembersInjector;

  /**
   * Asked once per get, so the provider's own scope decides whether presenters share a BookingApi.
   */
  private final Provider<BookingApi> bookingApiProvider;

  public BookingResultPresenter_Factory(
      MembersInjector<BookingResultPresenter> bookingResultPresenterMembersInjector,
      Provider<BookingApi> bookingApiProvider) {
    this.bookingResultPresenterMembersInjector = bookingResultPresenterMembersInjector;
    this.bookingApiProvider = bookingApiProvider;
  }

  @Override
  public BookingResultPresenter get() {
    // Construction comes first and member injection second, so injected members are set only after
    // the constructor has run.
    return MembersInjectors.injectMembers(
        bookingResultPresenterMembersInjector, new BookingResultPresenter(bookingApiProvider.get()));
  }

  public static Factory<BookingResultPresenter> create(
      MembersInjector<BookingResultPresenter> bookingResultPresenterMembersInjector,
      Provider<BookingApi> bookingApiProvider) {
    return new BookingResultPresenter_Factory(bookingResultPresenterMembersInjector, bookingApiProvider);
  }
}
