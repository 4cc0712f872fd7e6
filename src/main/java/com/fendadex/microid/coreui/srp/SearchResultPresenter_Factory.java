/*
 * Dagger factory for SearchResultPresenter. Each get() takes a RouteApi from its provider, builds
 * a new presenter with it, and runs the members injector on it before returning it. The static
 * create method builds the factory from the same two dependencies.
 */
package com.fendadex.microid.coreui.srp;

import com.fendadex.microid.coreapi.RouteApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchResultPresenter_Factory implements Factory<SearchResultPresenter> {
  private final MembersInjector<SearchResultPresenter> searchResultPresenterMembersInjector;
  private final Provider<RouteApi> routeApiProvider;

  public SearchResultPresenter_Factory(MembersInjector<SearchResultPresenter> searchResultPresenterMembersInjector, Provider<RouteApi> routeApiProvider) {
    this.searchResultPresenterMembersInjector = searchResultPresenterMembersInjector;
    this.routeApiProvider = routeApiProvider;
  }

  @Override public SearchResultPresenter get() {
    // Every call builds a new presenter; any sharing must come from the scope of whatever wraps
    // this factory.
    return MembersInjectors.injectMembers(searchResultPresenterMembersInjector, new SearchResultPresenter(routeApiProvider.get()));
  }

  public static Factory<SearchResultPresenter> create(MembersInjector<SearchResultPresenter> searchResultPresenterMembersInjector, Provider<RouteApi> routeApiProvider) {
    return new SearchResultPresenter_Factory(searchResultPresenterMembersInjector, routeApiProvider);
  }
}
