/*
 * Fills the fragment's @Inject presenter field from a Provider. injectMembers throws
 * NullPointerException for a null instance and otherwise assigns presenterProvider.get().
 * injectPresenter makes the same assignment without the null check. create is a static shorthand
 * for the constructor.
 */
package com.fendadex.microid.coreui.mybooking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsMyBookingListFragment_MembersInjector implements MembersInjector<AbsMyBookingListFragment> {
  private final Provider<MyBookingListPresenter> presenterProvider;

  public AbsMyBookingListFragment_MembersInjector(Provider<MyBookingListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AbsMyBookingListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share a presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AbsMyBookingListFragment> create(Provider<MyBookingListPresenter> presenterProvider) {
      return new AbsMyBookingListFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      AbsMyBookingListFragment instance, Provider<MyBookingListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
