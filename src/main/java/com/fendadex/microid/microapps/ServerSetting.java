package com.fendadex.microid.microapps;

/**
 * The one setting that points the app at other servers, such as the stand-in server on this
 * machine: the Java system property microid.server, e.g. "http://127.0.0.1:8089/". Unset, every
 * base URL stays the default that the code names.
 */
public final class ServerSetting {

  public static final String PROPERTY = "microid.server";

  /**
   * The setting followed by path (the CRS API lives under "Service.svc/"), or defaultUrl when the
   * setting is unset.
   */
  public static String url(String path, String defaultUrl) {
    String server = System.getProperty(PROPERTY, "");
    if (server.isEmpty()) return defaultUrl;
    return (server.endsWith("/") ? server : server + "/") + path;
  }
}
