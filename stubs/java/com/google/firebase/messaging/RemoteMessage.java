/*
 * Stand-in for Firebase Cloud Messaging (not served by any Maven registry): one pushed message,
 * read from the extras that the push host delivers with it.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

  private final Map<String, String> data = new HashMap<>();

  public RemoteMessage(Bundle bundle) {
    if (bundle != null) {
      for (String key : bundle.keySet()) {
        Object value = bundle.get(key);
        if (value instanceof String) {
          data.put(key, (String) value);
        }
      }
    }
  }

  /**
   * The message's key-value payload.
   */
  public Map<String, String> getData() {
    return data;
  }
}
