/*
 * Fills AbsSearchFragment's @Inject presenter field from a Dagger Provider. injectMembers rejects
 * a null fragment, while the static injectPresenter sets the field with no such check. Each call
 * asks the provider again, so the provider's scope decides whether fragments share one presenter.
 */
package com.fendadex.microid.coreui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsSearchFragment_MembersInjector implements MembersInjector<AbsSearchFragment> {
  private final Provider<BusSearchPresenter> presenterProvider;

  public AbsSearchFragment_MembersInjector(Provider<BusSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbsSearchFragment> create(
      Provider<BusSearchPresenter> presenterProvider) {
    return new AbsSearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AbsSearchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      AbsSearchFragment instance, Provider<BusSearchPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
