package app.ads;

import android.content.Context;

import java.util.List;

import episodes.Episode;
import repository.AdManager;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.AppSettings;

/**
 * The player's episode list of one season, as the season spinner builds it
 * (app.player.ui.EpisodeSelectListener): a StreamSourceFragment whose episodes are set through
 * {@link #selectedId}. The reward-flow ad callbacks hold its rows (EpisodeAdapter.MovieViewHolder,
 * the StreamSourceFragment row) and the source dialog reads its settings and resolver.
 */
public class EpisodeAdapter extends StreamSourceFragment {

    /** The episodes of the season picked in the spinner. */
    public List<Episode> selectedId;

    public EpisodeAdapter(String userId, String seasonNumber, String showTitle, String mediaType, PlayerHost playerActivity, ApiConfig apiConfig, AppSettings settings, AdConfig2 session, AdManager repository, Context context) {
        super(userId, seasonNumber, showTitle, mediaType, playerActivity, apiConfig, settings, session, repository, context);
    }

    @Override
    protected List<Episode> episodes() {
        return selectedId != null ? selectedId : super.episodes();
    }
}
