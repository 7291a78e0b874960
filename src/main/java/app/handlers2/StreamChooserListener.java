/*
 * Responds to a choice in a series stream-list dialog by opening the chosen file of the track's
 * first episode. The file's flags decide the route: an embed flag of 1 opens the embed screen, and
 * a resolver flag of 1 resolves the URL through VideoResolver with a SerieStreamCallback.
 * Otherwise the stream goes to a connected cast session, to a bottom player-choice sheet when
 * stream-sheet mode is 1, or straight to the series player.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EmbedActivity;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.quavera.latinotv.util.Dialogs;
import downloads.DownloadTrack;
import video.resolver.VideoResolver;

public final class StreamChooserListener implements DialogInterface.OnClickListener {
    public final SerieDetailsPresenter owner;
    public final DownloadTrack streams;
    public final History history;
    public final Media media;

    public StreamChooserListener(final SerieDetailsPresenter owner, final DownloadTrack streams,
                                 final History history, final Media media) {
        this.owner = owner;
        this.streams = streams;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int index) {
        final SerieDetailsPresenter sp = owner;
        final DownloadTrack streams = this.streams;
        final History history = this.history;
        final Media media = this.media;
        // The selected row index is used as a position in the first episode's file list. The embed
        // check runs first, so a file with both flags set opens as an embed.
        if (streams.getEpisodes().get(0).getFiles().get(index).getEmbedFlag() == 1) {
            final Intent embed = new Intent(sp.activity, EmbedActivity.class);
            embed.putExtra("link", streams.getEpisodes().get(0).getFiles().get(index).getUrl());
            sp.activity.startActivity(embed);
        } else if (streams.getEpisodes().get(0).getFiles().get(index).getResolverFlag() == 1) {
            final VideoResolver resolver = new VideoResolver(sp.activity);
            // The listener is set before resolve, and SerieStreamCallback carries the presenter,
            // track, history and media.
            resolver.listener = new SerieStreamCallback(sp, streams, history, media);
            resolver.resolve(streams.getEpisodes().get(0).getFiles().get(index).getUrl());
        } else {
            final Session castSession = sp.activity.castSession;
            // Casting wins only when a session exists and is connected.
            if (castSession != null && castSession.isConnected()) {
                sp.castMedia(streams, streams.getEpisodes().get(0).getFiles().get(index).getUrl());
            } else if (sp.activity.settings.getPrefs().getStreamSheetMode() == 1) {
                final Dialog streams_dialog = new Dialog(sp.activity);
                streams_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                streams_dialog.setContentView(R.layout.dialog_bottom_stream);
                streams_dialog.setCancelable(false);
                // The params start from Dialogs.newLayoutParams, are overwritten by the window's
                // current attributes, then pinned to the bottom and stretched to full width and
                // height.
                final WindowManager.LayoutParams lp = Dialogs.newLayoutParams(streams_dialog.getWindow(), Color.TRANSPARENT);
                lp.copyFrom(streams_dialog.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                final LinearLayout vlc = streams_dialog.findViewById(R.id.vlc);
                final LinearLayout mx = streams_dialog.findViewById(R.id.mxPlayer);
                final LinearLayout easyplex = streams_dialog.findViewById(R.id.easyplexPlayer);
                // Each player row gets its own handler with the same track, index and dialog.
                // WatchHistoryClickListener also gets the history and media.
                vlc.setOnClickListener(new EpisodePlayClickListener(sp, streams, index, streams_dialog));
                mx.setOnClickListener(new DialogButtonClickListener(sp, streams, index, streams_dialog, 1));
                easyplex.setOnClickListener(new WatchHistoryClickListener(sp, history, streams, media, streams_dialog));
                streams_dialog.show();
                streams_dialog.getWindow().setAttributes(lp);
                streams_dialog.findViewById(R.id.bt_close).setOnClickListener(new PlainDialogDismissListener(streams_dialog, 0));
                streams_dialog.show();
                streams_dialog.getWindow().setAttributes(lp);
            } else {
                // With no connected cast session and a sheet mode other than 1, playback goes
                // straight through SerieDetailsActivity.playStream.
                SerieDetailsActivity.playStream(sp.activity, history, streams, media);
            }
        }
    }
}
