/*
 * Handles a tap on a video choice from one of two screens, with kind picking the branch. Kind 0
 * casts target to a DetailsPresenter2 view holder, streams the video at index of the Episode item
 * through ViewUtils and hides the dialog. Any other kind casts target to an AnimeDetailsHandler
 * and builds a VIEW intent for the first episode of a DownloadTrack, aimed at an external player
 * package. That intent carries the title, the poster and the configured User-Agent, and the store
 * listing for the package opens instead when no installed app can take it.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;

import app.payment2.ViewUtils;
import downloads.DownloadTrack;
import episodes.Episode;

public final class AnimePlayClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 streams from a details row, and any other value launches the
     * external player. target and item must hold the types that branch casts to.
     */
    public final int kind;
    public final Object target;
    public final Object item;
    public final int index;
    public final Dialog dialog;

    public AnimePlayClickListener(Object obj, Object obj2, int i, Dialog dialog, int i2) {
        this.kind = i2;
        this.target = obj;
        this.item = obj2;
        this.index = i;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                Context context = ((DetailsPresenter2.DetailsViewHolder) this.target).presenter.context;
                Episode episode = (Episode) this.item;
                // index picks which of the episode's videos is streamed and must lie within
                // getVideos().
                ViewUtils.streamEpisode(context, episode.getVideos().get(this.index).getLink(), episode);
                this.dialog.hide();
                break;
            default:
                Dialog dialog2 = this.dialog;
                int idx2 = this.index;
                AnimeDetailsActivity.AnimeDetailsHandler handler = (AnimeDetailsActivity.AnimeDetailsHandler) this.target;
                handler.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                DownloadTrack track2 = (DownloadTrack) this.item;
                // Only the first episode of the track is used, both for the link here and for the
                // title and poster extras below.
                intent.setDataAndType(Uri.parse(((Episode) track2.getEpisodes().get(0)).getVideos().get(idx2).getLink()), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", ((Episode) track2.getEpisodes().get(0)).getName());
                intent.putExtra("poster", ((Episode) track2.getEpisodes().get(0)).getStillPath());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity activity = handler.activity;
                bundle.putString("User-Agent", activity.settings.getSettings().getUserAgent());
                // The same header bundle is put under two keys, the platform media extra and a
                // plain "headers" key, so a player reading either one receives the User-Agent.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    dialog2.hide();
                } catch (ActivityNotFoundException e) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    activity.startActivity(intent2);
                    break;
                }
                break;
        }
    }
}
