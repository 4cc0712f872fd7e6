/*
 * Stand-in for Firebase Remote Config (not served by any Maven registry): the settings that the
 * app hands to FirebaseRemoteConfig. The stand-in fetches from a local file, so developer mode
 * (which lifts the real service's fetch throttling) changes nothing.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

  public static class Builder {

    public Builder setDeveloperModeEnabled(boolean enabled) {
      return this;
    }

    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings();
    }
  }
}
