package com.fendadex.microid.microapps.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the Context that lives as long as the application.
 */
@Qualifier @Documented @Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
