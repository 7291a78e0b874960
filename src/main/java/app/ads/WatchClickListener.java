/*
 * Handles a tap on an episode's watch button in EpisodeAdapter2. It checks, in order, that
 * streaming is not locked, that the login rule is met, and that the episode has a stream and
 * videos. It then uses the player's subscription value and the r_2.b value for the session source
 * to decide whether to play directly, show the premium dialog, or open a watch-to-unlock dialog.
 * Each failed check ends in a toast or dialog instead of playback.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import app.details.DismissClickListener;
import app.payment2.DialogUtils;
import com.applovin.impl.sdk.ad.r_2;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.util.Dialogs;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.AppSettings;
import episodes.Episode;
import controller.PlayerController;

public final class WatchClickListener implements View.OnClickListener {
    public final EpisodeAdapter2.EpisodeViewHolder holder;
    public final Episode item;
    public final int position;

    public WatchClickListener(EpisodeAdapter2.EpisodeViewHolder holder, Episode item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter2.EpisodeViewHolder holder = this.holder;
        Episode item = this.item;
        int position = this.position;
        EpisodeAdapter2 adapter = holder.adapter;
        EpisodeAdapter2.EpisodeViewHolder viewHolder = holder;
        Episode episode = item;
        int index = position;
        // A streaming-locked value of 1 makes the whole tap do nothing.
        if (adapter.configSource.getSettings().getStreamingLocked() != 1) {
            AppSettings configSource = adapter.configSource;
            AdConfig2 accountSource;
            // accountSource is assigned inside the condition and read only when login is required.
            if (configSource.getSettings().getLoginRequired() == 1 && (accountSource = adapter.accountSource).getUser().getToken() == null) {
                Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
            } else if (episode.getHasStream() != 1) {
                Toast.makeText(adapter.context, adapter.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
            } else {
                // An episode marked as streamable but with no videos gets the no-stream dialog.
                if (episode.getVideos().isEmpty()) {
                    DialogUtils.showAboutNoStreamDialog(adapter.context);
                } else {
                    // The subscription comes from the player controller and must be non-null,
                    // since intValue() is called on it.
                    int v = ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSubscription().intValue();
                    ApiConfig sessionSource = adapter.sessionSource;
                    // A subscription of 1 together with an r_2.b value of 1 plays at once.
                    if (v == 1 && r_2.b(sessionSource) == 1) {
                        adapter.accountSource.getUser();
                        viewHolder.playEpisode(episode, index, adapter.context);
                    } else {
                        Context context1;
                        // The unlock dialog opens only when the unlock setting is 1, the
                        // subscription is not 1 and r_2.b is 0; for example, setting 1,
                        // subscription 0 and r_2.b 0 opens it.
                        if (configSource.getSettings().getWatchAdsToUnlock() != 1 || ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSubscription().intValue() == 1 || r_2.b(sessionSource) != 0) {
                            // With unlock setting 0 and subscription 0 the episode plays.
                            // Otherwise it plays only when r_2.b is 1 and the subscription is 0;
                            // for example, setting 1, subscription 1 and r_2.b 0 shows the premium
                            // dialog.
                            if (configSource.getSettings().getWatchAdsToUnlock() != 0 || ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSubscription().intValue() != 0) {
                                boolean allowed;
                                if (r_2.b(sessionSource) == 1 && ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSubscription().intValue() == 0) {
                                    allowed = true;
                                } else {
                                    allowed = false;
                                }

                                if (!allowed) {
                                    DialogUtils.showPremiumDialog(adapter.context);
                                    return;
                                }
                            }

                            viewHolder.playEpisode(episode, index, adapter.context);
                        } else {
                            context1 = adapter.context;
                            Dialog dialog = new Dialog(context1);
                            WindowManager.LayoutParams layoutParams = Dialogs.newLayoutParams(
                                    Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.watch_to_unlock, false), Color.TRANSPARENT);

                            // The window's current attributes are copied first, and then both
                            // sizes are set to WRAP_CONTENT over the copied values.
                            layoutParams.copyFrom(dialog.getWindow().getAttributes());
                            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            // RewardAdClickListener2 receives the holder, context, episode, index
                            // and the dialog itself.
                            dialog.findViewById(R.id.view_watch_ads_to_play)
                                    .setOnClickListener(new RewardAdClickListener2(viewHolder, context1, episode, index, dialog));
                            dialog.findViewById(R.id.text_view_go_pro)
                                    .setOnClickListener(new MultiActionClickListener(0, context1, dialog));
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
                            dialog.show();
                            // The attributes are applied after show(), so the wrap-content sizes
                            // replace the window's own sizing.
                            dialog.getWindow().setAttributes(layoutParams);
                        }
                    }
                }

            }
        }
    }
}
