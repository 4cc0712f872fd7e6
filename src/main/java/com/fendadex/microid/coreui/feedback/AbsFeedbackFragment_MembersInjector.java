/*
 * Fills the presenter field of an AbsFeedbackFragment from a Provider of FeedbackPresenter.
 * injectMembers rejects a null fragment, while the static injectPresenter assigns without that
 * check. Each call takes a new value from the provider.
 */
package com.fendadex.microid.coreui.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsFeedbackFragment_MembersInjector
    implements MembersInjector<AbsFeedbackFragment> {
  private final Provider<FeedbackPresenter> presenterProvider;

  public AbsFeedbackFragment_MembersInjector(Provider<FeedbackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbsFeedbackFragment> create(
      Provider<FeedbackPresenter> presenterProvider) {
    return new AbsFeedbackFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AbsFeedbackFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      AbsFeedbackFragment instance, Provider<FeedbackPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
