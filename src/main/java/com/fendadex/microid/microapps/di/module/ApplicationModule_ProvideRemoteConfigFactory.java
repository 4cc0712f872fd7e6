/*
 * Wraps FirebaseRemoteConfig into the app's RemoteConfig through
 * ApplicationModule.provideRemoteConfig. Every get() fetches a FirebaseRemoteConfig from its
 * provider and calls the module again. Nothing is cached here, so any single-instance behaviour
 * has to come from the provider or from the module.
 */
package com.fendadex.microid.microapps.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.fendadex.microid.microapps.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRemoteConfigFactory implements Factory<RemoteConfig> {
  private final ApplicationModule module;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public ApplicationModule_ProvideRemoteConfigFactory(ApplicationModule module, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.module = module;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public RemoteConfig get() {  
    // A null from provideRemoteConfig is turned into a NullPointerException with this message, so
    // callers can rely on a non-null RemoteConfig.
    return Preconditions.checkNotNull(
        module.provideRemoteConfig(firebaseRemoteConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemoteConfig> create(ApplicationModule module, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {  
    return new ApplicationModule_ProvideRemoteConfigFactory(module, firebaseRemoteConfigProvider);
  }

  /** Proxies {@link ApplicationModule#provideRemoteConfig(FirebaseRemoteConfig)}. */
  public static RemoteConfig proxyProvideRemoteConfig(ApplicationModule instance, FirebaseRemoteConfig firebaseRemoteConfig) {  
    // Calls the module with a caller-supplied FirebaseRemoteConfig, without provider lookup or
    // null checking.
    return instance.provideRemoteConfig(firebaseRemoteConfig);
  }
}
