package com.fendadex.microid.microapps;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.fendadex.mrtravels";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mrtravels";
  public static final int VERSION_CODE = 308;
  public static final String VERSION_NAME = "3.0.8";
  public static final int AGENT_ID = 35233;
  public static final String BASE_URL = "https://reservations.example/Service.svc/";
  public static final String WEBSITE_URL = "http://www.busoperator.example/";
}
