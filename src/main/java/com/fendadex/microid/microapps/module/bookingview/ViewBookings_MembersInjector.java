/*
 * Injects the presenter of a ViewBookings activity for Dagger. It keeps one Provider of
 * ViewBookingPresenter, the same presenter type the lookup fragment uses. injectMembers forwards
 * it to the abstract activity's static injectPresenter helper.
 */
package com.fendadex.microid.microapps.module.bookingview;

import com.fendadex.microid.coreui.viewbooking.AbsViewBookingActivity_MembersInjector;
import com.fendadex.microid.coreui.viewbooking.ViewBookingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewBookings_MembersInjector implements MembersInjector<ViewBookings> {
  private final Provider<ViewBookingPresenter> presenterProvider;

  public ViewBookings_MembersInjector(Provider<ViewBookingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ViewBookings> create(
      Provider<ViewBookingPresenter> presenterProvider) {
      return new ViewBookings_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ViewBookings instance) {
    // A null activity throws NullPointerException here.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbsViewBookingActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
