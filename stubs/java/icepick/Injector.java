/*
 * Stand-in for the Icepick library (not served by any Maven registry): the base of the checked-in
 * $$Icepick classes and the helper that they save and restore fields with.
 */
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class Injector {

  /**
   * The root of every $$Icepick class; it has no fields of its own.
   */
  public static class Object<T> extends Injector {

    public void restore(T target, Bundle state) {
    }

    public void save(T target, Bundle state) {
    }
  }

  /**
   * Reads and writes bundle values under the owning class's prefix.
   */
  public static class Helper {

    private final String prefix;

    public Helper(String prefix, Map<String, Bundler<?>> bundlers) {
      this.prefix = prefix;
    }

    public boolean getBoolean(Bundle state, String key) {
      return state.getBoolean(prefix + key);
    }

    public void putBoolean(Bundle state, String key, boolean value) {
      state.putBoolean(prefix + key, value);
    }

    public int getInt(Bundle state, String key) {
      return state.getInt(prefix + key);
    }

    public void putInt(Bundle state, String key, int value) {
      state.putInt(prefix + key, value);
    }

    public String getString(Bundle state, String key) {
      return state.getString(prefix + key);
    }

    public void putString(Bundle state, String key, String value) {
      state.putString(prefix + key, value);
    }

    public <P extends Parcelable> P getParcelable(Bundle state, String key) {
      return state.getParcelable(prefix + key);
    }

    public void putParcelable(Bundle state, String key, Parcelable value) {
      state.putParcelable(prefix + key, value);
    }

    public Serializable getSerializable(Bundle state, String key) {
      return state.getSerializable(prefix + key);
    }

    public void putSerializable(Bundle state, String key, Serializable value) {
      state.putSerializable(prefix + key, value);
    }

    public <P extends Parcelable> ArrayList<P> getParcelableArrayList(Bundle state, String key) {
      return state.getParcelableArrayList(prefix + key);
    }

    public void putParcelableArrayList(Bundle state, String key,
        ArrayList<? extends Parcelable> value) {
      state.putParcelableArrayList(prefix + key, value);
    }
  }
}
