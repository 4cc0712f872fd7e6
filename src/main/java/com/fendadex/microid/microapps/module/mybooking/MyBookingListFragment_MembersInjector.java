/*
 * Dagger members injector for MyBookingListFragment. It keeps one provider of
 * MyBookingListPresenter and, on injectMembers, passes it to the injector of
 * AbsMyBookingListFragment after rejecting a null target.
 */
package com.fendadex.microid.microapps.module.mybooking;

import com.fendadex.microid.coreui.mybooking.AbsMyBookingListFragment_MembersInjector;
import com.fendadex.microid.coreui.mybooking.MyBookingListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBookingListFragment_MembersInjector
    implements MembersInjector<MyBookingListFragment> {
  private final Provider<MyBookingListPresenter> presenterProvider;

  public MyBookingListFragment_MembersInjector(
      Provider<MyBookingListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyBookingListFragment> create(
      Provider<MyBookingListPresenter> presenterProvider) {
    return new MyBookingListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyBookingListFragment instance) {
    // A null target fails with a NullPointerException before any provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not an instance, so that method decides whether and when
    // get() is called.
    AbsMyBookingListFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
