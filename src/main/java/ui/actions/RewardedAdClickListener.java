/*
 * Handles taps in a dialog that puts an action behind a rewarded ad. Kind 0 starts an ADM download
 * for a link row and closes the dialog. Any other kind reads the configured rewarded network,
 * starts that network's ad with a listener carrying the row and episode, and then dismisses the
 * dialog. If the setting matches none of the known networks, no ad starts but the dialog still
 * closes.
 */
package ui.actions;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.base.BaseActivity;
import com.unity3d.ads.UnityAds;
import com.wortise.ads.rewarded.RewardedAd;

import app.episode.dialogs.AdmobFullScreenCallback;
import app.episode.dialogs.AppodealRewardListener;
import app.episode.dialogs.ApplovinRewardListener;
import app.episode.dialogs.FacebookRewardListener;
import app.episode.dialogs.IronSourceRewardListener;
import app.episode.dialogs.LatestEpisodeAdapter;
import app.episode.dialogs.UnityRewardListener;
import app.episode.dialogs.VungleReloadCallback;
import app.episode.dialogs.VunglePlayListener;
import app.episode.dialogs.WortiseRewardListener;

import app.payment2.ViewUtils;

import settings.AppSettings;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    public final Dialog dialog;

    /**
     * Kind 0 expects a LinkViewHolder and a URL string. Other kinds expect a
     * LatestEpisodeAdapter.SearchViewHolder and a LatestEpisodes item.
     */
    public RewardedAdClickListener(RecyclerView.ViewHolder viewHolder, Object object, Dialog dialog, int n) {
        kind = n;
        holder = viewHolder;
        item = object;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Returns early, so the rewarded-network code below runs only for other kinds.
            case 0: {
                LinkAdapter.LinkViewHolder linkViewHolder = (LinkAdapter.LinkViewHolder) this.holder;
                LinkAdapter linkAdapter = linkViewHolder.adapter;
                Context context = linkAdapter.context;
                Media media = linkAdapter.media;
                AppSettings appSettings = linkAdapter.settings;
                ViewUtils.startAdmDownload(context, (String) this.item, media, appSettings, null, false);
                this.dialog.dismiss();
                return;
            }
        }
        LatestEpisodeAdapter.SearchViewHolder searchViewHolder = (LatestEpisodeAdapter.SearchViewHolder) this.holder;
        LatestEpisodeAdapter latestEpisodeAdapter = searchViewHolder.adapter;
        // The setting is compared with string resources by calling equals on the resource text, so
        // a null setting matches no branch. The value must equal the resource text exactly.
        String rewardedNetwork = latestEpisodeAdapter.settings.getSettings().getRewardedNetwork();
        if (latestEpisodeAdapter.context.getString(R.string.wortise).equals(rewardedNetwork)) {
            // A new Wortise ad is made on each tap, and showAd is called right after loadAd. The
            // listener is attached only after both calls.
            latestEpisodeAdapter.wortiseRewardedAd = new RewardedAd(latestEpisodeAdapter.context, latestEpisodeAdapter.settings.getSettings().getWortiseRewardedId());
            latestEpisodeAdapter.wortiseRewardedAd.loadAd();
            latestEpisodeAdapter.wortiseRewardedAd.showAd();
            latestEpisodeAdapter.wortiseRewardedAd.setListener(new WortiseRewardListener(searchViewHolder, (LatestEpisodes) this.item));
        } else if (latestEpisodeAdapter.context.getString(R.string.applovin).equals(rewardedNetwork)) {
            // getInstance needs the adapter context to be a BaseActivity, or the cast fails.
            // showAd runs only if the ad is already ready at this point.
            latestEpisodeAdapter.applovinRewardedAd = MaxRewardedAd.getInstance(latestEpisodeAdapter.settings.getSettings().getApplovinRewardedId(), (BaseActivity) latestEpisodeAdapter.context);
            latestEpisodeAdapter.applovinRewardedAd.loadAd();
            if (latestEpisodeAdapter.applovinRewardedAd.isReady()) {
                latestEpisodeAdapter.applovinRewardedAd.showAd();
            }
            latestEpisodeAdapter.applovinRewardedAd.setListener(new ApplovinRewardListener(searchViewHolder, (LatestEpisodes) this.item));
        } else if (latestEpisodeAdapter.context.getString(R.string.vungle).equals(rewardedNetwork)) {
            // Vungle loading and playing are left to ViewUtils.playVungleAd.
            ViewUtils.playVungleAd(latestEpisodeAdapter.settings.getSettings().getVungleRewardedId(), new VunglePlayListener(searchViewHolder, (LatestEpisodes) this.item));
        } else if (latestEpisodeAdapter.context.getString(R.string.ironsource).equals(rewardedNetwork)) {
            // IronSource is driven through static calls: load, then show by the configured id,
            // then register the LevelPlay listener.
            IronSource.loadRewardedVideo();
            IronSource.showRewardedVideo(latestEpisodeAdapter.settings.getSettings().getIronsourceRewardedId());
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(searchViewHolder, (LatestEpisodes) this.item));
        } else if (latestEpisodeAdapter.context.getString(R.string.unityads).equals(rewardedNetwork)) {
            // Unity only loads here, and UnityRewardListener receives the load result.
            UnityAds.load(latestEpisodeAdapter.settings.getSettings().getUnityRewardedId(), new UnityRewardListener(searchViewHolder, (LatestEpisodes) this.item));
        } else if (latestEpisodeAdapter.context.getString(R.string.admob).equals(rewardedNetwork)) {
            // AdMob needs an ad already stored on the adapter. Without one, the user only sees a
            // toast, and the dialog still closes.
            if (latestEpisodeAdapter.admobRewardedAd == null) {
                Toast.makeText(latestEpisodeAdapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                // The full-screen callback is set before show, so it is in place for the whole
                // display.
                latestEpisodeAdapter.admobRewardedAd.setFullScreenContentCallback(new AdmobFullScreenCallback(searchViewHolder));
                latestEpisodeAdapter.admobRewardedAd.show((BaseActivity) latestEpisodeAdapter.context, new com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2(searchViewHolder, (LatestEpisodes) this.item));
            }
        } else if (latestEpisodeAdapter.context.getString(R.string.facebook).equals(rewardedNetwork)) {
            // This branch loads a Facebook interstitial using the interstitial id.
            // FacebookRewardListener is given the ad instance as well as the row and episode.
            InterstitialAd interstitialAd = new InterstitialAd(latestEpisodeAdapter.context, latestEpisodeAdapter.settings.getSettings().getFacebookInterstitialId());
            FacebookRewardListener facebookRewardListener = new FacebookRewardListener(searchViewHolder, interstitialAd, (LatestEpisodes) this.item);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookRewardListener).build());
        } else if (latestEpisodeAdapter.context.getString(R.string.appodeal).equals(rewardedNetwork)) {
            // Callbacks are registered only after Appodeal.show has been called.
            Appodeal.show((BaseActivity) latestEpisodeAdapter.context, 128);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(searchViewHolder, (LatestEpisodes) this.item));
        }
        // Runs after any network branch, and also when no branch matched.
        this.dialog.dismiss();
    }
}
