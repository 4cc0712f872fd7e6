/*
 * Supplies the PreferenceApi that ApplicationModule.providePreferenceManager builds around
 * SharedPreferences. On every get() the SharedPreferences come fresh from their provider and the
 * module method runs again. A null from the module ends in a NullPointerException rather than a
 * null return.
 */
package com.fendadex.microid.microapps.di.module;

import android.content.SharedPreferences;

import com.fendadex.microid.coreapi.PreferenceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePreferenceManagerFactory implements Factory<PreferenceApi> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvidePreferenceManagerFactory(ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferenceApi get() {  
    // The preferences are fetched before the module call, and checkNotNull turns a null
    // PreferenceApi into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePreferenceManager(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferenceApi> create(ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new ApplicationModule_ProvidePreferenceManagerFactory(module, sharedPreferencesProvider);
  }

  /** Proxies {@link ApplicationModule#providePreferenceManager(SharedPreferences)}. */
  public static PreferenceApi proxyProvidePreferenceManager(ApplicationModule instance, SharedPreferences preferences) {  
    // Skips both the provider and the null check, so the caller must supply the SharedPreferences
    // and handle a null result.
    return instance.providePreferenceManager(preferences);
  }
}
