/*
 * Turns a source chosen in a dialog into playback for an episode, in two modes. Mode 0 looks at
 * the chosen EpisodeFile: embed links open EmbedActivity, resolvable links go through
 * VideoResolver with QualitySelectionCallback2 handling the result, and all other links play
 * directly. Any other mode takes an already resolved quality list. It sends the chosen URL to a
 * connected cast session first, then to a player chooser, and otherwise to the built-in player.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.quavera.latinotv.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import animedetails.EpisodeAdapter;
import app.payment2.AppConfig;
import episodes.Episode;
import episodes.EpisodeFile;
import launcher.IntentLauncher;
import quality.QualityItem;
import video.resolver.VideoResolver;

public final class SourceSelectListener
implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object holder;
    public final Episode linkGroup;
    public final Object context;
    public final int index;

    /**
     * The constructor takes mode last even though it is the first field. The untyped holder and
     * context are cast in onClick according to mode.
     */
    public SourceSelectListener(Object object, Episode linkGroup, Object context, int index, int n) {
        this.mode = n;
        this.holder = object;
        this.linkGroup = linkGroup;
        this.context = context;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Mode 0: holder is an EpisodeAdapter2.EpisodeViewHolder, context is an Android Context,
        // and n indexes episode.getVideos(). Any other mode: holder is a EpisodeAdapter menu
        // holder, context is an ArrayList of QualityItem, and n indexes that list.
        switch (this.mode) {
            case 0: {
                EpisodeAdapter2.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter2.EpisodeViewHolder)this.holder;
                Episode episode = this.linkGroup;
                // Embed is tested before resolvable, so a file with both flags set to 1 opens in
                // EmbedActivity.
                if (((EpisodeFile)episode.getVideos().get(n)).getEmbed() == 1) {
                    String string2 = ((EpisodeFile)episode.getVideos().get(n)).getLink();
                    Intent intent = new Intent(episodeViewHolder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", string2);
                    episodeViewHolder.adapter.context.startActivity(intent);
                    return;
                }
                if (((EpisodeFile)episode.getVideos().get(n)).getResolvable() == 1) {
                    Context context = (Context)this.context;
                    VideoResolver videoResolver = new VideoResolver(context);
                    // The settings token replaces the resolver's static token only when it is
                    // non-null and IntentLauncher.isDisabled returns false. Because the field is
                    // static, the value stays set for later VideoResolver instances.
                    if (episodeViewHolder.adapter.configSource.getSettings().getResolverToken() != null && !IntentLauncher.isDisabled(episodeViewHolder.adapter.configSource)) {
                        VideoResolver.overrideToken = episodeViewHolder.adapter.configSource.getSettings().getResolverToken();
                    }
                    VideoResolver.resolverKey = AppConfig.resolverKey;
                    // The listener is assigned before resolve is called, and it carries both the
                    // episode index and the chosen source position n.
                    videoResolver.listener = new QualitySelectionCallback2(episodeViewHolder, context, episode, this.index, n);
                    videoResolver.resolve(((EpisodeFile)episode.getVideos().get(n)).getLink());
                    return;
                }
                episodeViewHolder.startPlayback(this.index, ((EpisodeFile)episode.getVideos().get(n)).getLink(), episode, (EpisodeFile)episode.getVideos().get(n));
                return;
            }
            default: {
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = ((EpisodeAdapter.EpisodeViewHolder.EpisodeMenuHolder)this.holder).viewHolder;
                // Only a non-null, connected cast session sends the chosen URL to the cast queue
                // menu.
                CastSession castSession = CastContext.getSharedInstance(episodeViewHolder.adapter.context).getSessionManager().getCurrentCastSession();
                Episode episode = this.linkGroup;
                ArrayList arrayList = (ArrayList)this.context;
                if (castSession != null && castSession.isConnected()) {
                    episodeViewHolder.showCastQueueMenu(episode, castSession, ((QualityItem)arrayList.get(n)).url);
                    return;
                }
                // A playerChooser value of 1 shows the player choice. Any other value launches the
                // built-in player with the episode's first EpisodeFile, whichever quality was
                // picked.
                if (episodeViewHolder.adapter.configProvider.getSettings().getPlayerChooser() == 1) {
                    episodeViewHolder.showPlayerChooser(episode, this.index, ((QualityItem)arrayList.get(n)).url);
                    return;
                }
                episodeViewHolder.launchEasyPlexPlayer(this.index, ((QualityItem)arrayList.get(n)).url, episode, (EpisodeFile)episode.getVideos().get(0));
                return;
            }
        }
    }
}
