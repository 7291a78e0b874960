/*
 * Handles a tap on an episode in the stream-source list. When stream mode is not 1, it checks
 * login, episode status and streams. It then uses the playback controller's mode, the ad-unlock
 * mode and the value r_2.b returns for the API config to play at once, open the watch-to-unlock
 * dialog, or show the premium dialog. Playback goes through the holder's playEpisode with the
 * episode, its list position and the fragment context.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import com.quavera.latinotv.util.Dialogs;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.AppSettings;
import app.details.ActionClickListener3;
import episodes.Episode;
import app.playback.PlaybackController;
import app.player.ui.PlayerActivityBase;
import app.payment2.DialogUtils;

public final class PlayClickListener implements View.OnClickListener {

    public final StreamSourceFragment.MovieViewHolder parent;

    public final Episode media;

    public final int position;

    public PlayClickListener(StreamSourceFragment.MovieViewHolder parent, Episode media, int position) {
        this.parent = parent;
        this.media = media;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        StreamSourceFragment fragment = parent.fragment;

        // With stream mode 1 the tap does nothing here.
        if (fragment.settings.getConfig().getStreamMode() != 1) {
            AppSettings cfg = fragment.settings;
            int loginRequired = cfg.getConfig().getLoginRequired();
            AdConfig2 session = fragment.session;
            Context context = fragment.context;
            // Login-required mode stops with a toast when the session has no token; no other check
            // runs in that case.
            if (loginRequired == 1 && session.getSession().getToken() == null) {
                Toast.makeText(context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                return;
            }
            Episode media = this.media;
            if (media.getStatus() == 1) {
                if (!media.getStreams().isEmpty()) {

                    // The fragment context must be the EasyPlexMainPlayer activity; its playback
                    // controller supplies the playback mode read below.
                    PlayerActivityBase activity = (EasyPlexMainPlayer) context;
                    int mediaMode = ((PlaybackController) activity.playbackController()).getPlaybackMode();
                    int p = position;
                    ApiConfig apiConfig = fragment.apiConfig;
                    // First case: playback mode 1 and r_2.b giving 1 play the episode directly.
                    if (mediaMode == 1 && com.applovin.impl.sdk.ad.r_2.b(apiConfig) == 1) {
                        session.getSession();

                        parent.playEpisode(media, p, context);
                    } else if (cfg.getConfig().getAdUnlockMode() == 1 && (((PlaybackController) activity.playbackController()).getPlaybackMode()) != 1 &&
                            com.applovin.impl.sdk.ad.r_2.b(apiConfig) == 0) {

                        // Dialog case: unlock mode 1, playback mode not 1, r_2.b giving 0.
                        // Example: unlock 1, playback 0, r_2.b 0 opens it; the same with r_2.b 1
                        // falls through to the fourth branch and plays.
                        Dialog dialog = new Dialog(fragment.context);

                        WindowManager.LayoutParams p2 = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE,
                                R.layout.watch_to_unlock, false), Color.TRANSPARENT);
                        // Current window attributes are copied, then width and height are forced
                        // to wrap content.
                        p2.copyFrom(dialog.getWindow().getAttributes());
                        p2.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        p2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        // Watch-ad hands holder, context, episode, position and the dialog to
                        // RewardAdClickListener kind 0; go-pro uses ActionClickListener3 kind 1
                        // and close uses DialogDismissListener kind 0.
                        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardAdClickListener(parent,
                                context, media, p, dialog, 0));
                        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener3(1,
                                context, dialog));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
                        dialog.show();
                        // The size is applied after show(), once the dialog window is showing.
                        dialog.getWindow().setAttributes(p2);
                    } else if (cfg.getConfig().getAdUnlockMode() == 0 && (((PlaybackController) activity.playbackController()).getPlaybackMode() == 0)) {

                        // Unlock mode 0 with playback mode 0 plays directly.
                        parent.playEpisode(media, p, context);
                    } else if (com.applovin.impl.sdk.ad.r_2.b(apiConfig) == 1 &&
                            (((PlaybackController) activity.playbackController()).getPlaybackMode()) == 0) {

                        parent.playEpisode(media, p, context);
                    } else {
                        // Remaining combinations show the premium dialog, e.g. playback mode 1
                        // with r_2.b 0 and unlock mode 0.
                        DialogUtils.showPremiumDialog(context);
                    }
                } else {
                    DialogUtils.showAboutNoStreamDialog(context);
                }
            } else {
                Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
