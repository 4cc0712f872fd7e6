/*
 * Supplies the data-access object for RecentSearch rows that ApplicationModule builds from a
 * BriteDatabase. Each get() asks the database provider for its instance and calls
 * provideRecentSearchDao again. Whether the same Dao comes back each time depends on the module
 * and on how that provider is scoped.
 */
package com.fendadex.microid.microapps.di.module;

import com.fendadex.microid.coreapi.local.dao.Dao;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRecentSearchDaoFactory implements Factory<Dao<RecentSearch>> {
  private final ApplicationModule module;

  private final Provider<BriteDatabase> briteDatabaseProvider;

  public ApplicationModule_ProvideRecentSearchDaoFactory(ApplicationModule module, Provider<BriteDatabase> briteDatabaseProvider) {
    this.module = module;
    this.briteDatabaseProvider = briteDatabaseProvider;
  }

  @Override
  public Dao<RecentSearch> get() {  
    // If provideRecentSearchDao yields null, checkNotNull throws a NullPointerException carrying
    // this message instead of returning it.
    return Preconditions.checkNotNull(
        module.provideRecentSearchDao(briteDatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Dao<RecentSearch>> create(ApplicationModule module, Provider<BriteDatabase> briteDatabaseProvider) {  
    return new ApplicationModule_ProvideRecentSearchDaoFactory(module, briteDatabaseProvider);
  }

  /** Proxies {@link ApplicationModule#provideRecentSearchDao(BriteDatabase)}. */
  public static Dao<RecentSearch> proxyProvideRecentSearchDao(ApplicationModule instance, BriteDatabase briteDatabase) {  
    // Runs the module method with an explicit BriteDatabase and no null check.
    return instance.provideRecentSearchDao(briteDatabase);
  }
}
