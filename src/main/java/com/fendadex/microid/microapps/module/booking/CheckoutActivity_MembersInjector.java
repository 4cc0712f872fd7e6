/*
 * Fills the presenter field of a CheckoutActivity by passing its CheckoutPresenter provider to the
 * injector of the AbsCheckoutActivity base class.
 */
package com.fendadex.microid.microapps.module.booking;

import com.fendadex.microid.coreui.checkout.AbsCheckoutActivity_MembersInjector;
import com.fendadex.microid.coreui.checkout.CheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  private final Provider<CheckoutPresenter> presenterProvider;

  public CheckoutActivity_MembersInjector(Provider<CheckoutPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckoutActivity> create(Provider<CheckoutPresenter> presenterProvider) {  
    return new CheckoutActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {  
    // A null activity is rejected here with a clear message instead of failing inside the
    // delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands over the provider, not a resolved presenter, so when the presenter is created depends
    // on the base injector.
    AbsCheckoutActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }

}
