package app.support2;

import android.content.ContentValues;

import java.util.List;
import java.util.Map;

import org.mozilla.javascript.NativeJavaArray;
import org.mozilla.javascript.NativeJavaList;
import org.mozilla.javascript.NativeJavaMap;
import org.mozilla.javascript.NativeJavaObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public final class ContentValuesHelper {


  /**
   * Primitive results return as they are, except void, which becomes the undefined marker. Arrays
   * go to NativeJavaArray.wrap, and everything else is wrapped.
   */
  public static Object convert(Scriptable converter, Object result, Class resultClazz) {
    // Null, the undefined marker and already wrapped values pass through unchanged
    if (result == null || result == Undefined.instance || result instanceof Scriptable) {
      return result;
    }

    if (resultClazz != null && resultClazz.isPrimitive()) {
      if (resultClazz == void.class) return Undefined.instance;
      // A char is widened to its int code, e.g. 'A' becomes 65.
      return resultClazz == char.class ? (int) (char) result : result;
    }

    if (result.getClass().isArray()) return NativeJavaArray.wrap(converter, result);

    return wrapObject(converter, result, resultClazz);
  }

  /**
   * Lists and maps get their own wrapper types built from their runtime class, with the original
   * instance kept in the wrapper. Other objects keep resultClazz.
   */
  public static NativeJavaObject wrapObject(Scriptable converter, Object result, Class resultClazz) {
    if (List.class.isAssignableFrom(result.getClass())) {
      return new NativeJavaList(converter, result);
    }
    if (Map.class.isAssignableFrom(result.getClass())) {
      return new NativeJavaMap(converter, result);
    }
    return new NativeJavaObject(converter, result, resultClazz);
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
