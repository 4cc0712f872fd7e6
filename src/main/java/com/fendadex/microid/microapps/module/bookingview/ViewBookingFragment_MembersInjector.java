/*
 * Supplies the presenter to a ViewBookingFragment with Dagger. The Provider of
 * ViewBookingPresenter is fixed when the injector is built. injectMembers passes the fragment and
 * the provider to the abstract fragment's static injectPresenter.
 */
package com.fendadex.microid.microapps.module.bookingview;

import com.fendadex.microid.coreui.viewbooking.AbsViewBookingFragment_MembersInjector;
import com.fendadex.microid.coreui.viewbooking.ViewBookingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewBookingFragment_MembersInjector
    implements MembersInjector<ViewBookingFragment> {
  private final Provider<ViewBookingPresenter> presenterProvider;

  public ViewBookingFragment_MembersInjector(
      Provider<ViewBookingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ViewBookingFragment> create(
      Provider<ViewBookingPresenter> presenterProvider) {
    return new ViewBookingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ViewBookingFragment instance) {
    // A null fragment fails fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbsViewBookingFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
