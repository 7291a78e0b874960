/*
 * Acts on a row picked from an episode's file list by refusing it, handing it to an external
 * viewer, resolving its URL, or playing it in the app. The chosen file decides the route. An embed
 * flag of 1 shows the no-download dialog, external 1 sends the URL to an ACTION_VIEW intent, and
 * resolver flag 1 resolves it through a new VideoResolver kept on the presenter. Everything else
 * plays directly. Player mode 1 uses QualityPickerCallback and playEpisodeFile, while any other
 * mode uses QualityPickerCallbackAlt and playEpisodeFileAlt.
 */
package app.handlers2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.payment2.AppConfig;
import app.payment2.DialogUtils;
import com.quavera.latinotv.R;
import episodes.Episode;
import episodes.EpisodeFile;
import java.util.List;
import launcher.IntentLauncher;
import video.resolver.VideoResolver;

/**
 * Handles the choice of a stream from an episode's stream list.
 */
public final class StreamSelectListener implements DialogInterface.OnClickListener {
    public final DetailsPresenter2 owner;
    public final List links;
    public final Episode item;

    public StreamSelectListener(final DetailsPresenter2 owner, final List links,
                                final Episode item) {
        this.owner = owner;
        this.links = links;
        this.item = item;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int index) {
        final DetailsPresenter2 dp = owner;
        final List urls = this.links;
        final Episode episode = this.item;
        final Context ctx = dp.context;
        // The embed flag is checked before the player mode and every other flag, so such a file is
        // never played from here.
        if (((EpisodeFile) urls.get(index)).getEmbedFlag() == 1) {
            DialogUtils.showAboutNoDownloadDialog(ctx, ctx.getString(R.string.about_no_stream_download));
        } else if (dp.settings.getPrefs().getPlayerMode() == 1) {
            if (((EpisodeFile) urls.get(index)).getExternal() == 1) {
                // Uri.parse does not validate the URL. If no app handles the intent, startActivity
                // throws ActivityNotFoundException.
                ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((EpisodeFile) urls.get(index)).getUrl())));
            } else if (((EpisodeFile) urls.get(index)).getResolverFlag() == 1) {
                // The new resolver replaces any earlier one stored on the presenter before it is
                // configured.
                dp.resolver = new VideoResolver(ctx);
                // proxyHost and domain are static on VideoResolver, so they are shared by every
                // resolver. The proxy host is assigned only when a non-empty proxy server is
                // configured, and otherwise keeps its previous value.
                if (dp.settings.getPrefs().getProxyServer() != null && !IntentLauncher.isProxyEmpty(dp.settings)) {
                    VideoResolver.proxyHost = dp.settings.getSettings().getResolverToken();
                }
                VideoResolver.domain = AppConfig.apiBaseUrl;
                // The callback gets the presenter, episode, file list and index, so it knows which
                // file was chosen once the URL is resolved.
                dp.resolver.listener = new QualityPickerCallback(dp, episode, urls, index);
                dp.resolver.resolve(((EpisodeFile) urls.get(index)).getUrl());
            } else {
                dp.playEpisodeFile(episode, ((EpisodeFile) urls.get(index)).getUrl(), (EpisodeFile) urls.get(index));
            }
        } else if (((EpisodeFile) urls.get(index)).getExternal() == 1) {
            ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((EpisodeFile) urls.get(index)).getUrl())));
        } else if (((EpisodeFile) urls.get(index)).getResolverFlag() == 1) {
            dp.resolver = new VideoResolver(ctx);
            if (dp.settings.getPrefs().getProxyServer() != null && !IntentLauncher.isProxyEmpty(dp.settings)) {
                VideoResolver.proxyHost = dp.settings.getSettings().getResolverToken();
            }
            VideoResolver.domain = AppConfig.apiBaseUrl;
            // Same resolution steps as above, differing only in the callback class.
            dp.resolver.listener = new QualityPickerCallbackAlt(dp, episode, urls, index);
            dp.resolver.resolve(((EpisodeFile) urls.get(index)).getUrl());
        } else {
            // Direct playback passes the chosen file's URL together with the file record itself.
            dp.playEpisodeFileAlt(episode, ((EpisodeFile) urls.get(index)).getUrl(), (EpisodeFile) urls.get(index));
        }
    }
}
