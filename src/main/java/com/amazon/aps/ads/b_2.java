package com.amazon.aps.ads;

import android.app.Activity;
import android.content.Intent;

import com.quavera.latinotv.R;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * App lambda that the shrinker placed in this package (merged: kind picks the body, owner is the
 * captured object).
 * <ul>
 *   <li>4: a view model's request failed (owner: the view model, e.g. StreamingDetailViewModel);
 *   the error is logged and the screen keeps what it shows.</li>
 *   <li>6: the URLs of the selected bookmarks are shared as text, one per line (owner:
 *   BrowserBookmarksActivity, value: the list of URLs).</li>
 * </ul>
 */
public final class b_2 implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 4:
                Timber.e((Throwable) value, "Request of %s failed", owner.getClass().getSimpleName());
                return;
            case 6: {
                Activity activity = (Activity) owner;
                StringBuilder text = new StringBuilder();
                for (Object url : (List<?>) value) {
                    if (text.length() > 0) {
                        text.append('\n');
                    }
                    text.append(url);
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, text.toString());
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.browser_bookmarks_share)));
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
