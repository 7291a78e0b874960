package com.applovin.impl.adview;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * Merged lambda class: kind picks the body.
 * <ul>
 *   <li>7: the error end of EasyPlexApp's downloads feed: the error is logged; the feed ends and
 *   the notifications stay as they were.</li>
 * </ul>
 */
public final class e0_2 implements Consumer<Throwable> {
    public final int kind;

    public e0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 7:
                Timber.e(error, "Getting downloads error");
                return;
            default:
        }
    }
}
