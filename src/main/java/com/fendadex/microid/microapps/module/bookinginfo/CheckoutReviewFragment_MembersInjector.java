/*
 * Fills the presenter of a CheckoutReviewFragment for Dagger. The constructor, or create, keeps
 * one Provider of CheckoutReviewPresenter. injectMembers hands the fragment and that provider to
 * the base fragment's static injectPresenter, so the presenter is resolved there and not here.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import com.fendadex.microid.coreui.bookinginfo.AbsCheckoutReviewFragment_MembersInjector;
import com.fendadex.microid.coreui.bookinginfo.CheckoutReviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutReviewFragment_MembersInjector implements MembersInjector<CheckoutReviewFragment> {
  private final Provider<CheckoutReviewPresenter> presenterProvider;

  public CheckoutReviewFragment_MembersInjector(
      Provider<CheckoutReviewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckoutReviewFragment> create(
      Provider<CheckoutReviewPresenter> presenterProvider) {
    return new CheckoutReviewFragment_MembersInjector(presenterProvider);
  }

  @Override public void injectMembers(CheckoutReviewFragment instance) {
    // A null fragment is rejected with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbsCheckoutReviewFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
