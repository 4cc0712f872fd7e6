/*
 * Dagger members injector for the feedback fragment. It rejects a null instance, then fills the
 * inherited presenter through the base fragment's static injector.
 */
package com.fendadex.microid.microapps.module.feedback;

import com.fendadex.microid.coreui.feedback.AbsFeedbackFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider presenterProvider;

  public FeedbackFragment_MembersInjector(Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackFragment> create(Provider presenterProvider) {
    return new FeedbackFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The subclass declares no injected fields of its own, so only the presenter in the base class
    // is set.
    AbsFeedbackFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
