/*
 * Handles one click in one of three ways, chosen by the mode given to the constructor, and casts
 * owner, data and item to different types for each mode. Modes 0 and 1 take the URL of the first
 * quality item in the list, start playback of an episode or a media entry, and then hide the
 * dialog. Any other mode treats the owner as the anime details activity and shows an ad from the
 * network named in its ad config. It passes the history and media on to that network's listener
 * and then dismisses the dialog.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import animedetails.AnimeRewardCallbacks;
import animedetails.InterstitialDismissListener;
import animedetails.RewardEarnedListener2;
import animedetails.RewardedFullScreenCallback;
import animedetails.UnityShowListener;
import app.ads2.CastQualityCallback2;
import app.payment2.ViewUtils;

import settings.AppSettings;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.UnityAds;
import episodes.Episode;
import quality.QualityItem;

import java.util.ArrayList;

public final class AdRewardClickListener implements View.OnClickListener {

   /**
    * Picks the branch in onClick: 0 plays an episode, 1 plays a media link, and any other value
    * runs the ad flow. The casts of the three Object fields must match the mode.
    */
   public final int mode;
   public final Object owner;
   public final Object data;
   public final Object item;
   public final Dialog dialog;


   public AdRewardClickListener(Object owner, Object data, Object item, Dialog dialog, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.data = data;
      this.item = item;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0:
         Context ctx = ((StreamChooser2)this.owner).viewHolder.outer.context;
         // Only index 0 is read, so the list must hold at least one quality item or get throws.
         String url = ((QualityItem)((ArrayList)this.data).get(0)).url;
         AppSettings settings = ((StreamChooser2)this.owner).viewHolder.outer.settings;
         ViewUtils.playEpisodeWithSettings(ctx, url, (Episode)this.item, (AppSettings)settings);
         this.dialog.hide();
         break;
      case 1:
         ViewUtils.playMediaLink(((CastQualityCallback2)this.owner).owner.parent.outer.context, ((QualityItem)((ArrayList)this.data).get(0)).url, (Media)this.item);
         this.dialog.hide();
         break;
      default:
         AnimeDetailsActivity activity = (AnimeDetailsActivity)this.owner;
         String adNetwork = activity.adConfig.getConfig().getAdNetwork();
         History history = (History)this.data;
         Media media = (Media)this.item;
         // The network name is compared exactly. A name that matches none of the four, or a null
         // name, shows no ad, but the dialog is still dismissed below.
         if("UnityAds".equals(adNetwork)) {
            UnityAds.show(activity, activity.adConfig.getConfig().getUnityRewardPlacementId(), new UnityShowListener(history, media, activity));
         } else if("Admob".equals(adNetwork)) {
            if(activity.rewardedAd == null) {
               Toast.makeText(activity, "The rewarded ad wasn\'t ready yet", Toast.LENGTH_SHORT).show();
            } else {
               activity.rewardedAd.setFullScreenContentCallback(new RewardedFullScreenCallback(activity));
               activity.rewardedAd.show(activity, new RewardEarnedListener2(history, media, activity));
            }
         } else if("Facebook".equals(adNetwork)) {
            // A new interstitial is built on each click and only loaded here. The listener gets
            // the load events along with the history and media.
            InterstitialAd ad = new InterstitialAd(activity, activity.adConfig.getConfig().getFacebookInterstitialId());
            InterstitialDismissListener listener = new InterstitialDismissListener(activity, ad, history, media);
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
         } else if("Appodeal".equals(adNetwork)) {
            Appodeal.show(activity, 128);
            AnimeRewardCallbacks callbacks = new AnimeRewardCallbacks(history, media, activity);
            // The rewarded callbacks are registered after show has already been called.
            Appodeal.setRewardedVideoCallbacks(callbacks);
         }

         // The ad path uses dismiss, while the playback modes use hide, which keeps the dialog
         // object so it can be shown again.
         this.dialog.dismiss();
      }

   }
}
