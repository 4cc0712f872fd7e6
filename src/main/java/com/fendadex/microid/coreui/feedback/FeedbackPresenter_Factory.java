/*
 * Builds a FeedbackPresenter for dependency injection. get takes a CompanyApi from its provider,
 * constructs a new presenter with it, then applies the presenter's members injector before
 * returning it. The static create wraps the same two arguments in a factory.
 */
package com.fendadex.microid.coreui.feedback;

import com.fendadex.microid.coreapi.CompanyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector;

  private final Provider<CompanyApi> companyApiProvider;

  public FeedbackPresenter_Factory(
      MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector,
      Provider<CompanyApi> companyApiProvider) {
    this.feedbackPresenterMembersInjector = feedbackPresenterMembersInjector;
    this.companyApiProvider = companyApiProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Every get call constructs a separate presenter, and injecting members after construction
    // means fields set that way are present before the caller sees the object.
    return MembersInjectors.injectMembers(
        feedbackPresenterMembersInjector, new FeedbackPresenter(companyApiProvider.get()));
  }

  public static Factory<FeedbackPresenter> create(
      MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector,
      Provider<CompanyApi> companyApiProvider) {
    return new FeedbackPresenter_Factory(feedbackPresenterMembersInjector, companyApiProvider);
  }
}
