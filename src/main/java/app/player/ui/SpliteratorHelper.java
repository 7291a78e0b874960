/*
 * Wraps an iterator in a spliterator of unknown size for use with streams.
 */
package app.player.ui;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;


public final class SpliteratorHelper {

    public static Spliterator toSpliterator(Iterator flow) {
        // These flags are promises, not checks. The iterator must really yield no duplicates and
        // no nulls, because stream operations may rely on that.
        return Spliterators.spliteratorUnknownSize(
                flow,
                Spliterator.DISTINCT |
                        Spliterator.ORDERED |
                        Spliterator.NONNULL
        );
    }
}
