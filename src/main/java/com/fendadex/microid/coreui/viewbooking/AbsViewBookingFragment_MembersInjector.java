/*
 * Fills the presenter field of AbsViewBookingFragment from a Provider, either through a reusable
 * injector instance or through a static one-off helper. Each call takes a value from
 * provider.get(), so the provider's scoping decides whether presenters are shared.
 */
package com.fendadex.microid.coreui.viewbooking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsViewBookingFragment_MembersInjector
    implements MembersInjector<AbsViewBookingFragment> {
  private final Provider<ViewBookingPresenter> presenterProvider;

  public AbsViewBookingFragment_MembersInjector(
      Provider<ViewBookingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbsViewBookingFragment> create(
      Provider<ViewBookingPresenter> presenterProvider) {
    return new AbsViewBookingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AbsViewBookingFragment instance) {
    // A null instance is rejected with an explicit exception before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant with no null check; a null instance throws on the field write instead.
   */
  public static void injectPresenter(
      AbsViewBookingFragment instance, Provider<ViewBookingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
