/*
 * Starts playback of one video of a series' first episode after the user picks a server; the
 * clicked index selects the video. It first gathers that episode's metadata (ids, title, still
 * image, recap data, rating) and records a genre name on the adapter. It then routes the video: an
 * embed page opens in EmbedActivity; a supported host is resolved for a StreamRequestListener
 * carrying the metadata; a connected cast session casts it; the chooser setting opens a bottom
 * dialog of players; otherwise a media model goes to the main player. The adapter fields genreName
 * and mediaModel are written here.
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

import com.google.android.gms.cast.framework.CastSession;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.genres.Genre;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.player.activities.EmbedActivity;
import com.quavera.latinotv.ui.streaming.DialogCloseListener;
import com.quavera.latinotv.util.Dialogs;
import requests.MediaRequestBuilder;
import video.resolver.VideoResolver;

import java.util.Iterator;

public final class MediaSourceClickListener2 implements DialogInterface.OnClickListener {
    public final FeaturedAdapter.MediaDetailsHolder holder;

    public final CastSession session;
    public final Media media;

    public MediaSourceClickListener2(FeaturedAdapter.MediaDetailsHolder mediaDetailsHolder, Media media, CastSession castSession) {
        this.holder = mediaDetailsHolder;
        this.media = media;
        this.session = castSession;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent;
        // Every value comes from index 0 of the seasons and episodes, so the media needs at least
        // one season with one episode. Only the video changes with the click.
        String seasonId = String.valueOf(media.getSeasons().get(0).getId());
        Integer episodeCode = media.getSeasons().get(0).getEpisodes().get(0).getTmdbId();
        String episodeName = media.getSeasons().get(0).getEpisodes().get(0).getName();
        String episodeId = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
        String seasonNumber = media.getSeasons().get(0).getSeasonNumber();
        // currentSeason repeats seasonNumber, and currentEpisodeId repeats episodeId. Both copies
        // are passed on to the listeners and the builder below.
        String currentSeason = media.getSeasons().get(0).getSeasonNumber();
        String currentEpisodeId = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
        String stillPath = media.getSeasons().get(0).getEpisodes().get(0).getStillPath();
        // Example: season number "1" and episode 3 named "Pilot" give "S01E3 : Pilot", because the
        // "S0" prefix is fixed text.
        String title = new StringBuilder("S0").append(seasonNumber).append("E")
                .append(media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()).append(" : ")
                .append(media.getSeasons().get(0).getEpisodes().get(0).getName()).toString();
        String backdropPath = media.getBackdropPath();
        Integer skipRecapStart = media.getSeasons().get(0).getEpisodes().get(0).getSkipRecapStart();
        Integer hasRecap = media.getSeasons().get(0).getEpisodes().get(0).getHasRecap();
        // The vote average arrives as a string. A non-numeric value throws NumberFormatException
        // and null throws NullPointerException, both before any branch runs.
        float voteAverage = Float.parseFloat(media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
        // Keeps the last genre of the media
        Iterator<Genre> it = media.getGenres().iterator();
        // An empty genre list leaves genreName with whatever value it held before.
        while (it.hasNext()) {
            this.holder.outer.genreName = it.next().getName();
        }
        // Embed is checked before hosts, cast and settings, so an embed video always opens in
        // EmbedActivity.
        if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getEmbed() == 1) {

           intent = new Intent(this.holder.outer.context, EmbedActivity.class);
            intent.putExtra("link", media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink());
            this.holder.outer.context.startActivity(intent);

        } else if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getSupportedHosts() == 1) {

            // The adapter's shared resolver is reused, and its listener field is replaced on every
            // click.
            VideoResolver videoResolver = this.holder.outer.videoResolver;
            FeaturedAdapter.MediaDetailsHolder.StreamRequestListener streamRequestListener = new FeaturedAdapter.MediaDetailsHolder.StreamRequestListener(this.holder, session, media, i, title, stillPath, episodeCode, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, episodeId, backdropPath, skipRecapStart, hasRecap, voteAverage);
            videoResolver.listener = streamRequestListener;
            videoResolver.resolve(media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink());

        } else if (session != null && session.isConnected()) {

            this.holder.castEpisode(media.getSeasons().get(0).getEpisodes().get(0), session, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink(), media);

        } else if (this.holder.outer.settingsManager.getSettings().getPlayerChooser() == 1) {

            // Bottom dialog that lets the user pick the player for this stream
            final Dialog onclik2 = new Dialog(this.holder.outer.context);
            WindowManager.LayoutParams params = Dialogs.newLayoutParams(Dialogs.setUp(onclik2, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
            params.copyFrom(onclik2.getWindow().getAttributes());
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout openWithVlc = onclik2.findViewById(R.id.vlc);
            LinearLayout openWithMx = onclik2.findViewById(R.id.mxPlayer);
            LinearLayout openWithEasyPlex = onclik2.findViewById(R.id.easyplexPlayer);
            LinearLayout openWithWebCast = onclik2.findViewById(R.id.webCast);

            // Every player option gets the holder, media, index and dialog. Only the in-app option
            // also receives the episode metadata gathered above.
            openWithVlc.setOnClickListener(new VlcClickListener(holder,media,i,onclik2));
            openWithMx.setOnClickListener(new AdHostFragment(holder,media,i,onclik2));
            openWithWebCast.setOnClickListener(new WebCastOptionListener(holder,media,i,onclik2));
            openWithEasyPlex.setOnClickListener(new EasyPlexOptionListener(holder, media, i, title, stillPath, episodeCode, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, episodeId, backdropPath, skipRecapStart, hasRecap, voteAverage, onclik2));
            onclik2.show();
            onclik2.getWindow().setAttributes(params);
            onclik2.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(onclik2, 5));
            onclik2.show();
            onclik2.getWindow().setAttributes(params);
        } else {

            // Server, link, HLS and DRM values come from the chosen video. Title, ids, still image
            // and recap data come from the first episode, genreName comes from the genre loop, and
            // the category is the literal "anime".
            this.holder.outer.mediaModel = MediaRequestBuilder.build(media.getId(), null, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getServer(), "anime", title, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink(), stillPath, null, episodeCode, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, null, episodeId, media.getPremium(), media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getHls(), null, backdropPath, skipRecapStart, hasRecap, this.holder.outer.genreName, media.getName(), voteAverage, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getDrmUuid(), media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getDrmLicenseUri(), media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getDrm());
            Intent intent3 = new Intent(this.holder.outer.context, EasyPlexMainPlayer.class);
            intent3.putExtra("easyplex_media_key", this.holder.outer.mediaModel);
            intent3.putExtra("movie", media);
            this.holder.outer.context.startActivity(intent3);
        }
    }
}
