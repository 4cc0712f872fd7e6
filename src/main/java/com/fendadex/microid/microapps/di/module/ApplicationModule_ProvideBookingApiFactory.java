/*
 * Supplies BookingApi to Dagger. On each get() it pulls a CrsService, BusDataStore,
 * MicroSiteService and PreferenceApi from four providers and hands them to
 * ApplicationModule.provideBookingApi, which adds BuildConfig.AGENT_ID. create() is the static
 * entry point that wires the providers in. proxyProvideBookingApi skips the providers and passes
 * already-built arguments straight to the module, with no null check.
 */
package com.fendadex.microid.microapps.di.module;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.PreferenceApi;
import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.remote.CrsService;
import com.fendadex.microid.coreapi.remote.MicroSiteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBookingApiFactory implements Factory<BookingApi> {
  private final ApplicationModule module;

  /**
   * The providers are queried only inside get(), so none of these dependencies is resolved until a
   * BookingApi is requested.
   */
  private final Provider<CrsService> crsServiceProvider;

  private final Provider<BusDataStore> busDataStoreProvider;

  private final Provider<MicroSiteService> microSiteServiceProvider;

  private final Provider<PreferenceApi> preferenceApiProvider;

  public ApplicationModule_ProvideBookingApiFactory(ApplicationModule module,
      Provider<CrsService> crsServiceProvider,
      Provider<BusDataStore> busDataStoreProvider,
      Provider<MicroSiteService> microSiteServiceProvider,
      Provider<PreferenceApi> preferenceApiProvider) {
    this.module = module;
    this.crsServiceProvider = crsServiceProvider;
    this.busDataStoreProvider = busDataStoreProvider;
    this.microSiteServiceProvider = microSiteServiceProvider;
    this.preferenceApiProvider = preferenceApiProvider;
  }

  @Override
  public BookingApi get() {
    // Java evaluates the four get() calls left to right, so CrsService is resolved first and
    // PreferenceApi last, before provideBookingApi runs; a null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideBookingApi(crsServiceProvider.get(), busDataStoreProvider.get(), microSiteServiceProvider.get(), preferenceApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookingApi> create(ApplicationModule module,
      Provider<CrsService> crsServiceProvider,
      Provider<BusDataStore> busDataStoreProvider,
      Provider<MicroSiteService> microSiteServiceProvider,
      Provider<PreferenceApi> preferenceApiProvider) {
    // The argument order must match the constructor's parameter order; the two service providers
    // have different types, so a swap between them fails to compile.
    return new ApplicationModule_ProvideBookingApiFactory(module, crsServiceProvider, busDataStoreProvider, microSiteServiceProvider, preferenceApiProvider);
  }

  /** Proxies {@link ApplicationModule#provideBookingApi(CrsService, BusDataStore, MicroSiteService, PreferenceApi)}. */
  public static BookingApi proxyProvideBookingApi(ApplicationModule instance,
      CrsService crsService,
      BusDataStore busDataStore,
      MicroSiteService microSiteService,
      PreferenceApi preferenceApi) {
    return instance.provideBookingApi(crsService, busDataStore, microSiteService, preferenceApi);
  }
}
