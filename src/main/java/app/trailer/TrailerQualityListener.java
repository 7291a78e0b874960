/*
 * Dialog click handler that launches EasyPlexMainPlayer for the tapped quality entry. The index
 * picks a QualityItem, and its url, the stored key and the title become a trailer request passed
 * under "easyplex_media_key". Unlike the finishing variant, it takes only a Context from the
 * callback and leaves the preview screen open, so going back returns to it.
 */
package app.trailer;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import requests.MediaRequestBuilder;
import quality.QualityItem;

import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.trailer.TrailerPreviewActivity;

import java.util.ArrayList;

import video.resolver.VideoResolver;

public final class TrailerQualityListener implements DialogInterface.OnClickListener {

    public final String mediaKey;
    public final ArrayList sources;
    public final String title;
    /**
     * Named activity, but it holds the QualityCallback; the callback's own activity field supplies
     * the launch context.
     */
    public final TrailerPreviewActivity.QualityCallback activity;

    public TrailerQualityListener(
            final TrailerPreviewActivity.QualityCallback activity,
            final String mediaKey,
            final ArrayList sources,
            final String title) {
        this.activity = activity;
        this.mediaKey = mediaKey;
        this.sources = sources;
        this.title = title;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int index) {
        TrailerPreviewActivity.QualityCallback listener = this.activity;

        // A Context is enough here because this listener only starts the player and never finishes
        // the launching screen.
        Context context = listener.activity;

        // Create an Intent to start the EasyPlexMainPlayer activity
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);

        // An index outside sources or a non-QualityItem element throws here, before any intent is
        // started; the request below uses the same fixed "4" and "trailer" values as the finishing
        // variant.
        String quality = ((QualityItem) sources.get(index)).url;

        // Pass the trailer media to the player under the key
        // "easyplex_media_key"
        intent.putExtra(
                "easyplex_media_key",
                MediaRequestBuilder.create(
                        "4",
                        null,
                        null,
                        "trailer",
                        this.mediaKey,
                        quality,
                        this.title,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        null,
                        null,
                        0.0F,
                        null,
                        null,
                        0));

        // Start the activity
        context.startActivity(intent);
    }
}
