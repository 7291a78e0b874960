/*
 * Starts playback of one video of an episode after the user picks it from a dialog; the clicked
 * index selects a video of the DownloadTrack's first episode. The video's user token and app name
 * are copied into the static AppConfig fields first. The checks then run in a fixed order, and the
 * first match wins: an embed page opens in EmbedActivity; a supported host is handed to a
 * VideoResolver; a connected cast session casts the link; the player-chooser setting shows a
 * bottom dialog of players; otherwise the holder's default player starts.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.player.activities.EmbedActivity;

import app.handlers2.EpisodeDialogDismissListener;
import com.quavera.latinotv.util.Dialogs;
import downloads.DownloadTrack;
import app.ads2.StreamOptionClickListener;
import app.ads2.StreamPlayerClickListener;
import app.ads2.VideoAppClickListener;
import video.resolver.VideoResolver;
import episodes.Episode;
import app.payment2.AppConfig;

public final class EpisodeOptionClickListener implements DialogInterface.OnClickListener {
    public final LatestEpisodes episodes;
    public final EpisodePresenter presenter;
    public final DownloadTrack track;

    public EpisodeOptionClickListener(EpisodePresenter episodePresenter, DownloadTrack downloadTrack, LatestEpisodes latestEpisodes) {
        this.presenter = episodePresenter;
        this.track = downloadTrack;
        this.episodes = latestEpisodes;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EpisodePresenter episodePresenter = presenter;
        DownloadTrack downloadTrack = track;
        LatestEpisodes latestEpisodes = episodes;
        // A null or empty token leaves the earlier AppConfig value in place rather than clearing
        // it, and the app name below follows the same rule.
        if (((Episode) downloadTrack.getEpisodes().get(0)).getVideos().get(i).getUserToken() != null && !((Episode) downloadTrack.getEpisodes().get(0)).getVideos().get(i).getUserToken().isEmpty()) {
            AppConfig.userToken = ((Episode) downloadTrack.getEpisodes().get(0)).getVideos().get(i).getUserToken();
        }
        if (((Episode) downloadTrack.getEpisodes().get(0)).getVideos().get(i).getAppName() != null && !((Episode) downloadTrack.getEpisodes().get(0)).getVideos().get(i).getAppName().isEmpty()) {
            AppConfig.appName = ((Episode) downloadTrack.getEpisodes().get(0)).getVideos().get(i).getAppName();
        }
        LatestEpisodeAdapter latestEpisodeAdapter = episodePresenter.holder.outer;
        // The series name is written to the adapter before any branch, so it is set whichever
        // branch runs.
        latestEpisodeAdapter.serieName = latestEpisodes.getSerieName();
        // Embed is checked before everything else, including an active cast session, so an embed
        // video is never cast or resolved.
        if (((Episode) downloadTrack.getEpisodes().get(0)).getVideos().get(i).getEmbed() == 1) {
            Intent embedActivity = new Intent(latestEpisodeAdapter.context, EmbedActivity.class);
            embedActivity.putExtra("link", ((Episode) downloadTrack.getEpisodes().get(0)).getVideos().get(i).getLink());
            latestEpisodeAdapter.context.startActivity(embedActivity);
            return;
        }
        if (((Episode) downloadTrack.getEpisodes().get(0)).getVideos().get(i).getSupportedHosts() == 1) {
            String streamLink = ((Episode) downloadTrack.getEpisodes().get(0)).getVideos().get(i).getLink();
            LatestEpisodeAdapter.SearchViewHolder viewHolder = episodePresenter.holder;
            VideoResolver videoResolver = new VideoResolver(latestEpisodeAdapter.context);
            videoResolver.listener = new StreamClickListener(viewHolder, latestEpisodes);
            // The resolved result goes to the StreamClickListener built from the holder and
            // episodes, and this method returns without starting playback itself.
            videoResolver.resolve(streamLink);
            return;
        }
        LatestEpisodeAdapter.SearchViewHolder viewHolder2 = episodePresenter.holder;
        // A missing session, or one that is not connected, falls through to the local player
        // options.
        Session session = CastContext.getSharedInstance(latestEpisodeAdapter.context).getSessionManager().getCurrentCastSession();
        if (session != null && session.isConnected()) {
            LatestEpisodeAdapter.SearchViewHolder.startCasting(viewHolder2, latestEpisodes, downloadTrack.getEpisodes().get(0).getVideos().get(i).getLink());
        } else if (latestEpisodeAdapter.settingsManager.getSettings().getPlayerChooser() == 1) {
            // Bottom dialog that lets the user pick the player for this stream
            final Dialog onclik = new Dialog(latestEpisodeAdapter.context);
            // Dialogs.setUp applies the no-title feature and the bottom stream layout, and
            // newLayoutParams is given Color.TRANSPARENT. The copied window attributes are then
            // overridden so the dialog fills the screen and is anchored at the bottom.
            WindowManager.LayoutParams params = Dialogs.newLayoutParams(Dialogs.setUp(onclik, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
            params.copyFrom(onclik.getWindow().getAttributes());
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout openWithVlc = onclik.findViewById(R.id.vlc);
            LinearLayout openWithMx = onclik.findViewById(R.id.mxPlayer);
            LinearLayout openWithEasyPlex = onclik.findViewById(R.id.easyplexPlayer);
            LinearLayout openWithWebCast = onclik.findViewById(R.id.webCast);
            // Each player option gets the same index, dialog, episodes, track and presenter, so
            // whichever one is tapped acts on the same video.
            openWithVlc.setOnClickListener(new StreamingOptionClickListener(i, onclik, latestEpisodes, downloadTrack, episodePresenter));
            openWithMx.setOnClickListener(new StreamPlayerClickListener(i, onclik, latestEpisodes, downloadTrack, episodePresenter));
            openWithWebCast.setOnClickListener(new StreamOptionClickListener(i, onclik, latestEpisodes, downloadTrack, episodePresenter));
            openWithEasyPlex.setOnClickListener(new VideoAppClickListener(i, onclik, latestEpisodes, downloadTrack, episodePresenter));
            onclik.show();
            onclik.getWindow().setAttributes(params);
            onclik.findViewById(R.id.bt_close).setOnClickListener(new EpisodeDialogDismissListener(onclik, 1));
            onclik.show();
            onclik.getWindow().setAttributes(params);
        } else {
            // Reached only with no connected cast session and the chooser setting not equal to 1.
            LatestEpisodeAdapter.SearchViewHolder.startPlayer(viewHolder2, latestEpisodes, downloadTrack.getEpisodes().get(0).getVideos().get(i).getLink());
        }
    }
}
