/*
 * Dagger member injector for AbsBookingInfoActivity: it fills the package-visible presenter field
 * from a Provider, calling get once per injection.
 */
package com.fendadex.microid.coreui.bookinginfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsBookingInfoActivity_MembersInjector implements MembersInjector<AbsBookingInfoActivity> {
  private final Provider<BookingInfoPresenter> presenterProvider;

  public AbsBookingInfoActivity_MembersInjector(Provider<BookingInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbsBookingInfoActivity> create(
      Provider<BookingInfoPresenter> presenterProvider) {
    return new AbsBookingInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AbsBookingInfoActivity instance) {
    // injectMembers rejects a null target with a NullPointerException; the static injectPresenter
    // makes the same assignment without that check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(AbsBookingInfoActivity instance,
      Provider<BookingInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
