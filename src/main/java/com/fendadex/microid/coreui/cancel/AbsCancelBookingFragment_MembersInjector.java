/*
 * Supplies AbsCancelBookingFragment with its CancelBookingPresenter by writing the package-private
 * field from a provider. injectMembers throws a NullPointerException for a null fragment. The
 * static injectPresenter writes the field without that check. Both fetch from the provider on
 * every call, so whether fragments share a presenter depends on the provider passed in.
 */
package com.fendadex.microid.coreui.cancel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsCancelBookingFragment_MembersInjector implements MembersInjector<AbsCancelBookingFragment> {
  private final Provider<CancelBookingPresenter> presenterProvider;

  public AbsCancelBookingFragment_MembersInjector(Provider<CancelBookingPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbsCancelBookingFragment> create(Provider<CancelBookingPresenter> presenterProvider) {
      return new AbsCancelBookingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AbsCancelBookingFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(AbsCancelBookingFragment instance, Provider<CancelBookingPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
