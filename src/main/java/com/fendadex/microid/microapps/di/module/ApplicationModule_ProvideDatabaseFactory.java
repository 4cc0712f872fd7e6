/*
 * Supplies BriteDatabase to Dagger. get() takes a SqlBrite and a SQLiteOpenHelper from its
 * providers and passes them to ApplicationModule.provideDatabase. That method wraps the helper on
 * the IO scheduler and turns on logging. The proxy does the same with instances supplied by the
 * caller.
 */
package com.fendadex.microid.microapps.di.module;

import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDatabaseFactory implements Factory<BriteDatabase> {
  private final ApplicationModule module;

  private final Provider<SqlBrite> sqlBriteProvider;

  /**
   * Typed as the framework SQLiteOpenHelper, so whatever binds that type is what gets wrapped; the
   * module binds a BusDbHelper.
   */
  private final Provider<SQLiteOpenHelper> helperProvider;

  public ApplicationModule_ProvideDatabaseFactory(ApplicationModule module,
      Provider<SqlBrite> sqlBriteProvider,
      Provider<SQLiteOpenHelper> helperProvider) {
    this.module = module;
    this.sqlBriteProvider = sqlBriteProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public BriteDatabase get() {
    // SqlBrite is resolved before the helper; if the module returns null, this throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideDatabase(sqlBriteProvider.get(), helperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BriteDatabase> create(ApplicationModule module,
      Provider<SqlBrite> sqlBriteProvider,
      Provider<SQLiteOpenHelper> helperProvider) {
    return new ApplicationModule_ProvideDatabaseFactory(module, sqlBriteProvider, helperProvider);
  }

  /** Proxies {@link ApplicationModule#provideDatabase(SqlBrite, SQLiteOpenHelper)}. */
  public static BriteDatabase proxyProvideDatabase(ApplicationModule instance,
      SqlBrite sqlBrite,
      SQLiteOpenHelper helper) {
    return instance.provideDatabase(sqlBrite, helper);
  }
}
