package com.fendadex.microid.microapps.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient with no dependencies. The module method runs on every get(), so a new
 * client is built each time unless the component wraps this factory.
 */
public final class ApplicationModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideOkHttpClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(ApplicationModule module) {
    return new ApplicationModule_ProvideOkHttpClientFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideOkHttpClient()}. */
  public static OkHttpClient proxyProvideOkHttpClient(ApplicationModule instance) {
    return instance.provideOkHttpClient();
  }
}
