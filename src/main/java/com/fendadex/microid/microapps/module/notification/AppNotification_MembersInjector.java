/*
 * Fills the preferenceApi field of an AppNotification from a Dagger provider. injectMembers checks
 * for a null target and then assigns, while the static injectPreferenceApi makes the same
 * assignment without that check.
 */
package com.fendadex.microid.microapps.module.notification;

import com.fendadex.microid.coreapi.PreferenceApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppNotification_MembersInjector implements MembersInjector<AppNotification> {
  private final Provider<PreferenceApi> preferenceApiProvider;

  public AppNotification_MembersInjector(Provider<PreferenceApi> preferenceApiProvider) {
    this.preferenceApiProvider = preferenceApiProvider;
  }

  public static MembersInjector<AppNotification> create(
      Provider<PreferenceApi> preferenceApiProvider) {
    return new AppNotification_MembersInjector(preferenceApiProvider);
  }

  @Override
  public void injectMembers(AppNotification instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call, so whether instances are shared depends on how the provider
    // is bound.
    instance.preferenceApi = preferenceApiProvider.get();
  }

  /**
   * With no null check, a null instance fails on the field write instead of with the descriptive
   * message.
   */
  public static void injectPreferenceApi(
      AppNotification instance, Provider<PreferenceApi> preferenceApiProvider) {
    instance.preferenceApi = preferenceApiProvider.get();
  }
}
