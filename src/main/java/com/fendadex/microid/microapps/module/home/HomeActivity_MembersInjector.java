/*
 * Dagger members injector that fills HomeActivity's three @Inject fields from their providers.
 */
package com.fendadex.microid.microapps.module.home;

import com.fendadex.microid.coreapi.PreferenceApi;
import com.fendadex.microid.microapps.RemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * One provider per injected field; get() is called on every injection, so whether the same
   * object comes back depends on the provider.
   */
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<PreferenceApi> preferenceApiProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public HomeActivity_MembersInjector(
      Provider<HomePresenter> presenterProvider,
      Provider<PreferenceApi> preferenceApiProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.preferenceApiProvider = preferenceApiProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomePresenter> presenterProvider,
      Provider<PreferenceApi> preferenceApiProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new HomeActivity_MembersInjector(
        presenterProvider, preferenceApiProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // A null instance is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-visible fields directly, which works because the injector shares
    // HomeActivity's package.
    instance.presenter = presenterProvider.get();
    instance.preferenceApi = preferenceApiProvider.get();
    instance.remoteConfig = remoteConfigProvider.get();
  }

  /**
   * These static per-field setters let a caller inject a single field without building the
   * injector.
   */
  public static void injectPresenter(HomeActivity instance, Provider<HomePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectPreferenceApi(HomeActivity instance, Provider<PreferenceApi> preferenceApiProvider) {
    instance.preferenceApi = preferenceApiProvider.get();
  }

  public static void injectRemoteConfig(HomeActivity instance, Provider<RemoteConfig> remoteConfigProvider) {
    instance.remoteConfig = remoteConfigProvider.get();
  }
}
