/*
 * Builds `CancellationPolicyPresenter` instances for Dagger. It takes a `RouteApi` from its
 * provider, constructs the presenter, then applies the members injector to the new object. Every
 * `get()` call makes a new presenter.
 */
package com.fendadex.microid.coreui.cancellationpolicy;

import com.fendadex.microid.coreapi.RouteApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CancellationPolicyPresenter_Factory implements Factory<CancellationPolicyPresenter> {
  private final MembersInjector<CancellationPolicyPresenter> cancellationPolicyPresenterMembersInjector;

  private final Provider<RouteApi> routeApiProvider;

  public CancellationPolicyPresenter_Factory(
      MembersInjector<CancellationPolicyPresenter> cancellationPolicyPresenterMembersInjector,
      Provider<RouteApi> routeApiProvider) {
    this.cancellationPolicyPresenterMembersInjector = cancellationPolicyPresenterMembersInjector;
    this.routeApiProvider = routeApiProvider;
  }

  @Override
  public CancellationPolicyPresenter get() {
    // The constructor runs first with a freshly provided `RouteApi`, and member injection is
    // applied to the object it returns.
    return MembersInjectors.injectMembers(
        cancellationPolicyPresenterMembersInjector,
        new CancellationPolicyPresenter(routeApiProvider.get()));
  }

  /**
   * Static entry point that wraps the injector and provider in a new factory.
   */
  public static Factory<CancellationPolicyPresenter> create(
      MembersInjector<CancellationPolicyPresenter> cancellationPolicyPresenterMembersInjector,
      Provider<RouteApi> routeApiProvider) {
    return new CancellationPolicyPresenter_Factory(cancellationPolicyPresenterMembersInjector, routeApiProvider);
  }
}
