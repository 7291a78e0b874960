/*
 * Handles a pick from a list of an episode's video sources. which indexes the episode's videos,
 * and the choice goes to an embed page, to a link resolver whose StreamResolveListener continues
 * playback, or straight to the holder's startPlayback with the list position.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.quavera.latinotv.ui.player.activities.EmbedActivity;

import app.payment2.AppConfig;
import settings.AppSettings;
import episodes.Episode;
import launcher.IntentLauncher;
import video.resolver.VideoResolver;

public final class StreamSourceDialogListener implements DialogInterface.OnClickListener {
    public final StreamSourceFragment.MovieViewHolder owner;
    public final Episode item;
    public final Context context;
    public final int position;

    public StreamSourceDialogListener(int position, Context context, StreamSourceFragment.MovieViewHolder owner, Episode item) {
        this.owner = owner;
        this.item = item;
        this.context = context;
        this.position = position;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        owner.getClass();
        // which must be a valid index into getVideos() or get throws IndexOutOfBoundsException.
        // Embed 1 is tested first, so it wins over resolvable.
        final int streamType = item.getVideos().get(which).getEmbed();
        if (streamType == 1) {
            final String embedLink = item.getVideos().get(which).getLink();
            Intent intent = new Intent(owner.fragment.context, EmbedActivity.class);
            intent.putExtra("link", embedLink);
            owner.fragment.context.startActivity(intent);
        } else if (item.getVideos().get(which).getResolvable() == 1) {
            // the link has to be resolved before playback
            VideoResolver resolver = new VideoResolver(context);
            // apiToken and baseUrl are static, so they apply to every VideoResolver. When the key
            // is null or isPremium returns true, apiToken keeps whatever value it held before.
            if (owner.fragment.settings.getSettings().getResolverApiKey() != null) {
                AppSettings settings = owner.fragment.settings;
                if (!IntentLauncher.isPremium(settings)) {
                    VideoResolver.apiToken = settings.getSettings().getResolverApiKey();
                }
            }
            VideoResolver.baseUrl = AppConfig.apiBaseUrl;
            resolver.listener = new StreamResolveListener(owner, context, item, position, which);

            resolver.resolve(item.getVideos().get(which).getLink());
        } else {

            // Plain links play directly with the position, the link and the chosen video object.
            owner.startPlayback(position,item.getVideos().get(which).getLink(),item,item.getVideos().get(which));
        }
    }
}
