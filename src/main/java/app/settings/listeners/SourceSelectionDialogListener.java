/*
 * Handles a choice in a list dialog, where i is the chosen row. Kind 0 stores the picked player
 * aspect ratio and refreshes its label on the settings screen. Any other kind plays the chosen
 * source of the first episode of the first season of a Media. Embed links open in EmbedActivity,
 * and sources flagged for resolving go through VideoResolver with a SourceLinkCallback carrying
 * the episode details. All other sources go directly to the hosting player activity.
 */
package app.settings.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.genres.Genre;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.player.activities.EmbedActivity;
import com.quavera.latinotv.ui.settings.SettingsActivity;
import app.ads.EpisodeAdapter;
import app.ads.SourceLinkCallback;
import settings.AppSettings;
import app.payment2.AppConfig;
import requests.MediaRequestBuilder;
import launcher.IntentLauncher;
import video.resolver.VideoResolver;

import java.util.ArrayList;

public final class SourceSelectionDialogListener implements DialogInterface.OnClickListener {
    // Selects which action this shared listener performs.
    public final int kind;
    public final Object target;
    public final Object data;

    public SourceSelectionDialogListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {

            case 0:
                SettingsActivity activity = (SettingsActivity) target;
               // data holds the option strings in dialog order, so choosing row i stores entry i.
               activity.editor.putString("player_aspect_ratio", (String) ((ArrayList) data).get(i)).apply();
                activity.preferences.getString("player_aspect_ratio", "default");
                TextView textView = activity.binding.aspectRatioText;
                // The label reads the stored value back and shows "default" when none is stored.
                textView.setText(String.format(activity.getString(R.string.current_aspect_ratio), activity.preferences.getString("player_aspect_ratio", "default")));
                dialogInterface.dismiss();
                break;

            default:

                EpisodeAdapter adapter = (EpisodeAdapter) target;
                Media data = (Media) this.data;

                // Only the first season's first episode is used, and its video at index i is the
                // source the user chose. A non-empty user token or app name on that source
                // replaces the global AppConfig value; a null or empty one leaves it unchanged.
                if (data.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getUserToken() != null && !data.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getUserToken().isEmpty()) {
                    AppConfig.userToken = data.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getUserToken();
                }

                if (data.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getAppName() != null && !data.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getAppName().isEmpty()) {
                    AppConfig.appName = data.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getAppName();
                }

                final String Id = String.valueOf(data.getSeasons().get(0).getId());
                Integer quality = data.getSeasons().get(0).getEpisodes().get(0).getTmdbId();
                final String tv_series_name = data.getSeasons().get(0).getEpisodes().get(0).getName();
                final String tv_series_Episode_number = String.valueOf(data.getSeasons().get(0).getEpisodes().get(0).getId());
                final String tv_series_Episode_name = data.getSeasons().get(0).getSeasonNumber();
                final String keyid = data.getSeasons().get(0).getSeasonNumber();
                final String episode_season_number = String.valueOf(data.getSeasons().get(0).getEpisodes().get(0).getId());
                final String server = data.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getServer();
                // The label is "S0", the season number, "E", the episode number, " : ", then the
                // episode name. Season "2", episode 5 named "Pilot" gives "S02E5 : Pilot".
                final String name = "S0" + data.getSeasons().get(0).getSeasonNumber() + "E" + data.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " + data.getSeasons().get(0).getEpisodes().get(0).getName();
                final String poster = data.getSeasons().get(0).getEpisodes().get(0).getStillPath();
                final String description = data.getPosterPath();
                final String streamingLink = data.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink();
                // The vote average must be text that parses as a float; for example, "7.5" gives
                // 7.5f.
                final float rating = Float.parseFloat(data.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
                final Integer duration = data.getSeasons().get(0).getEpisodes().get(0).getDuration();
                final Integer release_time = data.getSeasons().get(0).getEpisodes().get(0).getReleaseTime();
                final int resume_time = data.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getResumeTime();
                final int file_id = data.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getFileId();
                final String refer = data.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getReferer();
                final String cookie = data.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getCookie();

                // The last genre of the media is kept on the adapter.
                for (Genre genre : data.getGenres()) {
                    adapter.genreName = genre.getName();
                }
                // With no genres, genre_name is whatever name the adapter held before. For genres
                // Drama then Comedy, it is Comedy.
                final String genre_name = adapter.genreName;

                int link_type = data.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getEmbed();

                // An embed value of 1 opens the link in EmbedActivity with only the link passed;
                // any other value plays in-app.
                if (link_type == 1) {
                    Intent embedplayer = new Intent(adapter.context, EmbedActivity.class);
                    embedplayer.putExtra("link", streamingLink);
                    adapter.context.startActivity(embedplayer);

                } else {
                    // A resolver flag of 1 sends the link through the resolver first. Its static
                    // token and base URL are set before resolve() so the call picks them up.
                    if (data.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getResolverFlag() == 1) {
                        adapter.videoResolver = new VideoResolver(adapter.context);
                        AppSettings appSettings = adapter.settingsManager;
                        // The static token is replaced only when the settings token is present and
                        // not reported empty; otherwise the previous token stays.
                        if (appSettings.getSettings().getResolverToken() != null && !IntentLauncher.isResolverTokenEmpty(appSettings)) {
                            VideoResolver.apiToken = appSettings.getSettings().getResolverToken();
                        }

                        VideoResolver.baseUrl = AppConfig.apiBaseUrl;
                        // The callback receives the adapter, the media and every episode detail
                        // gathered above.
                        adapter.videoResolver.listener = new SourceLinkCallback(adapter, data, server, name, poster, quality, tv_series_Episode_name, episode_season_number, Id, tv_series_name, keyid, tv_series_Episode_number, resume_time, description, duration, release_time, rating, refer, cookie, file_id);
                        adapter.videoResolver.resolve(streamingLink);

                    } else {
                        // Links that need no resolving are played directly. This path requires the
                        // adapter's context to be the player activity, or the cast below throws
                        // ClassCastException.
                        MediaRequestBuilder playMediaBuilder = MediaRequestBuilder.create(data.getId(), null, server, "1",
                                name, streamingLink, poster, null, quality, tv_series_Episode_name,
                                episode_season_number, Id, tv_series_name, keyid, null, tv_series_Episode_number, 0,
                                0, data.getImdbExternalId(), data.getBackdropPath(), 0, 0, genre_name, data.getName(),
                                rating, null, null, 0);

                        ((EasyPlexMainPlayer) adapter.context).playMedia(playMediaBuilder);
                    }
                }

                break;

        }
    }
}
