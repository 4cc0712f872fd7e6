/*
 * Supplies CrsService to Dagger. get() asks its provider for an OkHttpClient and passes it to
 * ApplicationModule.provideApiService, rejecting a null result. The static proxy makes the same
 * module call with a client already in hand.
 */
package com.fendadex.microid.microapps.di.module;

import com.fendadex.microid.coreapi.remote.CrsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideApiServiceFactory implements Factory<CrsService> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationModule_ProvideApiServiceFactory(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CrsService get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a broken binding fails at injection time.
    return Preconditions.checkNotNull(
        module.provideApiService(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CrsService> create(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApplicationModule_ProvideApiServiceFactory(module, okHttpClientProvider);
  }

  /** Proxies {@link ApplicationModule#provideApiService(OkHttpClient)}. */
  public static CrsService proxyProvideApiService(ApplicationModule instance,
      OkHttpClient okHttpClient) {
    return instance.provideApiService(okHttpClient);
  }
}
