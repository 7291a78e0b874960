package app.ads2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.animes.AnimeListAdapter;

import java.util.ArrayList;

import app.payment2.ViewUtils;
import video.resolver.VideoResolver;
import downloads.DownloadTrack;
import quality.QualityItem;
import episodes.Episode;
import launcher.IntentLauncher;
import settings.AppSettings;

public final class ExternalPlayerListener implements View.OnClickListener {
    public final int mode;
    /**
     * Cast to QualityCallback in mode 0 and to AnimeListAdapter in every other mode.
     */
    public final VideoResolver.Listener links;
    public final ArrayList links2;
    /**
     * Indexes links2 to select the quality, so any entry can be chosen, not only the first.
     */
    public final int position;
    /**
     * A DownloadTrack in mode 0 and a History in other modes.
     */
    public final Object host;
    public final Dialog dialog;

    public ExternalPlayerListener(VideoResolver.Listener links, ArrayList links2, int position, Object host, Dialog dialog, int mode) {
        this.mode = mode;
        this.links = links;
        this.links2 = links2;
        this.position = position;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                QualityCallback callback = (QualityCallback) links;
                int episodeIndex = position;
                Dialog dialog = this.dialog;
                Context context = callback.owner.owner.outer.context;
                Episode episode = (Episode) ((DownloadTrack) host).getEpisodes().get(0);
                AppSettings settings = callback.owner.owner.outer.appSettings;
                // An out-of-range position throws here, before the dialog is hidden.
                ViewUtils.openVlcPlayer(context, ((QualityItem) ((ArrayList) links2).get(episodeIndex)).url, episode);
                dialog.hide();
                break;
            default:
                dialog = this.dialog;
                AnimeListAdapter adapter = ((AnimeListAdapter) links);
                adapter.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                IntentLauncher.setVideoTarget(((QualityItem) ((ArrayList) links2).get(position)).url, intent, "video/*", "com.mxtech.videoplayer.ad");
                History history = (History) host;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPoster());
                Bundle headers = new Bundle();
                AnimeDetailsActivity activity = adapter.callback.activity;
                headers.putString("User-Agent", activity.settingsManager.getSettings().getUserAgent());
                // The same bundle is stored under two keys, the platform's HTTP headers extra and
                // a plain "headers" extra, so the user agent is present under either name.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    // The dialog is hidden only when the player starts; on the store fallback it
                    // stays open.
                    dialog.hide();
                } catch (ActivityNotFoundException anfe) {
                    // MX Player is missing: open its store page instead
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    activity.startActivity(marketIntent);
                }
                break;
        }
    }
}
