/*
 * Builds the dependency graph once at startup. onCreate plants a debug log tree and builds the
 * ApplicationComponent from a module holding this app, and callers reach it through
 * App.get(context).getComponent().
 */
package com.fendadex.microid.microapps;

import android.app.Application;
import android.content.Context;

import com.fendadex.microid.microapps.di.component.ApplicationComponent;
import com.fendadex.microid.microapps.di.component.DaggerApplicationComponent;
import com.fendadex.microid.microapps.di.module.ApplicationModule;

import timber.log.Timber;

/**
 * Holds the one ApplicationComponent that every screen injects itself from.
 */
public class App extends Application {

  private ApplicationComponent component;

  public static App get(Context context) {
    // Throws ClassCastException if the manifest's application class is not App.
    return (App) context.getApplicationContext();
  }

  @Override public void onCreate() {
    super.onCreate();
    Timber.plant(new Timber.DebugTree());
    component = DaggerApplicationComponent.builder()
        .applicationModule(new ApplicationModule(this))
        .build();
  }

  public ApplicationComponent getComponent() {
    return component;
  }
}
