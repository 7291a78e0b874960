package player;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import items.StreamItem;
import requests.MediaRequestBuilder;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.AppSettings;

/**
 * Opens live stream items (StreamItem) in the in-app player for a screen. The premium gate in
 * front of it (animedetails.MenuClickListener) reads the account store (apiConfig) and the
 * settings (appSettings); a premium user's ad count (playbackTracker) is reset first.
 */
public class VideoProvider {
    public final Context context;
    public final ApiConfig apiConfig;
    public final AppSettings appSettings;
    /** The token store whose ad count is reset before a premium user plays. */
    public final AdConfig2 playbackTracker;

    public VideoProvider(Context context, ApiConfig apiConfig, AppSettings appSettings, AdConfig2 playbackTracker) {
        this.context = context;
        this.apiConfig = apiConfig;
        this.appSettings = appSettings;
        this.playbackTracker = playbackTracker;
    }

    /** Plays the item's link in the in-app player; an item without a link is reported. */
    public void openItem(StreamItem item) {
        String link = item.getLink();
        if (link == null || link.isEmpty()) {
            Toast.makeText(context, R.string.dialogs_adapters_stream_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        MediaRequestBuilder request = MediaRequestBuilder.create(item.getId(), null, null, "streaming", item.getName(), link,
                item.getPosterPath(), null, null, null, null, null, null, null, 0, null, 0, null, null,
                item.getPosterPath(), 0, 0, null, item.getName(), 0f, null, null, null);
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", request);
        context.startActivity(intent);
    }
}
