/*
 * Decides what pressing play does on the details screen from three inputs: the media's premium
 * flag, the value r_2.b returns for the auth manager, and the watch-ads-to-unlock setting.
 * Depending on them it starts streaming directly, shows a bottom dialog offering a subscription,
 * an ad to unlock playback or closing, or falls back to the premium dialog. The first matching
 * branch wins, so the order of the checks matters.
 */
package animedetails;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.handlers2.AdRewardClickListener;
import app.payment2.DialogUtils;
import animedetails.DialogDismissListener;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.util.Dialogs;

public final class PlayClickListener implements View.OnClickListener {

    public final History history;
    public final AnimeDetailsActivity activity;
    public final Media media;

    public PlayClickListener(History history, Media media, AnimeDetailsActivity activity) {
        this.activity = activity;
        this.media = media;
        this.history = history;
    }

    @Override
    public final void onClick(View view) {
        AnimeDetailsActivity activity = this.activity;

        Media mediaItem = media;
        History historyItem = history;


        // Premium media with r_2.b returning 1 is the only case that prepares the playback helper
        // before streaming.
        if (mediaItem.getPremium() == 1 && com.applovin.impl.sdk.ad.r_2.b(activity.authManager) == 1) {
            activity.playbackHelper.prepare();
            activity.startStreaming(historyItem, mediaItem);

        } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && mediaItem.getPremium() != 1 && com.applovin.impl.sdk.ad.r_2.b(activity.authManager) == 0) {

            // Reached when the ad-unlock setting is 1, the media is not premium and r_2.b returns
            // 0; the dialog cannot be cancelled by back or outside taps.
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = Dialogs.newLayoutParams(dialog.getWindow(), Color.TRANSPARENT);
            // copyFrom overwrites the params with the window's current attributes, so gravity and
            // size are set after it to keep them.
            layoutParams.copyFrom(dialog.getWindow().getAttributes());

            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            // Kind 0 of NavigationClickListener opens settings from this activity and dismisses
            // this dialog.
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new NavigationClickListener(0, activity, dialog));

            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdRewardClickListener(activity, historyItem, mediaItem, dialog, 2));

            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
            dialog.show();

            // The adjusted params are applied only after show(), once the dialog window is on
            // screen.
            dialog.getWindow().setAttributes(layoutParams);


        } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && mediaItem.getPremium() == 0) {

            // Free media with the setting at 0 streams whatever r_2.b returns.
            activity.startStreaming(historyItem, mediaItem);
        } else if (com.applovin.impl.sdk.ad.r_2.b(activity.authManager) == 1 && mediaItem.getPremium() == 0) {

            // Reached for free media only when the setting is not 0 and r_2.b returns 1. Any other
            // combination shows the premium dialog; for example, premium media with r_2.b
            // returning 0 fails all four checks.
            activity.startStreaming(historyItem, mediaItem);
        } else
            DialogUtils.showPremiumDialog(activity);


    }
}
