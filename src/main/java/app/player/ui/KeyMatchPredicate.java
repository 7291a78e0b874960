/*
 * Accepts a SourceItem whose key equals the stored string; items of another type throw
 * ClassCastException.
 */
package app.player.ui;

import java.util.function.Predicate;

import subtitles.SourceItem;

public final class KeyMatchPredicate implements Predicate {
    public final String key;

    public KeyMatchPredicate(final String keyString) {
        this.key = keyString;
    }

    @Override
    public final boolean test(final Object item) {
        final String key = this.key;
        // equals is called on the item's key, so a null item key throws while a null stored key
        // just yields false.
        return ((SourceItem) item).getKey().equals(key);
    }
}
