package app.player.ui;

import java.util.Spliterator;
import java.util.Spliterators;

import ky.q_2;

public final class SpliteratorHelper {

    /**
     * The size is unknown up front; elements are declared distinct, ordered and non-null.
     */
    public static Spliterator toSpliterator(q_2 flow) {
        return Spliterators.spliteratorUnknownSize(
                flow,
                Spliterator.DISTINCT |
                        Spliterator.ORDERED |
                        Spliterator.NONNULL
        );
    }
}
