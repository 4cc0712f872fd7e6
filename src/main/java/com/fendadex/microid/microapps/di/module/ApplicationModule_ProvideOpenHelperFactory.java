/*
 * Supplies a SQLiteOpenHelper from the Application for dependency injection. Each get() reads the
 * Application from its provider and calls ApplicationModule.provideOpenHelper again, so this class
 * keeps no helper of its own.
 */
package com.fendadex.microid.microapps.di.module;

import android.app.Application;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOpenHelperFactory implements Factory<SQLiteOpenHelper> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideOpenHelperFactory(ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SQLiteOpenHelper get() {  
    // If provideOpenHelper returns null, checkNotNull throws a NullPointerException with the
    // message below, so get() never returns null.
    return Preconditions.checkNotNull(
        module.provideOpenHelper(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SQLiteOpenHelper> create(ApplicationModule module, Provider<Application> applicationProvider) {  
    return new ApplicationModule_ProvideOpenHelperFactory(module, applicationProvider);
  }

  /** Proxies {@link ApplicationModule#provideOpenHelper(Application)}. */
  public static SQLiteOpenHelper proxyProvideOpenHelper(ApplicationModule instance, Application application) {  
    // Calls the module directly, with no provider lookup and no null check, so a null result is
    // returned as is.
    return instance.provideOpenHelper(application);
  }
}
