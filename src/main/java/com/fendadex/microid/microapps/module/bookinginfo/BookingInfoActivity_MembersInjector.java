/*
 * Injects the presenter into a BookingInfoActivity through Dagger's MembersInjector. The single
 * Provider is stored when the injector is built. injectMembers passes that provider, together with
 * the activity, to the base class's static injectPresenter helper.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import com.fendadex.microid.coreui.bookinginfo.AbsBookingInfoActivity_MembersInjector;
import com.fendadex.microid.coreui.bookinginfo.BookingInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingInfoActivity_MembersInjector
    implements MembersInjector<BookingInfoActivity> {
  private final Provider<BookingInfoPresenter> presenterProvider;

  public BookingInfoActivity_MembersInjector(
      Provider<BookingInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookingInfoActivity> create(
      Provider<BookingInfoPresenter> presenterProvider) {
      return new BookingInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookingInfoActivity instance) {
    // A null activity fails here with a NullPointerException, before the base helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbsBookingInfoActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
