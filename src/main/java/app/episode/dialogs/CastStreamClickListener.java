/*
 * Handles a tap on one stream link offered for an anime episode. When a Cast session is connected,
 * the chosen link's URL goes to the receiver through the details holder. Otherwise the
 * player-chooser setting decides between opening a bottom sheet of player options and starting the
 * built-in player at once. The constructor captures all the metadata that the direct-play path and
 * StreamPlayClickListener need. The media must have a first source group whose first episode has a
 * file at episodeIndex, and links must hold QualityItem entries.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import app.ads2.PlayerSelectClickListener;
import app.episode.dialogs.FeaturedAdapter.MediaDetailsHolder;
import app.episode.dialogs.FeaturedAdapter.MediaDetailsHolder.ItemHolder;
import app.handlers2.SourceClickListener;
import com.quavera.latinotv.util.Dialogs;
import episodes.Episode;
import episodes.EpisodeFile;
import quality.QualityItem;
import requests.MediaRequestBuilder;
import app.ads2.DismissDialogListener;

import java.util.ArrayList;

public final class CastStreamClickListener implements DialogInterface.OnClickListener {
    public final ItemHolder holder;
    public final Media media;
    public final int episodeIndex;
    /**
     * Set to "anime" by the constructor whatever the media is, and passed as the type argument
     * when the media key is built.
     */
    public final String mediaType;
    public final String videoUrl;
    public final String quality;
    public final Integer fileSize;
    public final String codec;
    public final String subtitle;
    public final String poster;
    public final String backdrop;
    public final String overview;
    public final String country;
    public final String language;
    public final Integer season;
    public final Integer episode;
    public final float score;
    /**
     * List of QualityItem objects that is indexed directly by the position of the tapped dialog
     * item.
     */
    public final ArrayList links;
    /**
     * May be null; a null or disconnected session sends the tap down the local playback paths.
     */
    public final CastSession castSession;

    public CastStreamClickListener(ItemHolder holder, CastSession castSession, Media media,
                                   ArrayList links, int episodeIndex,
                                   String videoUrl,
                                   String quality, Integer fileSize, String codec,
                                   String subtitle, String poster, String backdrop, String overview,
                                   String country, String language, Integer season, Integer episode,
                                   float score) {
        this.holder = holder;
        this.castSession = castSession;
        this.media = media;
        this.links = links;
        this.episodeIndex = episodeIndex;
        this.mediaType = "anime";
        this.videoUrl = videoUrl;
        this.quality = quality;
        this.fileSize = fileSize;
        this.codec = codec;
        this.subtitle = subtitle;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.country = country;
        this.language = language;
        this.season = season;
        this.episode = episode;
        this.score = score;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int linkIndex) {
        MediaDetailsHolder mediaHolder = holder.holder;
        if (castSession != null && castSession.isConnected()) {
            // Casting takes the first episode of the first source group, not the file at
            // episodeIndex, together with the chosen link's URL.
            mediaHolder.castEpisode((Episode) media.getSourceGroups().get(0).getEpisodes().get(0), castSession,
                    ((QualityItem) links.get(linkIndex)).url, media);
        } else {
            // A chooser value of 1 opens the player selection sheet; any other value, including 0,
            // plays straight in the built-in player.
            int streamStyle = mediaHolder.adapter.settings.getSettings().getPlayerChooser();
            FeaturedAdapter adapter = mediaHolder.adapter;
            if (streamStyle == 1) {
                Dialog dialog1 = new Dialog(adapter.context);
                WindowManager.LayoutParams layoutParams = Dialogs.newLayoutParams(
                        Dialogs.setUp(dialog1, 1, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                com.applovin.impl.sdk.ad.v_2.a(dialog1, layoutParams);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for width and height, so the
                // sheet fills the window and is anchored to the bottom.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                LinearLayout linearLayout11 = (LinearLayout) dialog1.findViewById(R.id.vlc);
                LinearLayout linearLayout12 = (LinearLayout) dialog1.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout13 = (LinearLayout) dialog1.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout14 = (LinearLayout) dialog1.findViewById(R.id.webCast);
                // Each option row gets its own listener built from the same links, linkIndex and
                // dialog, so whichever player is picked receives the chosen link.
                linearLayout11.setOnClickListener(new PlayerSelectClickListener(holder, links, linkIndex, media, dialog1, 2));
                linearLayout12.setOnClickListener(new MxPlayerClickListener(holder, links, linkIndex, media, dialog1));
                linearLayout14.setOnClickListener(new SourceClickListener(holder, links, linkIndex, media, dialog1));
                // The built-in player row gets the full episode metadata so it can build a media
                // key the same way as the direct-play path below.
                linearLayout13.setOnClickListener(new StreamPlayClickListener(holder, media, episodeIndex, videoUrl, links,
                        linkIndex, quality, fileSize, codec, subtitle, poster, backdrop, overview, country, language,
                        season, episode, score, dialog1));
                dialog1.show();
                // The attributes are set on the window only after show(), so the size and gravity
                // computed above replace the ones the dialog was shown with.
                dialog1.getWindow().setAttributes(layoutParams);
                dialog1.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog1, 4));
                dialog1.show();
                dialog1.getWindow().setAttributes(layoutParams);
            } else {
                // Direct play reads each value from the file at episodeIndex of the first episode
                // in the first source group; for example, episodeIndex 2 reads the third file's
                // name, id, still image, overview and number.
                String cast = media.getId();
                String group = ((Episode) media.getSourceGroups().get(0).getEpisodes().get(0)).getFiles()
                        .get(episodeIndex).getEpisodeName();
                String label = ((QualityItem) links.get(linkIndex)).url;
                Integer file = media.getPremium();
                int episodeId = ((EpisodeFile) (
                        ((Episode) media.getSourceGroups().get(0).getEpisodes().get(0))
                                .getFiles()
                                .get(episodeIndex)
                )
                ).getEpisodeId();
                // Unboxing season and episode throws a NullPointerException if either of them was
                // passed as null.
                int s2 = season;
                int e = episode;
                String selectedName = adapter.selectedName;
                String name = media.getName();
                String stillPath = ((EpisodeFile) (
                        ((Episode) media.getSourceGroups().get(0).getEpisodes().get(0))
                                .getFiles()
                                .get(episodeIndex)
                )
                ).getStillPath();
                String episodeOverview = ((EpisodeFile) (
                        ((Episode) media.getSourceGroups().get(0).getEpisodes().get(0))
                                .getFiles()
                                .get(episodeIndex)
                )
                ).getOverview();
                int number = ((EpisodeFile) (
                        ((Episode) media.getSourceGroups().get(0).getEpisodes().get(0))
                                .getFiles()
                                .get(episodeIndex)
                )
                ).getEpisodeNumber();
                // The key is stored on the adapter as well as put in the intent, so it replaces
                // any key left by an earlier selection.
                adapter.mediaKey = MediaRequestBuilder.build(cast, null, group, mediaType, videoUrl, label, quality,
                        null, fileSize, codec, subtitle, poster, backdrop, overview, null, country, file, episodeId,
                        null, language, s2, e, selectedName, name, score, stillPath, episodeOverview, number);
                // EasyPlexMainPlayer receives the key under easyplex_media_key and the whole Media
                // object under movie.
                Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", adapter.mediaKey);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
            }
        }
    }
}
