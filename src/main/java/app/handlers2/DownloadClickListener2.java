/*
 * Decides, on a download click, whether an episode may be downloaded. It checks, in order, the
 * download mode, whether the episode has links and the download type. "Free" downloads at once.
 * "PremuimOnly" and "WithAdsUnlock" download only when rewardState is 0 or 1 and r_2.b returns 1
 * for apiConfig. Otherwise they fall back to the premium dialog or the ads-unlock dialog.
 */
package app.handlers2;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.payment2.DialogUtils;
import com.quavera.latinotv.R;
import settings.AdConfig2;
import settings.ApiConfig;
import episodes.Episode;

public final class DownloadClickListener2 implements View.OnClickListener {
    public final DetailsPresenter2.DetailsViewHolder holder;
    public final Episode media;
    public final int position;

    public DownloadClickListener2(DetailsPresenter2.DetailsViewHolder detailsViewHolder, Episode episode, int i) {
        this.holder = detailsViewHolder;
        this.media = episode;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        DetailsPresenter2 detailsPresenter2 = this.holder.presenter;
        // Mode 0 blocks downloads with an explanatory dialog before any other check.
        int downloadMode = detailsPresenter2.settings.get().getDownloadMode();
        Context context = detailsPresenter2.context;
        if (downloadMode == 0) {
            DialogUtils.showAboutNoDownloadDialog(context, context.getString(R.string.download_disabled));
            return;
        }
        Episode episode = this.media;
        // An episode with zero links gets a short toast and nothing else happens.
        if (episode.getLinkCount() == 0) {
            Toast.makeText(context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        String downloadType = detailsPresenter2.settings.get().getDownloadType();
        if ("Free".equals(downloadType)) {
            DetailsPresenter2.downloadEpisode(detailsPresenter2, episode);
            return;
        }
        boolean equals = "PremuimOnly".equals(downloadType);
        AdConfig2 adConfig2 = detailsPresenter2.adConfig;
        ApiConfig apiConfig = detailsPresenter2.apiConfig;
        int i = detailsPresenter2.rewardState;
        // rewardState 0 or 1 with r_2.b(apiConfig) == 1 records an ad view and downloads. For
        // example, rewardState 2 or any other result of r_2.b shows the premium dialog.
        if (equals) {
            if (i == 1 && com.applovin.impl.sdk.ad.r_2.b(apiConfig) == 1) {
                adConfig2.recordAdView();
                DetailsPresenter2.downloadEpisode(detailsPresenter2, episode);
                return;
            } else if (i == 0 && com.applovin.impl.sdk.ad.r_2.b(apiConfig) == 1) {
                adConfig2.recordAdView();
                DetailsPresenter2.downloadEpisode(detailsPresenter2, episode);
                return;
            } else {
                DialogUtils.showPremiumDialog(context);
                return;
            }
        }
        // This uses the same test as PremuimOnly, but on failure it shows the ads-unlock dialog
        // for this episode and position. Any download type other than the three handled does
        // nothing.
        if ("WithAdsUnlock".equals(downloadType)) {
            if (i == 1 && com.applovin.impl.sdk.ad.r_2.b(apiConfig) == 1) {
                adConfig2.recordAdView();
                DetailsPresenter2.downloadEpisode(detailsPresenter2, episode);
            } else if (i == 0 && com.applovin.impl.sdk.ad.r_2.b(apiConfig) == 1) {
                adConfig2.recordAdView();
                DetailsPresenter2.downloadEpisode(detailsPresenter2, episode);
            } else {
                this.holder.showAdsUnlockDialog(episode, this.position, false);
            }
        }
    }
}
