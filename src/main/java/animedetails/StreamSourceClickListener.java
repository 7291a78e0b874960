/*
 * Handles a choice in an episode's stream list, where n indexes episode.getFiles(). It first
 * copies any non-empty user token and app name from the chosen file into static AppConfig fields.
 * A file of type 1 then opens EmbedActivity with its link. A file of kind 1 is resolved by a new
 * VideoResolver that reports to a QualityDialogListener. Otherwise the link goes to a connected
 * cast session, then to the player chooser in player mode 1, and else to the internal player.
 */
package animedetails;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.cast.framework.CastSession;
import com.quavera.latinotv.ui.player.activities.EmbedActivity;

import episodes.Episode;
import launcher.IntentLauncher;
import video.resolver.VideoResolver;
import settings.AppSettings;
import app.payment2.AppConfig;

public final class StreamSourceClickListener implements DialogInterface.OnClickListener
{
    public final CastSession castSession;
    public final Episode episode;
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final int position;

    public StreamSourceClickListener(final EpisodeAdapter.EpisodeViewHolder owner, final Episode episode, final CastSession castSession, final int position) {
        this.owner = owner;
        this.episode = episode;
        this.castSession = castSession;
        this.position = position;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final EpisodeAdapter.EpisodeViewHolder owner = this.owner;
        final Episode episode = this.episode;
        if (episode.getFiles().get(n).getUserToken() != null && !episode.getFiles().get(n).getUserToken().isEmpty()) {
            // These statics keep their last non-empty value; a file with a null or empty token
            // leaves the earlier one in place.
            AppConfig.userToken = episode.getFiles().get(n).getUserToken();
        }
        if (episode.getFiles().get(n).getAppName() != null && !episode.getFiles().get(n).getAppName().isEmpty()) {
            AppConfig.appName = episode.getFiles().get(n).getAppName();
        }
        // Type is checked before kind, so a file of type 1 opens the embed screen even when its
        // kind is 1.
        if (episode.getFiles().get(n).getType() == 1) {
            final Intent intent = new Intent(owner.adapter.context, (Class)EmbedActivity.class);
            intent.putExtra("link", episode.getFiles().get(n).getLink());
            owner.adapter.context.startActivity(intent);
        }
        else if (episode.getFiles().get(n).getKind() == 1) {
            // The new resolver replaces any earlier one stored on the adapter.
            owner.adapter.streamResolver = new VideoResolver(owner.adapter.context);
            final AppSettings configProvider = owner.adapter.configProvider;
            // The token is set only when a stream key exists and IntentLauncher.isDisabled returns
            // false; otherwise the static VideoResolver.apiToken keeps its previous value.
            if (configProvider.getConfig().getStreamKey() != null && !IntentLauncher.isDisabled(configProvider)) {
                VideoResolver.apiToken = configProvider.getSettings().getResolverToken();
            }
            final String apiBaseUrl = AppConfig.apiBaseUrl;
            VideoResolver.playerBaseUrl = apiBaseUrl;
            final VideoResolver streamResolver = owner.adapter.streamResolver;
            streamResolver.listener = new QualityDialogListener(owner, episode, n);
            streamResolver.resolve(episode.getFiles().get(n).getLink());
        }
        else if (this.castSession != null && this.castSession.isConnected()) {
            owner.showCastQueueMenu(episode, this.castSession, episode.getFiles().get(n).getLink());
        }
        else if (owner.adapter.configProvider.getConfig().getPlayerMode() == 1) {
            owner.showPlayerChooser(episode, this.position, episode.getFiles().get(n).getLink());
        }
        else {
            owner.launchInternalPlayer(this.position, episode.getFiles().get(n).getLink(), episode, episode.getFiles().get(n));
        }
    }
}
