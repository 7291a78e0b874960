/*
 * Dialog click handler that turns a chosen quality entry into a player launch and then closes the
 * trailer preview screen. The tapped index selects a QualityItem from sources. Its url, the stored
 * media key and the title go into a request built by MediaRequestBuilder.create, which travels to
 * EasyPlexMainPlayer as the "easyplex_media_key" extra.
 */
package app.trailer;

import android.content.DialogInterface;
import android.content.Intent;

import requests.MediaRequestBuilder;
import quality.QualityItem;

import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.trailer.TrailerPreviewActivity;

import java.util.ArrayList;

import video.resolver.VideoResolver;

public final class TrailerFinishQualityListener implements DialogInterface.OnClickListener {

    public final String mediaKey;
    public final ArrayList sources;
    public final String title;
    /**
     * The callback wraps the TrailerPreviewActivity, which serves both as the intent's context and
     * as the screen finished afterwards.
     */
    public final TrailerPreviewActivity.FinishQualityCallback activity;

    public TrailerFinishQualityListener(
            final TrailerPreviewActivity.FinishQualityCallback activity,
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
        TrailerPreviewActivity.FinishQualityCallback listener = this.activity;

        // The preview is finished right after startActivity, so backing out of the player does not
        // return to it.
        TrailerPreviewActivity activity = listener.activity;

        // Create an Intent to start the EasyPlexMainPlayer activity
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);

        // index must lie within sources and the element must be a QualityItem; otherwise get or
        // the cast throws before any intent is sent.
        String quality = ((QualityItem) sources.get(index)).url;

        // Pass the trailer media to the player under the key
        // "easyplex_media_key"
        String title = this.title;
        // create gets "4" and "trailer" as fixed values, the media key, the url and the title;
        // every other slot is null, 0 or 0.0F.
        intent.putExtra(
                "easyplex_media_key",
                MediaRequestBuilder.create(
                        "4",
                        null,
                        null,
                        "trailer",
                        this.mediaKey,
                        quality,
                        title,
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
        activity.startActivity(intent);

        // Finish the current activity
        activity.finish();
    }
}
