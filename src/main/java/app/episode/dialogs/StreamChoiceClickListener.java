/*
 * Handles a choice in a list dialog, where which indexes the video files of the first episode of a
 * Media's first season. It copies that file's user token and app name into AppConfig when they are
 * non-empty, then gathers episode and season values. An embedded file opens EmbedActivity. A
 * supported-hosts file goes through the adapter's VideoResolver with a PlaybackCallback. A
 * connected CastSession streams directly, and the player-chooser setting shows a sheet of players.
 * Otherwise a media key is built and EasyPlexMainPlayer starts. The adapter's genreName and
 * moviekey fields are written here and then read later in the same call.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.details.CloseDialogListener;
import com.quavera.latinotv.util.Dialogs;
import requests.MediaRequestBuilder;
import com.google.android.gms.cast.framework.CastSession;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.genres.Genre;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.player.activities.EmbedActivity;

import sources.SourceGroup;
import app.handlers2.VlcClickListener;
import app.payment2.AppConfig;
import video.resolver.VideoResolver;
import episodes.Episode;
import episodes.EpisodeFile;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {
    public final ProfileAdapter.ProfileViewHolder holder;
    public final Media media;
    /**
     * May be null; only a non-null, connected session leads to the cast path.
     */
    public final CastSession castSession;

    public StreamChoiceClickListener(ProfileAdapter.ProfileViewHolder holder, Media media, CastSession castSession) {
        this.holder = holder;
        this.media = media;
        this.castSession = castSession;
    }

    /**
     * which comes from the dialog and must be a valid index into the episode's video list, because
     * every file lookup below uses it.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, final int which) {
        ProfileAdapter.ProfileViewHolder ths = holder;
        final Context appCompatActivity = ths.outer.context;
        // Token and app name are copied only when present and non-empty. The AppConfig fields are
        // static, so a file without them leaves the earlier values in place.
        if (((EpisodeFile)((Episode)((SourceGroup)media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getUserToken() != null && !((EpisodeFile)((Episode)((SourceGroup)media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getUserToken().isEmpty()) {
            AppConfig.userToken = ((EpisodeFile)((Episode)((SourceGroup)media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getUserToken();
        }
        if (((EpisodeFile)((Episode)((SourceGroup)media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getAppName() != null && !((EpisodeFile)((Episode)((SourceGroup)media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getAppName().isEmpty()) {
            AppConfig.appName = ((EpisodeFile)((Episode)((SourceGroup)media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getAppName();
        }

        // Only season 0 and episode 0 are read, so the media needs at least one season with at
        // least one episode.
        final String seasonId = String.valueOf(((SourceGroup) media.getSeasons().get(0)).getSeasonId());
        Integer anInt = ((Episode) ((SourceGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getTmdbId();
        // therating holds the episode name. hours and castMembers both hold the episode id as a
        // string, and releaseDates and convertedrating both hold the season number.
        final String therating = ((Episode) ((SourceGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getName();
        final String hours = String.valueOf(((Episode) ((SourceGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getId());
        final String releaseDates = ((SourceGroup) media.getSeasons().get(0)).getSeasonNumber();
        final String convertedrating = ((SourceGroup) media.getSeasons().get(0)).getSeasonNumber();
        final String castMembers = String.valueOf(((Episode) ((SourceGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getId());
        final String episodeOverview = ((Episode)((SourceGroup)media.getSeasons().get(0)).getEpisodes().get(0)).getOverview();
        // Float.parseFloat throws NumberFormatException for a non-numeric vote average and
        // NullPointerException for null, before any playback path runs.
        final float errorc = Float.parseFloat(((Episode) ((SourceGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVoteAverage());
        String czas = ((EpisodeFile) ((Episode) ((SourceGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getServer();
        // Builds the toolbar title: season "2", episode number 5 and name "Pilot" give "S02E5 :
        // Pilot".
        String toolbar_title = new StringBuilder("S0").append(releaseDates).append("E")
                .append(((Episode) ((SourceGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber()).append(" : ")
                .append(((Episode) ((SourceGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getName()).toString();
        final String poster_path = media.getPosterPath();
        Integer episode_tvdbId = ((Episode) ((SourceGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getTmdbId();
        Integer tvdbId = ((Episode) ((SourceGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getSerieTmdbId();
        // Holds the chosen file's getHls() value, which is passed to PlayerActivityBase or
        // MediaRequestBuilder.
        final int video_size = ((EpisodeFile) ((Episode)((SourceGroup)media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getHls();

        // the last genre of the list is kept
        for (Genre moviegenre : media.getGenres()) {
            // An empty genre list leaves genreName at whatever value the adapter already held.
            ths.outer.genreName = moviegenre.getName();
        }
        // The embed flag is checked first and overrides every other path; EmbedActivity receives
        // only the link.
        if (((EpisodeFile) ((Episode) ((SourceGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getEmbed() == 1) {
            Intent intent = new Intent(appCompatActivity, EmbedActivity.class);
            intent.putExtra("link", ((EpisodeFile) ((Episode) ((SourceGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getLink());
            appCompatActivity.startActivity(intent);

        } else {
            int android_tv = ((EpisodeFile) ((Episode) ((SourceGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getSupportedHosts();
            if (android_tv == 1) {
                // the link has to be resolved before playback
                VideoResolver player = ths.outer.videoResolver;
                // The listener is set before resolve(), so the callback has the session, media and
                // which when the result arrives. The resolver lives on the adapter, so a later
                // choice replaces this listener.
                player.listener = new ProfileAdapter.ProfileViewHolder.PlaybackCallback(ths, castSession, media, which);
                player.resolve(((EpisodeFile) ((Episode) ((SourceGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getLink());
            } else {
                    // Casting is checked before the player chooser: a connected session hands the
                    // link to playStream and no local player starts.
                    if(castSession != null && castSession.isConnected()){
                        ths.playStream((Episode)((SourceGroup)media.getSeasons().get(0)).getEpisodes().get(0), castSession, ((EpisodeFile) ((Episode) ((SourceGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getLink(),media);
                }else if(ths.outer.appSettings.getSettings().getPlayerChooser() == 1){
                        Dialog dialog = new Dialog(appCompatActivity);
                        // Dialogs.setUp returns the window whose params are copied and set to full
                        // width and height at the bottom. The params are applied after show().
                        WindowManager.LayoutParams layoutParams = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE,
                                R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                        layoutParams.copyFrom(dialog.getWindow().getAttributes());
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                        LinearLayout vlc  = dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = dialog.findViewById(R.id.webCast);

                        vlc.setOnClickListener(new VlcClickListener(ths, media,which,dialog, 2));

                        mxPlayer.setOnClickListener(new ServerOptionClickListener2(ths, media,which,dialog));

                        // webCast uses this package's VlcClickListener with the WEB_VIDEO_CASTER
                        // constant, not the app.handlers2 VlcClickListener set on vlc.
                        webCast.setOnClickListener(new app.episode.dialogs.VlcClickListener(app.payment2.ViewUtils.WEB_VIDEO_CASTER, ths, media,which,dialog));

                    // The built-in player gets the values gathered above in this argument order.
                    // Swapping two of them passes the wrong field, since therating, for example,
                    // is the episode name.
                    easyplexPlayer.setOnClickListener(new PlayerActivityBase(ths,
                                media,
                                czas,
                                toolbar_title,
                                which,
                                episodeOverview,
                                anInt,
                                releaseDates,
                                castMembers,
                                seasonId,
                                therating,
                                convertedrating,
                                hours,
                                video_size,
                                poster_path,
                                episode_tvdbId,
                                tvdbId,
                                errorc,
                                dialog
                        )
                    );

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // The close button gets a CloseDialogListener with kind 4.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);

            }else{

                    // The media key is stored on the adapter's moviekey field. Its arguments
                    // include the chosen file's link, DRM uuid, license URI and DRM flag, plus the
                    // genre name set by the loop above.
                    ths.outer.moviekey = MediaRequestBuilder.create(media.getId(), null, czas,
                        "1", toolbar_title,
                        ((EpisodeFile) ((Episode) ((SourceGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getLink(), episodeOverview,
                        null, anInt,
                        releaseDates,
                        castMembers,
                        seasonId,
                        therating,
                        convertedrating,
                        null,
                        hours,
                        null, video_size
                        , media.getImdbId(), media.getBackdropPath(), null
                        , null
                        , ths.outer.genreName,
                        media.getName(),
                        errorc,
                        ((EpisodeFile) ((Episode) ((SourceGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getDrmUuid(),
                        ((EpisodeFile) ((Episode) ((SourceGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getDrmLicenseUri()
                        , ((EpisodeFile) ((Episode) ((SourceGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getDrm());
                // The intent carries both the key and the Media itself, and is started from the
                // adapter's context.
                Intent intent = new Intent(ths.outer.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", ths.outer.moviekey);
                intent.putExtra("movie", media);
                ths.outer.context.startActivity(intent);
            }
        }
    }
}
}
