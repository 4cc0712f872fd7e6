/*
 * Injects the presenter of a BookingResultActivity with Dagger. One Provider of
 * BookingResultPresenter is kept from construction or from create. injectMembers forwards the
 * activity and that provider to the static injectPresenter of the abstract result activity's
 * injector, which does the actual assignment.
 */
package com.fendadex.microid.microapps.module.bookingsuccess;

import com.fendadex.microid.coreui.bookingresult.AbsBookingResultActivity_MembersInjector;
import com.fendadex.microid.coreui.bookingresult.BookingResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingResultActivity_MembersInjector
    implements MembersInjector<BookingResultActivity> {
  private final Provider<BookingResultPresenter> presenterProvider;

  public BookingResultActivity_MembersInjector(
      Provider<BookingResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookingResultActivity> create(
      Provider<BookingResultPresenter> presenterProvider) {
      return new BookingResultActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookingResultActivity instance) {
    // A null activity stops here with a NullPointerException, and nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbsBookingResultActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
