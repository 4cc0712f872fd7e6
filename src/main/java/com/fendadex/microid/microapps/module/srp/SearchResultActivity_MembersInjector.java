/*
 * Injects the members of a SearchResultActivity by passing its Provider of SearchResultPresenter
 * to the injector of the base activity class.
 */
package com.fendadex.microid.microapps.module.srp;

import com.fendadex.microid.coreui.srp.AbsSearchResultActivity_MembersInjector;
import com.fendadex.microid.coreui.srp.SearchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultActivity_MembersInjector
    implements MembersInjector<SearchResultActivity> {
  /**
   * Kept as a Provider rather than an instance, and handed on as it is.
   */
  private final Provider<SearchResultPresenter> presenterProvider;

  public SearchResultActivity_MembersInjector(
      Provider<SearchResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchResultActivity> create(
      Provider<SearchResultPresenter> presenterProvider) {
    return new SearchResultActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchResultActivity instance) {
    // A null target is refused with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbsSearchResultActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
