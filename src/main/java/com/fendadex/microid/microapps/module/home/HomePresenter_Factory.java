/*
 * Dagger factory that produces a new HomePresenter on each get(). The CompanyApi from its provider
 * goes into the constructor, and the members injector then fills any injected fields before the
 * instance is returned.
 */
package com.fendadex.microid.microapps.module.home;

import com.fendadex.microid.coreapi.CompanyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;

  private final Provider<CompanyApi> companyApiProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<CompanyApi> companyApiProvider) {
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    this.companyApiProvider = companyApiProvider;
  }

  @Override
  public HomePresenter get() {
    // MembersInjectors.injectMembers returns the same instance after injecting it, so the new
    // presenter is what get() returns.
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector, new HomePresenter(companyApiProvider.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<CompanyApi> companyApiProvider) {
    return new HomePresenter_Factory(homePresenterMembersInjector, companyApiProvider);
  }
}
