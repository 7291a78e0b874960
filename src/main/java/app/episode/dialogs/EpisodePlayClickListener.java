package app.episode.dialogs;

import android.view.View;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import app.payment2.DialogUtils;

/**
 * Play button of a latest-episodes row (EpisodeAdapter): a signed-out user is told to sign in when
 * streams need an account, an episode without stream gets a notice, a premium episode needs a
 * premium account; otherwise the episode's stream details are requested (loadPlaybackInfo).
 */
public final class EpisodePlayClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;
    public final int position;

    public EpisodePlayClickListener(EpisodeAdapter.EpisodeViewHolder holder, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        EpisodeAdapter adapter = holder.outer;
        if (adapter.appConfig.getSettings().getStreamLoginRequired() == 1 && adapter.userManager.getUser().getId() == null) {
            Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
        } else if (episode.getStreamAvailable() != 1) {
            Toast.makeText(adapter.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else if (episode.getPremium() == 1 && com.applovin.impl.sdk.ad.r_2.b(adapter.userManager) != 1) {
            DialogUtils.showPremiumDialog(adapter.context);
        } else {
            holder.loadPlaybackInfo(episode, position);
        }
    }
}
