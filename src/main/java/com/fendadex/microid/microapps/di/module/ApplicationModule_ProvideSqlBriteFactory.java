/*
 * Supplies the SqlBrite instance from ApplicationModule.provideSqlBrite, which needs no other
 * dependency. Each get() calls the module again.
 */
package com.fendadex.microid.microapps.di.module;

import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSqlBriteFactory implements Factory<SqlBrite> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSqlBriteFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SqlBrite get() {  
    // A null from provideSqlBrite causes a NullPointerException with this message rather than a
    // null return.
    return Preconditions.checkNotNull(
        module.provideSqlBrite(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SqlBrite> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideSqlBriteFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideSqlBrite()}. */
  public static SqlBrite proxyProvideSqlBrite(ApplicationModule instance) {  
    return instance.provideSqlBrite();
  }
}
