package app.episode.dialogs;

import android.content.Context;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import settings.AppSettings;

/**
 * The home tab's latest-episodes list as its server picker (ServerChoiceCallback,
 * QualityDialogClickListener and the player buttons they set up) names it: the list's screen
 * ({@code activity}) and settings; each {@link AdLoadHolder} stands for one row.
 */
public final class AdLoader {
    public final Context activity;
    public final AppSettings appSettings;

    public AdLoader(Context activity, AppSettings appSettings) {
        this.activity = activity;
        this.appSettings = appSettings;
    }

    /** One row of the latest-episodes list; outer is the list's screen and settings. */
    public static final class AdLoadHolder {
        public final LatestEpisodeAdapter.SearchViewHolder row;
        public final AdLoader outer;

        public AdLoadHolder(LatestEpisodeAdapter.SearchViewHolder row) {
            this.row = row;
            LatestEpisodeAdapter list = row.adapter;
            AppSettings settings = list.appSettings != null ? list.appSettings
                    : list.settingsManager != null ? list.settingsManager : list.settings;
            this.outer = new AdLoader(list.context, settings);
        }

        /** Plays the episode's picked link in the in-app player. */
        public static void play(AdLoadHolder holder, LatestEpisodes episode, String url) {
            LatestEpisodeAdapter.SearchViewHolder.openEpisode(holder.row, episode, url);
        }
    }
}
