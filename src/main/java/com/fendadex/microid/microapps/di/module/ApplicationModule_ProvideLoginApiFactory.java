/*
 * Supplies LoginApi to Dagger. get() resolves a CrsService, BusDataStore and PreferenceApi from
 * three providers and passes them to ApplicationModule.provideLoginApi, which appends
 * BuildConfig.AGENT_ID. Unlike the booking and company factories, it needs no second remote
 * service. create() wires the providers in, and the proxy calls the module directly with arguments
 * that are already built.
 */
package com.fendadex.microid.microapps.di.module;

import com.fendadex.microid.coreapi.LoginApi;
import com.fendadex.microid.coreapi.PreferenceApi;
import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.remote.CrsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLoginApiFactory implements Factory<LoginApi> {
  private final ApplicationModule module;

  private final Provider<CrsService> crsServiceProvider;

  private final Provider<BusDataStore> busDataStoreProvider;

  private final Provider<PreferenceApi> preferenceApiProvider;

  public ApplicationModule_ProvideLoginApiFactory(ApplicationModule module,
      Provider<CrsService> crsServiceProvider,
      Provider<BusDataStore> busDataStoreProvider,
      Provider<PreferenceApi> preferenceApiProvider) {
    this.module = module;
    this.crsServiceProvider = crsServiceProvider;
    this.busDataStoreProvider = busDataStoreProvider;
    this.preferenceApiProvider = preferenceApiProvider;
  }

  @Override
  public LoginApi get() {
    // The three get() calls run left to right before provideLoginApi is invoked; a null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLoginApi(crsServiceProvider.get(), busDataStoreProvider.get(), preferenceApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginApi> create(ApplicationModule module,
      Provider<CrsService> crsServiceProvider,
      Provider<BusDataStore> busDataStoreProvider,
      Provider<PreferenceApi> preferenceApiProvider) {
    // Argument order must match the constructor's, which follows provideLoginApi's parameter
    // order.
    return new ApplicationModule_ProvideLoginApiFactory(module, crsServiceProvider, busDataStoreProvider, preferenceApiProvider);
  }

  /** Proxies {@link ApplicationModule#provideLoginApi(CrsService, BusDataStore, PreferenceApi)}. */
  public static LoginApi proxyProvideLoginApi(ApplicationModule instance,
      CrsService crsService,
      BusDataStore busDataStore,
      PreferenceApi preferenceApi) {
    return instance.provideLoginApi(crsService, busDataStore, preferenceApi);
  }
}
