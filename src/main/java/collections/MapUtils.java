package collections;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

/**
 * Map builders in the manner of Kotlin's mapOf: mapOf(pair) gives a read-only map holding that one
 * entry.
 */
public final class MapUtils {

    private MapUtils() {
    }

    public static Map mapOf(Pair pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }
}
