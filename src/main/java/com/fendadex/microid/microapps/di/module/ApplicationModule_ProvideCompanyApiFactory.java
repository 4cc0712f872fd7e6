/*
 * Supplies CompanyApi to Dagger. get() resolves a CrsService, BusDataStore, FeedbackService and
 * PreferenceApi from four providers and passes them to ApplicationModule.provideCompanyApi, which
 * adds BuildConfig.AGENT_ID. create() wires the providers into a new factory.
 * proxyProvideCompanyApi forwards already-built arguments to the module without any null check.
 */
package com.fendadex.microid.microapps.di.module;

import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.coreapi.PreferenceApi;
import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.remote.CrsService;
import com.fendadex.microid.coreapi.remote.FeedbackService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCompanyApiFactory implements Factory<CompanyApi> {
  private final ApplicationModule module;

  private final Provider<CrsService> crsServiceProvider;

  private final Provider<BusDataStore> busDataStoreProvider;

  /**
   * The provider order mirrors provideCompanyApi's parameters, where FeedbackService comes before
   * PreferenceApi, unlike BookingApi's MicroSiteService slot.
   */
  private final Provider<FeedbackService> feedbackServiceProvider;

  private final Provider<PreferenceApi> preferenceApiProvider;

  public ApplicationModule_ProvideCompanyApiFactory(ApplicationModule module,
      Provider<CrsService> crsServiceProvider,
      Provider<BusDataStore> busDataStoreProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<PreferenceApi> preferenceApiProvider) {
    this.module = module;
    this.crsServiceProvider = crsServiceProvider;
    this.busDataStoreProvider = busDataStoreProvider;
    this.feedbackServiceProvider = feedbackServiceProvider;
    this.preferenceApiProvider = preferenceApiProvider;
  }

  @Override
  public CompanyApi get() {
    // The providers are resolved left to right before the module method runs, so a failure in
    // CrsService construction surfaces before the others are touched; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCompanyApi(crsServiceProvider.get(), busDataStoreProvider.get(), feedbackServiceProvider.get(), preferenceApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyApi> create(ApplicationModule module,
      Provider<CrsService> crsServiceProvider,
      Provider<BusDataStore> busDataStoreProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<PreferenceApi> preferenceApiProvider) {
    // Arguments are passed in constructor order; keep it aligned with the field assignments above.
    return new ApplicationModule_ProvideCompanyApiFactory(module, crsServiceProvider, busDataStoreProvider, feedbackServiceProvider, preferenceApiProvider);
  }

  /** Proxies {@link ApplicationModule#provideCompanyApi(CrsService, BusDataStore, FeedbackService, PreferenceApi)}. */
  public static CompanyApi proxyProvideCompanyApi(ApplicationModule instance,
      CrsService crsService,
      BusDataStore busDataStore,
      FeedbackService feedbackService,
      PreferenceApi preferenceApi) {
    return instance.provideCompanyApi(crsService, busDataStore, feedbackService, preferenceApi);
  }
}
