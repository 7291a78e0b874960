package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.quavera.latinotv.ui.player.activities.EmbedActivity;

import episodes.Episode;
import launcher.IntentLauncher;
import episodes.EpisodeFile;
import video.resolver.VideoResolver;

/**
 * Server picker of the player's episode list (EpisodeAdapter2.EpisodeViewHolder.playEpisode with
 * the server dialog on): the picked video of the episode plays the way the first one does without
 * the dialog. An embed video opens in EmbedActivity, a resolvable one goes through the video
 * resolver (QualitySelectionCallback2 plays it with that video's file), and any other link starts
 * playback directly.
 */
public final class QualitySelectListener implements DialogInterface.OnClickListener {
    public final EpisodeAdapter2.EpisodeViewHolder holder;
    public final Episode episode;
    public final Context context;
    public final int position;
    /** The picker's variant; the episode list passes 0. */
    public final int kind;

    public QualitySelectListener(EpisodeAdapter2.EpisodeViewHolder holder, Episode episode, Context context, int position, int kind) {
        this.holder = holder;
        this.episode = episode;
        this.context = context;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EpisodeFile video = episode.getVideos().get(which);
        if (video.getEmbed() == 1) {
            Intent intent = new Intent(context, EmbedActivity.class);
            intent.putExtra("link", video.getLink());
            context.startActivity(intent);
        } else if (video.getResolvable() == 1) {
            VideoResolver resolver = new VideoResolver(context);
            // The resolver token is replaced only when a non-empty one is configured.
            if (holder.adapter.configSource.getSettings().getResolverToken() != null
                    && !IntentLauncher.isResolverTokenEmpty(holder.adapter.configSource)) {
                VideoResolver.apiToken = holder.adapter.configSource.getSettings().getResolverToken();
            }
            VideoResolver.easyplexBaseUrl = app.payment2.AppConfig.apiBaseUrl;
            resolver.listener = new QualitySelectionCallback2(holder, context, episode, position, which);
            resolver.resolve(video.getLink());
        } else {
            holder.startPlayback(position, video.getLink(), episode, video);
        }
    }
}
