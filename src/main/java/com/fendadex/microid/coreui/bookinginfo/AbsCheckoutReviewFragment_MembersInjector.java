/*
 * Dagger member injector for AbsCheckoutReviewFragment: it sets the package-visible presenter
 * field from the given Provider, calling get once per injection.
 */
package com.fendadex.microid.coreui.bookinginfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsCheckoutReviewFragment_MembersInjector implements MembersInjector<AbsCheckoutReviewFragment> {
  private final Provider<CheckoutReviewPresenter> presenterProvider;

  public AbsCheckoutReviewFragment_MembersInjector(
      Provider<CheckoutReviewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbsCheckoutReviewFragment> create(
      Provider<CheckoutReviewPresenter> presenterProvider) {
    return new AbsCheckoutReviewFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AbsCheckoutReviewFragment instance) {
    // The instance method throws a NullPointerException for a null target, while the static
    // injectPresenter assigns the field directly without that check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(AbsCheckoutReviewFragment instance,
      Provider<CheckoutReviewPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
