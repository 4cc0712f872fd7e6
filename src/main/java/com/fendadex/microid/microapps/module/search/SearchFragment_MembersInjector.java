/*
 * Dagger members injector for SearchFragment that fills two presenters. The BusSearchPresenter
 * field of AbsSearchFragment is set through that class's injector, and this fragment's own
 * searchPresenter is set directly. injectMembers does both after a null check, and
 * injectSearchPresenter sets only the second.
 */
package com.fendadex.microid.microapps.module.search;

import com.fendadex.microid.coreui.search.AbsSearchFragment_MembersInjector;
import com.fendadex.microid.coreui.search.BusSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<BusSearchPresenter> presenterProvider;

  private final Provider<SearchPresenter> searchPresenterProvider;

  public SearchFragment_MembersInjector(
      Provider<BusSearchPresenter> presenterProvider,
      Provider<SearchPresenter> searchPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.searchPresenterProvider = searchPresenterProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<BusSearchPresenter> presenterProvider,
      Provider<SearchPresenter> searchPresenterProvider) {
    return new SearchFragment_MembersInjector(presenterProvider, searchPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass field is set first and this class's field second, so both presenters are in
    // place before injectMembers returns.
    AbsSearchFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.searchPresenter = searchPresenterProvider.get();
  }

  public static void injectSearchPresenter(
      SearchFragment instance, Provider<SearchPresenter> searchPresenterProvider) {
    // No null check here, and the provider is asked for a value on every call.
    instance.searchPresenter = searchPresenterProvider.get();
  }
}
