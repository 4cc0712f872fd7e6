/*
 * Supplies AbsCancelBookingActivity with its CancelBookingPresenter by writing the package-private
 * field from a provider. injectMembers throws a NullPointerException for a null activity. The
 * static injectPresenter writes the field without that check. Both fetch from the provider on
 * every call, so whether activities share a presenter depends on the provider passed in.
 */
package com.fendadex.microid.coreui.cancel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsCancelBookingActivity_MembersInjector implements MembersInjector<AbsCancelBookingActivity> {
  private final Provider<CancelBookingPresenter> presenterProvider;

  public AbsCancelBookingActivity_MembersInjector(Provider<CancelBookingPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbsCancelBookingActivity> create(Provider<CancelBookingPresenter> presenterProvider) {
      return new AbsCancelBookingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AbsCancelBookingActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(AbsCancelBookingActivity instance, Provider<CancelBookingPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
