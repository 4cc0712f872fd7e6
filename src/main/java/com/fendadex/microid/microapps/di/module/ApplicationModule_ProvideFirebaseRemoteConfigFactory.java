/*
 * Supplies FirebaseRemoteConfig to Dagger with no dependencies. get() just calls
 * ApplicationModule.provideFirebaseRemoteConfig, which configures and returns the shared Firebase
 * instance. The proxy does the same for a given module.
 */
package com.fendadex.microid.microapps.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFirebaseRemoteConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // With no providers to resolve, the module call is the whole of get(); a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFirebaseRemoteConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseRemoteConfig> create(ApplicationModule module) {
    return new ApplicationModule_ProvideFirebaseRemoteConfigFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideFirebaseRemoteConfig()}. */
  public static FirebaseRemoteConfig proxyProvideFirebaseRemoteConfig(ApplicationModule instance) {
    return instance.provideFirebaseRemoteConfig();
  }
}
