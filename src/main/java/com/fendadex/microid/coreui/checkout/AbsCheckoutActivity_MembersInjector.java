/*
 * Fills the checkout activity's `presenter` field from a Dagger `Provider`, calling `get()` once
 * per injection.
 */
package com.fendadex.microid.coreui.checkout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsCheckoutActivity_MembersInjector
    implements MembersInjector<AbsCheckoutActivity> {
  private final Provider<CheckoutPresenter> presenterProvider;

  public AbsCheckoutActivity_MembersInjector(
      Provider<CheckoutPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbsCheckoutActivity> create(
      Provider<CheckoutPresenter> presenterProvider) {
    return new AbsCheckoutActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AbsCheckoutActivity instance) {
    // Fails fast on a null target instead of failing later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that sets the field on the given instance directly, with no null check.
   */
  public static void injectPresenter(
      AbsCheckoutActivity instance, Provider<CheckoutPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
