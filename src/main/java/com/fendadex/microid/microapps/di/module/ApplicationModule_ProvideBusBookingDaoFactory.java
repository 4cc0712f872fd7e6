/*
 * Supplies the Dao<BusBooking> binding. get() asks its provider for the BriteDatabase and passes
 * it to ApplicationModule.provideBusBookingDao, which binds a BaseDao to the "bus_booking" table.
 * The static proxy takes a database directly instead.
 */
package com.fendadex.microid.microapps.di.module;

import com.fendadex.microid.coreapi.local.dao.Dao;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBusBookingDaoFactory implements Factory<Dao<BusBooking>> {
  private final ApplicationModule module;

  private final Provider<BriteDatabase> briteDatabaseProvider;

  public ApplicationModule_ProvideBusBookingDaoFactory(ApplicationModule module,
      Provider<BriteDatabase> briteDatabaseProvider) {
    this.module = module;
    this.briteDatabaseProvider = briteDatabaseProvider;
  }

  @Override
  public Dao<BusBooking> get() {
    // The database is resolved first, so the SqlBrite wrapper around the helper exists before the
    // DAO is built; a null DAO throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBusBookingDao(briteDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Dao<BusBooking>> create(ApplicationModule module,
      Provider<BriteDatabase> briteDatabaseProvider) {
    return new ApplicationModule_ProvideBusBookingDaoFactory(module, briteDatabaseProvider);
  }

  /** Proxies {@link ApplicationModule#provideBusBookingDao(BriteDatabase)}. */
  public static Dao<BusBooking> proxyProvideBusBookingDao(ApplicationModule instance,
      BriteDatabase db) {
    return instance.provideBusBookingDao(db);
  }
}
