/*
 * Dagger members injector that sets the activity's presenter field from a Provider. injectMembers
 * rejects a null instance with NullPointerException and calls the provider again on each
 * injection.
 */
package com.fendadex.microid.coreui.srp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsSearchResultActivity_MembersInjector implements MembersInjector<AbsSearchResultActivity> {
  private final Provider<SearchResultPresenter> presenterProvider;

  public AbsSearchResultActivity_MembersInjector(Provider<SearchResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbsSearchResultActivity> create(Provider<SearchResultPresenter> presenterProvider) {
      return new AbsSearchResultActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AbsSearchResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this returns a new presenter or a shared one depends on how the provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form used for field-by-field injection; unlike injectMembers it has no null check.
   */
  public static void injectPresenter(AbsSearchResultActivity instance, Provider<SearchResultPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
