/*
 * Dagger factory that pairs ApplicationModule with a Provider of the Application. get and the
 * static proxy both call provideSharedPreferences, but only get checks the result for null; create
 * just builds the factory.
 */
package com.fendadex.microid.microapps.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SharedPreferences from ApplicationModule. The Application is resolved first on every
 * get().
 */
public final class ApplicationModule_ProvideSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideSharedPreferencesFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  /** Proxies {@link ApplicationModule#provideSharedPreferences(Application)}. */
  public static SharedPreferences proxyProvideSharedPreferences(ApplicationModule instance,
      Application application) {
    // Passes the given Application straight through, without the provider or the null check.
    return instance.provideSharedPreferences(application);
  }
}
