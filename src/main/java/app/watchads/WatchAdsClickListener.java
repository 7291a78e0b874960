package app.watchads;

import android.app.Dialog;
import android.content.Context;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.quavera.latinotv.data.local.entity.History;

import app.ads2.HistoryPresenter;
import callbacks.RewardedAdClickListener;
import settings.SettingsResponse;

/**
 * "Watch an ad" button of the subscribe dialog that a history entry opens on the home screen
 * (MultiActionClickListener, kind 2), with the ads the history list holds
 * (HistoryPresenter.rewardedAd, maxRewardedAd); once the reward is earned the entry plays
 * (kind 1, HistoryHolder.loadStream).
 */
public final class WatchAdsClickListener extends RewardedAdClickListener {
    public final HistoryPresenter.HistoryHolder holder;
    public final History history;
    public final int kind;

    public WatchAdsClickListener(HistoryPresenter.HistoryHolder holder, History history, Dialog dialog, int kind) {
        super(dialog);
        this.holder = holder;
        this.history = history;
        this.kind = kind;
    }

    @Override
    protected Context context() {
        return holder.presenter.context;
    }

    @Override
    protected SettingsResponse settings() {
        return holder.presenter.settingsManager.getSettings();
    }

    @Override
    protected RewardedAd rewardedAd() {
        return holder.presenter.rewardedAd;
    }

    @Override
    protected void rewardedAdShown() {
        holder.presenter.rewardedAd = null;
    }

    @Override
    protected MaxRewardedAd maxRewardedAd() {
        return holder.presenter.maxRewardedAd;
    }

    @Override
    protected void onRewarded() {
        holder.loadStream(history);
    }
}
