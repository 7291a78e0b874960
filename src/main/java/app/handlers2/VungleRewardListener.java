package app.handlers2;

import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import episodes.Episode;

/**
 * Vungle ad listener for episode playback.
 *
 * <p>{@code g(...)} preloads the next Vungle ad, then either calls
 * {@code holder.loadEpisode(item, requestCode)} when {@code showAfterLoad} is set, or
 * {@code DetailsPresenter2.playEpisode(presenter, item)} otherwise. Every other callback
 * is a no-op.
 */
public final class VungleRewardListener implements com.vungle.warren.PlayAdCallback {

    public final DetailsPresenter2.DetailsViewHolder holder;
    public final boolean showAfterLoad;
    public final Episode item;
    public final int requestCode;

    public VungleRewardListener(DetailsPresenter2.DetailsViewHolder holder,
                                boolean showAfterLoad, Episode item, int requestCode) {
        this.holder = holder;
        this.showAfterLoad = showAfterLoad;
        this.item = item;
        this.requestCode = requestCode;
    }

    /**
     * Empty, so an error reported through this callback starts no playback.
     */
    @Override
    public final void onError(String s, VungleException e) { }

    @Override
    public final void creativeId(String s) { }

    @Override
    public final void onAdStart(String s) { }

    @Override
    public final void onAdClick(String s) { }

    @Override
    public final void onAdRewarded(String s) { }

    @Override
    public final void onAdLeftApplication(String s) { }

    /**
     * The string and both flags are never read, so playback continues the same way on every call.
     */
    @Override
    public final void onAdEnd(String s, boolean z, boolean z_) {
        // Preload the next Vungle ad before continuing.
        Vungle.loadAd(holder.presenter.settingsManager.getSettings().getVungleRewardPlacementId(),
                new VungleLoadListener());
        // With showAfterLoad, holder.loadEpisode runs and also gets requestCode. Otherwise the
        // presenter plays the episode directly and requestCode is unused.
        if (showAfterLoad) {
            holder.loadEpisode(item, requestCode);
        } else {
            DetailsPresenter2.playEpisode(holder.presenter, item);
        }
    }

    @Override
    public final void onAdViewed(String s) { }

    @Override
    public final void onAdEnd(String s) { }
}
