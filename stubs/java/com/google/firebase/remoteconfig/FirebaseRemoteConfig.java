/*
 * Stand-in for Firebase Remote Config (not served by any Maven registry). Its "server" is a
 * properties file named by the system property firebase.remoteconfig.values; with none set, a
 * fetch brings no values and the defaults hold. Fetched values are used once activated.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {

  public static final String VALUES_PROPERTY = "firebase.remoteconfig.values";

  private final Map<String, String> defaults = new HashMap<>();
  private final Map<String, String> active = new HashMap<>();
  private Map<String, String> fetched;

  /**
   * A new instance on each call: the app keeps the one it gets for its whole life.
   */
  public static FirebaseRemoteConfig getInstance() {
    return new FirebaseRemoteConfig();
  }

  public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
  }

  public void setDefaults(Map<String, Object> values) {
    defaults.clear();
    for (Map.Entry<String, Object> entry : values.entrySet()) {
      defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
    }
  }

  public Task<Void> fetch() {
    String file = System.getProperty(VALUES_PROPERTY);
    Map<String, String> values = new HashMap<>();
    if (file != null) {
      Properties properties = new Properties();
      try (InputStream in = new FileInputStream(file)) {
        properties.load(in);
      } catch (IOException e) {
        return Tasks.forException(e);
      }
      for (String key : properties.stringPropertyNames()) {
        values.put(key, properties.getProperty(key));
      }
    }
    fetched = values;
    return Tasks.forResult(null);
  }

  /**
   * Returns false when there was nothing fetched to activate.
   */
  public boolean activateFetched() {
    if (fetched == null) {
      return false;
    }
    active.putAll(fetched);
    fetched = null;
    return true;
  }

  public String getString(String key) {
    if (active.containsKey(key)) {
      return active.get(key);
    }
    return defaults.containsKey(key) ? defaults.get(key) : "";
  }

  public boolean getBoolean(String key) {
    return Boolean.parseBoolean(getString(key));
  }
}
