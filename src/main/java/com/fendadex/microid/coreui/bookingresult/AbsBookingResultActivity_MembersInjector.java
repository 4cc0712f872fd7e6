/*
 * Fills the activity's presenter field from a Provider. injectMembers first rejects a null target,
 * while the static injectPresenter assigns the field without that check. Whether two activities
 * share a presenter depends on the provider passed to create or to the constructor.
 */
package com.fendadex.microid.coreui.bookingresult;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected result presenter, taking a fresh value from the provider on each call.
 */
public final class AbsBookingResultActivity_MembersInjector
    implements MembersInjector<AbsBookingResultActivity> {
  private final Provider<BookingResultPresenter> presenterProvider;

  public AbsBookingResultActivity_MembersInjector(
      Provider<BookingResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbsBookingResultActivity> create(
      Provider<BookingResultPresenter> presenterProvider) {
    return new AbsBookingResultActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AbsBookingResultActivity instance) {
    // A null target fails at once with a clear message, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      AbsBookingResultActivity instance, Provider<BookingResultPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
