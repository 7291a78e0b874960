/*
 * Shows a short toast with a media item's info text on long press, and returns false so the press
 * is not reported as consumed.
 */
package app.episode.dialogs;

import android.view.View;
import android.widget.Toast;

import com.quavera.latinotv.data.local.entity.Media;

public final class MediaOwnerLongClickListener implements View.OnLongClickListener {
    public final HorizontalAdapter owner;
    public final Media media;

    public MediaOwnerLongClickListener(HorizontalAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Throws NullPointerException here if owner is null, before any toast is built.
        owner.getClass();
        // String concatenation turns null info text into the text "null" instead of failing.
        String name = "" + media.getInfoText();
        Toast.makeText(owner.context, name, Toast.LENGTH_SHORT).show();
        return false;
    }
}
