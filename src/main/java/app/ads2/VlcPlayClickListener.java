/*
 * Launches one file of a source's first episode in an external player, and type picks how. Type 0
 * hands the file URL, the episode and the presenter's settings to ViewUtils.playInVlc and
 * dismisses the dialog. Any other type builds its own VIEW intent, with a video MIME type, a fixed
 * target package, title, poster and a User-Agent header bundle, and starts it from
 * AnimeDetailsActivity. The owner is stored as a ResultObserver and cast to
 * HistoryItemClickListener or AnimeDetailsHandler according to type, so the two must agree.
 */
package app.ads2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity.AnimeDetailsHandler;

import app.ads2.HistoryPresenter.HistoryHolder;
import app.ads2.HistoryPresenter.HistoryHolder.HistoryItemClickListener;
import app.payment2.ViewUtils;
import downloads.DownloadTrack;
import episodes.Episode;
import observers.ResultObserver;

public final class VlcPlayClickListener implements View.OnClickListener {
    public final int type;
    public final ResultObserver owner;
    public final DownloadTrack source;
    /**
     * File index within the first episode's getFiles().
     */
    public final int index;
    public final Dialog dialog;

    public VlcPlayClickListener(ResultObserver owner, DownloadTrack source, int index, Dialog dialog, int type) {
        this.type = type;
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                HistoryHolder historyHolder = ((HistoryItemClickListener) this.owner).historyHolder;
                DownloadTrack download = this.source;
                String url = download.getEpisodes().get(0).getFiles().get(this.index).getUrl();
                Episode episode = download.getEpisodes().get(0);
                ViewUtils.playInVlc(historyHolder.presenter.context, url, episode, historyHolder.presenter.settings);
                this.dialog.dismiss();
                return;
            }
            default: {
                Dialog dialog = this.dialog;
                AnimeDetailsHandler animeDetailsHandler = (AnimeDetailsHandler) this.owner;
                Intent intent = new Intent("android.intent.action.VIEW");
                DownloadTrack downloadTrack = this.source;
                // The URI is the file at index of episode 0; for example, index 0 plays the first
                // file.
                intent.setDataAndType(Uri.parse(downloadTrack.getEpisodes().get(0).getFiles().get(index).getUrl()), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", downloadTrack.getEpisodes().get(0).getTitle());
                intent.putExtra("poster", downloadTrack.getEpisodes().get(0).getPoster());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity activity = animeDetailsHandler.activity;
                // The User-Agent comes from the app settings, and the same bundle is attached
                // under two extra keys: the platform's HTTP headers key and a plain headers key.
                bundle.putString("User-Agent", activity.settings.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    // The dialog is hidden only after a successful start; when no activity handles
                    // the intent, the store page opens and the dialog stays shown.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    // The fallback opens a market details URI for the same package, started
                    // directly from the activity.
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    activity.startActivity(marketIntent);
                }
                return;
            }
        }
    }
}
