/*
 * Stand-in for the Icepick library (not served by any Maven registry): finds the $$Icepick class
 * of a target, or of its nearest superclass that has one, and lets it save or restore the
 * target's @State fields.
 */
package icepick;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class Icepick {

  private static final Injector.Object<Object> NO_OP = new Injector.Object<>();
  private static final Map<Class<?>, Injector.Object<Object>> INJECTORS = new HashMap<>();

  private Icepick() {
  }

  public static <T> void saveInstanceState(T target, Bundle state) {
    injectorFor(target.getClass()).save(target, state);
  }

  public static <T> void restoreInstanceState(T target, Bundle state) {
    injectorFor(target.getClass()).restore(target, state);
  }

  @SuppressWarnings("unchecked")
  private static synchronized Injector.Object<Object> injectorFor(Class<?> type) {
    Injector.Object<Object> injector = INJECTORS.get(type);
    if (injector == null) {
      try {
        injector = (Injector.Object<Object>) Class.forName(type.getName() + "$$Icepick")
            .getDeclaredConstructor().newInstance();
      } catch (ClassNotFoundException e) {
        Class<?> parent = type.getSuperclass();
        injector = parent == null || parent.getName().startsWith("android.")
            ? NO_OP : injectorFor(parent);
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Unable to create the state injector for " + type, e);
      }
      INJECTORS.put(type, injector);
    }
    return injector;
  }
}
