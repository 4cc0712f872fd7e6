/*
 * Gives a CancelBookingActivity its presenter through Dagger. A Provider of CancelBookingPresenter
 * is stored at construction. injectMembers delegates to the static injectPresenter of the abstract
 * cancel activity's injector, passing that provider along with the activity.
 */
package com.fendadex.microid.microapps.module.cancelbookings;

import com.fendadex.microid.coreui.cancel.AbsCancelBookingActivity_MembersInjector;
import com.fendadex.microid.coreui.cancel.CancelBookingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelBookingActivity_MembersInjector implements MembersInjector<CancelBookingActivity> {
  private final Provider<CancelBookingPresenter> presenterProvider;

  public CancelBookingActivity_MembersInjector(
      Provider<CancelBookingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CancelBookingActivity> create(
      Provider<CancelBookingPresenter> presenterProvider) {
      return new CancelBookingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CancelBookingActivity instance) {
    // A null activity is rejected with a NullPointerException before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbsCancelBookingActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
