package app.support2;

import android.content.ContentValues;

import java.util.List;
import java.util.Map;

import my.c1_2;
import my.c2_2;
import my.d1_2;
import my.f1_2;
import my.r2_2;
import my.z0_2;

public final class ContentValuesHelper {


  /**
   * Primitive results return as they are, except void, which becomes the undefined marker. Arrays
   * go to z0_2.w, and everything else is wrapped.
   */
  public static Object convert(c2_2 converter, Object result, Class resultClazz) {
    // Null, the undefined marker and already wrapped values pass through unchanged
    if (result == null || result == r2_2.b || result instanceof c2_2) {
      return result;
    }

    if (resultClazz != null && resultClazz.isPrimitive()) {
      if (resultClazz == void.class) return r2_2.b;
      // A char is widened to its int code, e.g. 'A' becomes 65.
      return resultClazz == char.class ? (int) (char) result : result;
    }

    if (result.getClass().isArray()) return z0_2.w(converter, result);

    return wrapObject(converter, result, resultClazz);
  }

  /**
   * Lists and maps get their own wrapper types built from their runtime class, with the original
   * instance kept in l. Other objects keep resultClazz.
   */
  public static f1_2 wrapObject(c2_2 converter, Object result, Class resultClazz) {
    if (List.class.isAssignableFrom(result.getClass())) {
      c1_2 resultProxy = new c1_2(converter, result, result.getClass());
      resultProxy.l = (List) result;
      return resultProxy;
    }
    if (Map.class.isAssignableFrom(result.getClass())) {
      d1_2 resultProxy = new d1_2(converter, result, result.getClass());
      resultProxy.l = (Map) result;
      return resultProxy;
    }
    return new f1_2(converter, result, resultClazz);
  }

  /**
   * A missing key reads as false. Text is true for "true" in any case or for "1", and a number is
   * true when nonzero.
   */
  public static boolean getBoolean(String key, ContentValues virtualMachine) {
    Object object = virtualMachine.get(key);
    if (object == null) return false;
    try {
      return (Boolean) object;
    } catch (ClassCastException errorType) {
      if (object instanceof CharSequence) {
        return Boolean.valueOf(object.toString()) || "1".equals(object);
      }
      return object instanceof Number && ((Number) object).intValue() != 0;
    }
  }

}
