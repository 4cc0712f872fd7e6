/*
 * Builds a RouteApi from four collaborators: the CRS remote service, the local bus data store, the
 * preference API and the feedback service. get() resolves all four from their providers, passes
 * them to ApplicationModule.provideRouteApi and rejects a null result. Each call resolves the four
 * dependencies again and runs the module method again.
 */
package com.fendadex.microid.microapps.di.module;

import com.fendadex.microid.coreapi.PreferenceApi;
import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.remote.CrsService;
import com.fendadex.microid.coreapi.remote.FeedbackService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRouteApiFactory implements Factory<RouteApi> {
  private final ApplicationModule module;

  /**
   * Each of the four providers below feeds one positional argument of provideRouteApi, in the
   * order they are declared.
   */
  private final Provider<CrsService> crsServiceProvider;

  private final Provider<BusDataStore> busDataStoreProvider;

  private final Provider<PreferenceApi> preferenceApiProvider;

  private final Provider<FeedbackService> feedbackServiceProvider;

  public ApplicationModule_ProvideRouteApiFactory(
      ApplicationModule module, 
      Provider<CrsService> crsServiceProvider, 
      Provider<BusDataStore> busDataStoreProvider, 
      Provider<PreferenceApi> preferenceApiProvider, 
      Provider<FeedbackService> feedbackServiceProvider) {
    this.module = module;
    this.crsServiceProvider = crsServiceProvider;
    this.busDataStoreProvider = busDataStoreProvider;
    this.preferenceApiProvider = preferenceApiProvider;
    this.feedbackServiceProvider = feedbackServiceProvider;
  }

  @Override
  public RouteApi get() {  
    // Java evaluates the arguments left to right, so the providers are queried in the order CRS
    // service, bus data store, preferences, feedback. If one provider throws, the later ones are
    // not called. checkNotNull then throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        module.provideRouteApi(
            crsServiceProvider.get(), 
            busDataStoreProvider.get(), 
            preferenceApiProvider.get(), 
            feedbackServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RouteApi> create(
      ApplicationModule module, 
      Provider<CrsService> crsServiceProvider, 
      Provider<BusDataStore> busDataStoreProvider, 
      Provider<PreferenceApi> preferenceApiProvider, 
      Provider<FeedbackService> feedbackServiceProvider) {  
    // Arguments must follow the constructor's parameter order, because providers of different
    // types cannot be swapped here.
    return new ApplicationModule_ProvideRouteApiFactory(module, crsServiceProvider, busDataStoreProvider, preferenceApiProvider, feedbackServiceProvider);
  }

  /** Proxies {@link ApplicationModule#provideRouteApi(CrsService, BusDataStore, PreferenceApi, FeedbackService)}. */
  public static RouteApi proxyProvideRouteApi(ApplicationModule instance, CrsService crsService, BusDataStore busDataStore, PreferenceApi preferenceApi, FeedbackService feedbackService) {  
    // Takes the four dependencies already resolved and calls the module directly, with no null
    // check on the result.
    return instance.provideRouteApi(crsService, busDataStore, preferenceApi, feedbackService);
  }
}
