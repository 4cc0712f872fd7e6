/*
 * Builds CheckoutReviewPresenter instances for Dagger. get takes a RouteApi from the provider,
 * constructs the presenter, and then applies the members injector to it. Every call to get
 * produces a new presenter and asks the provider again; create simply calls the constructor.
 */
package com.fendadex.microid.coreui.bookinginfo;

import com.fendadex.microid.coreapi.RouteApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * @see CheckoutReviewPresenter
 */
public final class CheckoutReviewPresenter_Factory implements Factory<CheckoutReviewPresenter> {

  private final MembersInjector<CheckoutReviewPresenter> checkoutReviewPresenterMembersInjector;
  private final Provider<RouteApi> routeApiProvider;

  public CheckoutReviewPresenter_Factory(
      MembersInjector<CheckoutReviewPresenter> checkoutReviewPresenterMembersInjector,
      Provider<RouteApi> routeApiProvider) {
    this.checkoutReviewPresenterMembersInjector = checkoutReviewPresenterMembersInjector;
    this.routeApiProvider = routeApiProvider;
  }

  @Override
  public CheckoutReviewPresenter get() {
    // Member injection can only run on an instance that already exists, so construction comes
    // first. The injected instance is what the caller receives.
    return MembersInjectors.injectMembers(
        checkoutReviewPresenterMembersInjector, new CheckoutReviewPresenter(routeApiProvider.get()));
  }

  public static Factory<CheckoutReviewPresenter> create(
      MembersInjector<CheckoutReviewPresenter> checkoutReviewPresenterMembersInjector,
      Provider<RouteApi> routeApiProvider) {
    return new CheckoutReviewPresenter_Factory(
        checkoutReviewPresenterMembersInjector, routeApiProvider);
  }
}
