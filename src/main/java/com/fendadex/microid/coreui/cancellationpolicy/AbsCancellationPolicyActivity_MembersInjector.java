/*
 * Fills the activity's `presenter` field from a Dagger `Provider`. Each injection calls `get()` on
 * the provider, so whether instances are shared depends on how the provider is bound.
 */
package com.fendadex.microid.coreui.cancellationpolicy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsCancellationPolicyActivity_MembersInjector
    implements MembersInjector<AbsCancellationPolicyActivity> {
  private final Provider<CancellationPolicyPresenter> presenterProvider;

  public AbsCancellationPolicyActivity_MembersInjector(
      Provider<CancellationPolicyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbsCancellationPolicyActivity> create(
      Provider<CancellationPolicyPresenter> presenterProvider) {
    return new AbsCancellationPolicyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AbsCancellationPolicyActivity instance) {
    // Rejects a null target before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that sets the field on a given instance directly, with no null check on the
   * instance.
   */
  public static void injectPresenter(
      AbsCancellationPolicyActivity instance,
      Provider<CancellationPolicyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
