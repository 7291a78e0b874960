/*
 * Caches Glide load paths keyed by the triple of input, intermediate and resource classes. Writers
 * lock on the map itself, and a null result is stored as the shared defaultConverter instead of
 * null.
 */
package app.converter;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import androidx.collection.ArrayMap;

public final class ConverterCache {
  // Stored in place of a missing result for a class combination
  @SuppressWarnings("rawtypes")
  public static final LoadPath<?, ?, ?> defaultConverter =
      new LoadPath<>(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
                  new DecodePath<Object, Object, Object>(
                      Object.class,
                      Object.class,
                      Object.class,
                      Collections.emptyList(),
                      new UnitTranscoder<Object>(),
                      null)),
          null
      );

  public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();
  public final AtomicReference<MultiClassKey> lookupKey = new AtomicReference<>();

  public final void put(Class<?> inputClass, Class<?> memoryClass, Class<?> resourceClass, @Nullable LoadPath<?, ?, ?> result) {
    // ArrayMap is not thread-safe, so every write holds the map's own monitor.
    synchronized (cache) {
      // A new key with the same three classes replaces the earlier entry, and the
      // null-to-defaultConverter swap means no cached key ever maps to null.
      cache.put(new MultiClassKey(inputClass, memoryClass, resourceClass), result == null ? defaultConverter : result);
    }
  }

}
