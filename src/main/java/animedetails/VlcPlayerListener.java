/*
 * Sends the chosen link to an external video app, chosen by package name, with an ACTION_VIEW
 * intent. The intent carries the title, the poster and a User-Agent header from settings. If no
 * activity can handle the intent, the store page for that package opens instead. The dialog is
 * hidden only after a successful launch, so it stays up when the store page is shown.
 */
package animedetails;

import android.app.Dialog;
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

public final class VlcPlayerListener implements View.OnClickListener {
    public final AnimeListAdapter adapter;
    public final ArrayList links;
    public final History history;
    public final int position;
    public final Dialog dialog;

    public VlcPlayerListener(AnimeListAdapter adapter, ArrayList links, int position, History history, Dialog dialog) {
        this.adapter = adapter;
        this.links = links;
        this.position = position;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        IntentHelper.setVideoData(((QualityItem) this.links.get(this.position)).url, intent, "video/*", "org.videolan.vlc");
        intent.putExtra("title", this.history.getTitle());
        intent.putExtra("poster", this.history.getPoster());
        Bundle bundle = new Bundle();
        AnimeDetailsActivity activity = this.adapter.handler.activity;
        bundle.putString("User-Agent", activity.settingsManager.getSettings().getUserAgent());
        // The same header bundle goes under both the platform's HTTP headers extra and a plain
        // headers key, so a receiver reading either key finds it.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            activity.startActivity(intent);
            this.dialog.hide();
        } catch (ActivityNotFoundException e) {
            // App not installed: open its store page instead
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            activity.startActivity(storeIntent);
        }
    }
}
