/*
 * Shows a short toast with a media item's name on long press, and returns false so the press is
 * not reported as consumed.
 */
package app.episode.dialogs;

import android.view.View;
import android.widget.Toast;

import com.quavera.latinotv.data.local.entity.Media;

public final class MediaNameLongClickListener implements View.OnLongClickListener {
    public final Media media;
    public final HorizontalAdapter owner;

    public MediaNameLongClickListener(HorizontalAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Throws NullPointerException here if owner is null, before any toast is built.
        owner.getClass();
        // String concatenation turns a null name into the text "null" instead of failing.
        String name = "" + media.getName();
        Toast.makeText(owner.context, name, Toast.LENGTH_SHORT).show();
        return false;
    }
}
