/*
 * Injects the presenter of a CancelBookingFragment with Dagger. It holds a Provider of
 * CancelBookingPresenter, the same presenter type as the cancel activity. injectMembers hands the
 * fragment and provider to the abstract fragment's static injectPresenter.
 */
package com.fendadex.microid.microapps.module.cancelbookings;

import com.fendadex.microid.coreui.cancel.AbsCancelBookingFragment_MembersInjector;
import com.fendadex.microid.coreui.cancel.CancelBookingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelBookingFragment_MembersInjector
    implements MembersInjector<CancelBookingFragment> {
  private final Provider<CancelBookingPresenter> presenterProvider;

  public CancelBookingFragment_MembersInjector(
      Provider<CancelBookingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CancelBookingFragment> create(
      Provider<CancelBookingPresenter> presenterProvider) {
    return new CancelBookingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CancelBookingFragment instance) {
    // A null fragment ends in a NullPointerException, so nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbsCancelBookingFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
