/*
 * Builds SearchPresenter instances for Dagger. get() constructs one with a CompanyApi from its
 * provider, then runs the members injector on it and returns that same instance, and create is a
 * static shortcut to the constructor.
 */
package com.fendadex.microid.microapps.module.search;

import com.fendadex.microid.coreapi.CompanyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> searchPresenterMembersInjector;

  private final Provider<CompanyApi> companyApiProvider;

  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<CompanyApi> companyApiProvider) {
    this.searchPresenterMembersInjector = searchPresenterMembersInjector;
    this.companyApiProvider = companyApiProvider;
  }

  @Override
  public SearchPresenter get() {
    // Constructor injection happens before field injection, so the constructor cannot use injected
    // fields. Each get() call builds a new presenter.
    return MembersInjectors.injectMembers(
        searchPresenterMembersInjector, new SearchPresenter(companyApiProvider.get()));
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<CompanyApi> companyApiProvider) {
    return new SearchPresenter_Factory(searchPresenterMembersInjector, companyApiProvider);
  }
}
