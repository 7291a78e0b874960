package app.converter;

import androidx.annotation.Nullable;

import h9.g_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import p9.k_2;

import v8.j_2;
import v8.t_2;

import w.a_2;

/**
 * Caches one result per input, memory and resource class combination. Writes lock on the cache map
 * itself.
 */
public final class ConverterCache {
  // Stored in place of a missing result for a class combination
  @SuppressWarnings("rawtypes")
  public static final t_2<?, ?, ?> defaultConverter =
      new t_2<>(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
                  new j_2<Object, Object, Object>(
                      Object.class,
                      Object.class,
                      Object.class,
                      Collections.emptyList(),
                      new g_2<Object, Object>(),
                      null)),
          null
      );

  public final a_2<k_2, t_2<?, ?, ?>> cache = new a_2<>();
  public final AtomicReference<k_2> lookupKey = new AtomicReference<>();

  /**
   * A null result is stored as defaultConverter, so the cache never holds null for a key.
   */
  public final void put(Class<?> inputClass, Class<?> memoryClass, Class<?> resourceClass, @Nullable t_2<?, ?, ?> result) {
    synchronized (cache) {
      cache.put(new k_2(inputClass, memoryClass, resourceClass), result == null ? defaultConverter : result);
    }
  }

}
