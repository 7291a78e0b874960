/*
 * Handles clicks for two kinds of rows, chosen by viewType: 0 means a server-link row from
 * SubtitleAdapter2, and any other value means a featured row from ProfileAdapter. A link row
 * either opens EmbedActivity, sends the link through VideoResolver with SubtitleQualityCallback,
 * or builds a request from the player's current media and plays it with caching. A featured row
 * checks the login rule, then fetches the media on the IO scheduler and hands it to
 * MediaNextObserver on the main thread.
 */
package app.ads;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.episode.dialogs.MediaNextObserver;
import app.episode.dialogs.ProfileAdapter;
import app.payment2.AppConfig;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import launcher.IntentLauncher;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.featureds.Featured;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.player.activities.EmbedActivity;
import links.MediaLink;
import controller.PlayerController;
import requests.MediaRequestBuilder;
import schedulers.IoScheduler;
import video.resolver.VideoResolver;

public final class ItemClickListener implements View.OnClickListener {
    public final int viewType;
    public final RecyclerView.ViewHolder holder;
    public final Object item;

    public ItemClickListener(RecyclerView.ViewHolder holder, Object item, int viewType) {
        this.viewType = viewType;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // viewType must match the holder and item passed to the constructor; a mismatch throws
        // ClassCastException at the casts below.
        switch (viewType) {
            case 0: {
                SubtitleAdapter2.SubtitleViewHolder holder = (SubtitleAdapter2.SubtitleViewHolder) this.holder;
                MediaLink item = (MediaLink) this.item;
                SubtitleAdapter2.SubtitleViewHolder viewHolder = (SubtitleAdapter2.SubtitleViewHolder) holder;
                int type = item.getEmbed();
                SubtitleAdapter2 adapter = viewHolder.adapter;
                // An embed value of 1 opens EmbedActivity with the raw link under the "link"
                // extra, and no player request is built.
                if (type == 1) {
                    String videoUrl = item.getLink();
                    Intent myIntent = new Intent(adapter.context, EmbedActivity.class);
                    myIntent.putExtra("link", videoUrl);
                    adapter.context.startActivity(myIntent);
                } else {
                    if (item.getUseResolver() == 1) {
                        String videoUrl = item.getLink();
                        VideoResolver videoResolver = new VideoResolver(adapter.context);
                        // The API token is copied into VideoResolver's static field only when the
                        // settings have one and IntentLauncher.isDefault returns false; otherwise
                        // the earlier static value stays.
                        if (adapter.settings.getSettings().getApiToken() != null && !IntentLauncher.isDefault(adapter.settings)) {
                            VideoResolver.apiToken = adapter.settings.getSettings().getApiToken();
                        }
                        // Both values are static fields, so they apply to every VideoResolver, not
                        // just this instance.
                        VideoResolver.easyplexBaseUrl = AppConfig.apiBaseUrl;
                        // The listener is set before resolve so the result reaches
                        // SubtitleQualityCallback, which either plays it or offers a quality
                        // dialog.
                        videoResolver.listener = new SubtitleQualityCallback(viewHolder, item);
                        videoResolver.resolve(videoUrl);
                    } else {
                        // Direct links reuse the media id, name, server name, episode still and
                        // title already loaded in the player, so only the link, HLS and DRM fields
                        // come from the row.
                        final String id = ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaId();
                        final String name = ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaName();
                        final String banner = ((EasyPlexMainPlayer) adapter.context).getPlayerController().getServerName();
                        String season = String.valueOf(((EasyPlexMainPlayer) adapter.context).getPlayerController().getEpisodeStill());
                        // The request is kept on the adapter, then played with caching. The
                        // subtitle overlay is hidden through the adapter's listener, which must
                        // also be an EasyPlexMainPlayer.
                        adapter.request = MediaRequestBuilder.create(id, null, banner, name, ((EasyPlexMainPlayer) adapter.context).getPlayerController().getCurrentTitle(), item.getLink(), season, null, null, null, null, null, null, null, null, null, null, item.getHls(), null, null, 0, 0, null, null, 0f, item.getDrmUuid(), item.getDrmLicenseUri(), item.getDrm());
                        ((EasyPlexMainPlayer) adapter.context).playMediaWithCache(adapter.request);
                        ((EasyPlexMainPlayer) adapter.listener).hideSubtitleOverlay();
                    }
                }
                return;
            }
            default: {
                ProfileAdapter.ProfileViewHolder holder = (ProfileAdapter.ProfileViewHolder) this.holder;
                Featured item = (Featured) this.item;
                ProfileAdapter adapter = holder.adapter;
                // Login is enforced only when the settings require it and the user has no token;
                // in that case a toast replaces the fetch.
                if (adapter.settingsManager.getSettings().getLoginRequired() == 1 && adapter.authManager.getUser().getToken() == null) {
                    Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                } else {
                    // The fetch runs on IoScheduler.io and the result is observed on the Android
                    // main thread, so MediaNextObserver can update views.
                    adapter.repository.getMedia(String.valueOf(item.getFeaturedId())).subscribeOn(IoScheduler.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaNextObserver(holder));
                }
            }
        }
    }
}
