/*
 * Supplies FeedbackService to Dagger. get() fetches an OkHttpClient from its provider and passes
 * it to ApplicationModule.provideFeedbackService, which builds the Retrofit service with the same
 * base-URL arguments as MicroSiteService. The static proxy calls the module with a client given
 * directly.
 */
package com.fendadex.microid.microapps.di.module;

import com.fendadex.microid.coreapi.remote.FeedbackService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideFeedbackServiceFactory implements Factory<FeedbackService> {
  private final ApplicationModule module;

  /**
   * Looked up on each get(), so the client comes from whatever the OkHttpClient binding yields at
   * that moment.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationModule_ProvideFeedbackServiceFactory(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FeedbackService get() {
    // A null service from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFeedbackService(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackService> create(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApplicationModule_ProvideFeedbackServiceFactory(module, okHttpClientProvider);
  }

  /** Proxies {@link ApplicationModule#provideFeedbackService(OkHttpClient)}. */
  public static FeedbackService proxyProvideFeedbackService(ApplicationModule instance,
      OkHttpClient okHttpClient) {
    return instance.provideFeedbackService(okHttpClient);
  }
}
