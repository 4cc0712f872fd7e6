/*
 * Wraps FirebaseRemoteConfig to decide whether this build must update, is behind the latest
 * release, or is deprecated. The constructor installs local defaults and then starts an
 * asynchronous fetch, and until fetched values are activated every getter answers from those
 * defaults. The version checks compare BuildConfig.VERSION_CODE with server values that are read
 * as strings and parsed. The message, deprecation flag and redirect URL are returned as stored.
 */
package com.fendadex.microid.microapps;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class RemoteConfig {

  private static final String MIN_VERSION_KEY = "min_version";

  /**
   * Both version keys default to the current version code, so neither version check fires when the
   * server supplies no value.
   */
  private static final long MIN_VERSION_VALUE = BuildConfig.VERSION_CODE;

  private static final String LATEST_VERSION_KEY = "latest_version";

  private static final long LATEST_VERSION_VALUE = BuildConfig.VERSION_CODE;

  private static final String MESSAGE_KEY = "message";

  private static final String MESSAGE_VALUE = "New Update Available For App! "
          + "Please download the latest Version of app";

  private static final String DEPRECATED_KEY = "is_deprecated";

  private static final boolean IS_DEPRECATED = false;

  private static final String DEPRECATED_URL_KEY = "deprecation_redirection";

  private static final String DEPRECATED_URL = BuildConfig.WEBSITE_URL;

  private static final String DEPRECATED_MESSAGE_KEY = "deprecation_message";

  private static final String DEPRECATED_MESSAGE = "We no longer support this version of the app."
          + " Kindly download the latest version of the app from following link."
          + " Thanks for your support!";

  private final FirebaseRemoteConfig remoteConfig;

  public RemoteConfig(FirebaseRemoteConfig remoteConfig) {

    this.remoteConfig = remoteConfig;
    // Defaults are set before the fetch so that getters called right after construction, while the
    // fetch is still pending, already have values.
    this.remoteConfig.setDefaults(initAppDefaults());
    fetchValuesFromServer();
  }

  private Map<String, Object> initAppDefaults() {
    Map<String, Object> appDefaults = new HashMap<>();
    appDefaults.put(MIN_VERSION_KEY, MIN_VERSION_VALUE);
    appDefaults.put(LATEST_VERSION_KEY, LATEST_VERSION_VALUE);
    appDefaults.put(MESSAGE_KEY, MESSAGE_VALUE);
    appDefaults.put(DEPRECATED_KEY, IS_DEPRECATED);
    appDefaults.put(DEPRECATED_URL_KEY, DEPRECATED_URL);
    appDefaults.put(DEPRECATED_MESSAGE_KEY, DEPRECATED_MESSAGE);
    return appDefaults;
  }

  private void fetchValuesFromServer() {
    remoteConfig.fetch().addOnCompleteListener(task -> {
      if (task.isSuccessful()) {
        // Fetched values take effect only once activated; on a failed fetch the defaults are set
        // again instead.
        remoteConfig.activateFetched();
        Timber.d("Fetched Successfully");
      } else {
        remoteConfig.setDefaults(initAppDefaults());
      }
    });
  }

  /**
   * Returns true only when the parsed min_version is greater than the build's version code, e.g.
   * "310" against 308. A value that fails to parse is logged and treated as not blocked.
   */
  public boolean getIsBlocked() {
    try {
      Long configMinVersion = Long.parseLong(this.remoteConfig.getString(MIN_VERSION_KEY));
      if (BuildConfig.VERSION_CODE < configMinVersion) {
        return true;
      }
    } catch (Exception e) {
      Timber.e(e);
    }
    return false;
  }

  /**
   * Works like getIsBlocked but reads latest_version: it returns false only when that value is
   * greater than the version code, and true otherwise, including when parsing fails.
   */
  public boolean getIsLatestVersionResponse() {
    try {
      Long configMinVersion = Long.parseLong(this.remoteConfig.getString(LATEST_VERSION_KEY));
      if (BuildConfig.VERSION_CODE < configMinVersion) {
        return false;
      }
    } catch (Exception e) {
      Timber.e(e);
    }
    return true;
  }

  public String getMessage() {
    return this.remoteConfig.getString(MESSAGE_KEY);
  }

  public boolean isDeprecated() {
    return this.remoteConfig.getBoolean(DEPRECATED_KEY);
  }

  public String getDeprecatedMessage() {
    return this.remoteConfig.getString(DEPRECATED_MESSAGE_KEY);
  }

  public String getDeprecatedUrl() {
    return this.remoteConfig.getString(DEPRECATED_URL_KEY);
  }
}
