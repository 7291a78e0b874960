/*
 * Hands the chosen link to an external casting app, chosen by package name, with an ACTION_VIEW
 * intent. The intent carries the title, the poster and a header bundle. When no activity can
 * handle it, the store page for that package opens instead. Unlike the other external player
 * listener, this one holds no dialog, so nothing is hidden after launch.
 */
package animedetails;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.animes.AnimeListAdapter;

import intents.IntentHelper;
import quality.QualityItem;

import java.util.ArrayList;

public final class WebVideoCastListener implements View.OnClickListener {
    public final AnimeListAdapter adapter;
    public final ArrayList links;
    public final History history;
    public final int position;

    public WebVideoCastListener(AnimeListAdapter adapter, ArrayList links, int position, History history) {
        this.adapter = adapter;
        this.links = links;
        this.position = position;
        this.history = history;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // position must index a QualityItem in links, or the click throws before any intent is
        // sent.
        IntentHelper.setVideoData(((QualityItem) this.links.get(this.position)).url, intent, "video/*", "com.instantbits.cast.webvideo");
        intent.putExtra("title", this.history.getTitle());
        intent.putExtra("poster", this.history.getPoster());
        Bundle bundle = new Bundle();
        AnimeDetailsActivity.AnimeDetailsHandler handler = this.adapter.handler;
        // Both the Referer and User-Agent entries are filled from the same user agent setting.
        bundle.putString("Referer", handler.activity.settingsManager.getSettings().getUserAgent());
        AnimeDetailsActivity activity = handler.activity;
        bundle.putString("User-Agent", activity.settingsManager.getSettings().getUserAgent());
        // The bundle is attached under both the platform HTTP headers extra and a headers key, and
        // secure_uri is set to true.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // App not installed: open its store page instead
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            activity.startActivity(storeIntent);
        }
    }
}
