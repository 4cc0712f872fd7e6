/*
 * Supplies BusDataStore to Dagger. It resolves the recent-search DAO and the bus-booking DAO from
 * their providers and passes them, in that order, to ApplicationModule.provideBusDataStore. In the
 * module both DAO bindings take the same BriteDatabase binding. create() builds the factory, and
 * the proxy calls the module with DAOs that are already built.
 */
package com.fendadex.microid.microapps.di.module;

import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.local.dao.Dao;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBusDataStoreFactory implements Factory<BusDataStore> {
  private final ApplicationModule module;

  /**
   * The two providers differ only in their type argument, Dao<RecentSearch> against
   * Dao<BusBooking>, which is how Dagger tells the two DAO bindings apart without qualifiers.
   */
  private final Provider<Dao<RecentSearch>> recentSearchDaoProvider;

  private final Provider<Dao<BusBooking>> busBookingDaoProvider;

  public ApplicationModule_ProvideBusDataStoreFactory(ApplicationModule module,
      Provider<Dao<RecentSearch>> recentSearchDaoProvider,
      Provider<Dao<BusBooking>> busBookingDaoProvider) {
    this.module = module;
    this.recentSearchDaoProvider = recentSearchDaoProvider;
    this.busBookingDaoProvider = busBookingDaoProvider;
  }

  @Override
  public BusDataStore get() {
    // provideBusDataStore takes the recent-search DAO first, and since the generic types differ,
    // swapping the arguments would not compile; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBusDataStore(recentSearchDaoProvider.get(), busBookingDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BusDataStore> create(ApplicationModule module,
      Provider<Dao<RecentSearch>> recentSearchDaoProvider,
      Provider<Dao<BusBooking>> busBookingDaoProvider) {
    return new ApplicationModule_ProvideBusDataStoreFactory(module, recentSearchDaoProvider, busBookingDaoProvider);
  }

  /** Proxies {@link ApplicationModule#provideBusDataStore(Dao, Dao)}. */
  public static BusDataStore proxyProvideBusDataStore(ApplicationModule instance,
      Dao<RecentSearch> recentSearchDao,
      Dao<BusBooking> busBookingDao) {
    return instance.provideBusDataStore(recentSearchDao, busBookingDao);
  }
}
