/*
 * Supplies MicroSiteService to Dagger. get() fetches an OkHttpClient from its provider and hands
 * it to ApplicationModule.provideBookingService, which builds the Retrofit service.
 * proxyProvideBookingService makes the same call with a client supplied by the caller.
 */
package com.fendadex.microid.microapps.di.module;

import com.fendadex.microid.coreapi.remote.MicroSiteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideBookingServiceFactory implements Factory<MicroSiteService> {
  private final ApplicationModule module;

  /**
   * Held as a Provider rather than a client, so the client is looked up on each get() instead of
   * at construction.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationModule_ProvideBookingServiceFactory(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MicroSiteService get() {
    // A null return from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideBookingService(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MicroSiteService> create(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApplicationModule_ProvideBookingServiceFactory(module, okHttpClientProvider);
  }

  /** Proxies {@link ApplicationModule#provideBookingService(OkHttpClient)}. */
  public static MicroSiteService proxyProvideBookingService(ApplicationModule instance,
      OkHttpClient okHttpClient) {
    return instance.provideBookingService(okHttpClient);
  }
}
