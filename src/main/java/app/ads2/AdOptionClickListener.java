/*
 * Handles a click on a dialog option in one of two modes, fixed by the constructor used. In mode 0
 * it plays the first quality's link for one of a media item's videos and then hides the dialog. In
 * mode 1 it reads the rewarded ad network from the episode adapter's settings and starts that
 * network's ad. The ad gets a network-specific listener carrying the episode holder, the string,
 * the episode and the index, and the dialog is then dismissed. The fields are typed Object because
 * each mode stores different types in them, so the casts in onClick rely on branch matching the
 * constructor that filled them.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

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

import java.util.ArrayList;

import episodes.AdmobRewardListener;
import episodes.AppodealRewardListener;
import app.episode.dialogs.ContentRewardListener;
import episodes.EpisodesAdapter;
import episodes.FacebookAdListener;
import app.episode.dialogs.InterstitialAdCallback;
import episodes.IronSourceRewardListener;
import app.episode.dialogs.UnityAdLoadListener2;
import episodes.VunglePlayListener;
import episodes.WortiseRewardListener;
import links.MediaLink;
import app.ads2.HistoryPresenter.PresenterOwner.ResultObserver;
import settings.AppSettings;
import quality.QualityItem;
import app.payment2.ViewUtils;

public final class AdOptionClickListener implements View.OnClickListener {
    /**
     * Set to 0 by the quality-list constructor and 1 by the episode constructor; onClick sends
     * every value other than 0 down the ad path.
     */
    public final int branch;
    public final Object data;
    public final Object host;
    public final int index;
    public final Dialog dialog;
    public final Object media;

    /**
     * Mode 0: data is the list of qualities, media is the Media whose videos index selects from,
     * and host supplies the owner that gives the context.
     */
    public AdOptionClickListener(CastQualityCallback mediaDialogHolder, ArrayList arrayList, Media media, int i, Dialog dialog) {
        this.branch = 0;
        this.host = mediaDialogHolder;
        this.data = arrayList;
        this.media = media;
        this.index = i;
        this.dialog = dialog;
    }

    /**
     * Mode 1: unlike mode 0, media holds the String argument and data holds the episode; both are
     * passed unchanged to whichever ad listener is built.
     */
    public AdOptionClickListener(EpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes latestEpisodes, int i, String str, Dialog dialog) {
        this.branch = 1;
        this.host = holder;
        this.data = latestEpisodes;
        this.index = i;
        this.media = str;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                ResultObserver resultObserver = ((CastQualityCallback) this.host).owner;
                // Only the first quality is used, so an empty list throws
                // IndexOutOfBoundsException here, before anything plays or the dialog closes.
                String link = ((QualityItem) ((ArrayList) this.data).get(0)).link;
                AppSettings settings = resultObserver.this$1.this$0.settings;
                Media media = (Media) this.media;
                // index must be a valid position in media.getVideos(); that entry is handed to
                // playStream together with the first quality's link.
                ViewUtils.playStream(resultObserver.this$1.this$0.context, link, media, (MediaLink) media.getVideos().get(this.index));
                // hide, not dismiss, so the Dialog object stays attached and can be shown again.
                this.dialog.hide();
                return;
            default:
                EpisodesAdapter.EpisodeViewHolder holder = (EpisodesAdapter.EpisodeViewHolder) this.host;
                EpisodesAdapter adapter = holder.this$0;
                // Each branch below calls equals on the constant, so a null network matches
                // nothing: no ad starts, but the dialog is still dismissed.
                String network = adapter.settings.getSettings().getRewardedAdNetwork();
                Context context = adapter.context;
                // AppLovin and Wortise are matched against string resources and the other networks
                // against literal names, so editing those resources changes which setting value
                // selects these two.
                if (context.getString(R.string.applovin).equals(network)) {
                    // The rewarded ad is stored on the adapter, replacing any earlier instance;
                    // context must be a BaseActivity or this cast throws.
                    adapter.maxRewardedAd = MaxRewardedAd.getInstance(adapter.settings.getSettings().getApplovinRewardUnitId(), (BaseActivity) context);
                    adapter.maxRewardedAd.loadAd();
                    if (adapter.maxRewardedAd.isReady()) {
                        adapter.maxRewardedAd.showAd();
                    }
                    adapter.maxRewardedAd.setListener(new ContentRewardListener(holder, (String) this.media, (LatestEpisodes) this.data, this.index));
                } else if (context.getString(R.string.wortise).equals(network)) {
                    adapter.wortiseRewardedAd = new RewardedAd(context, adapter.settings.getSettings().getWortiseRewardUnitId());
                    adapter.wortiseRewardedAd.loadAd();
                    adapter.wortiseRewardedAd.showAd();
                    adapter.wortiseRewardedAd.setListener(new WortiseRewardListener(holder, (String) this.media, (LatestEpisodes) this.data, this.index));
                } else if ("Vungle".equals(network)) {
                    ViewUtils.playVungleAd(adapter.settings.getSettings().getVungleRewardPlacementId(), new VunglePlayListener(holder, (String) this.media, (LatestEpisodes) this.data, this.index));
                } else if ("Ironsource".equals(network)) {
                    IronSource.showRewardedVideo(adapter.settings.getSettings().getIronsourceRewardPlacementId());
                    IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(holder, (String) this.media, (LatestEpisodes) this.data, this.index));
                } else if ("UnityAds".equals(network)) {
                    // Unity is only loaded here, and the episode data goes to the load listener;
                    // this method shows nothing itself.
                    UnityAds.load(adapter.settings.getSettings().getUnityRewardPlacementId(), new UnityAdLoadListener2(holder, (String) this.media, (LatestEpisodes) this.data, this.index));
                } else if ("Admob".equals(network)) {
                    // Admob expects the adapter to already hold a rewarded ad; when it is null the
                    // user gets a toast and no ad is shown, yet the dialog is still dismissed
                    // below.
                    if (adapter.admobRewardedAd == null) {
                        Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        adapter.admobRewardedAd.setFullScreenContentCallback(new InterstitialAdCallback(holder));
                        adapter.admobRewardedAd.show((BaseActivity) context, new AdmobRewardListener(holder, (String) this.media, (LatestEpisodes) this.data, this.index));
                    }
                } else if ("Facebook".equals(network)) {
                    // A new Facebook interstitial is built on every click and loaded with a
                    // listener that also receives the ad instance itself; nothing is shown
                    // directly here.
                    InterstitialAd interstitialAd = new InterstitialAd(context, adapter.settings.getSettings().getFacebookInterstitialId());
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookAdListener(holder, interstitialAd, (String) this.media, (LatestEpisodes) this.data, this.index)).build());
                } else if ("Appodeal".equals(network)) {
                    Appodeal.show((BaseActivity) context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(holder, (String) this.media, (LatestEpisodes) this.data, this.index));
                }
                // Runs after every network branch, including when none matched.
                this.dialog.dismiss();
                return;
        }
    }
}
