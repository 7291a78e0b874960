/*
 * Receives full-screen events for an AdMob interstitial loaded through AdmobLoadCallback; on
 * dismissal it logs and hands the same holder and media to MovieViewHolder.showNextAd.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.logging.LogFacade;

public final class AdContentCallback extends FullScreenContentCallback {

    public final AdmobLoadCallback parent;

    public AdContentCallback(AdmobLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Object[] objArr = new Object[0];
        LogFacade.logger.debug("The ad was shown.", objArr);
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        AdmobLoadCallback holder = parent;
        MoviesAdapter.MovieViewHolder holder2 = holder.parent;
        // getClass() throws NullPointerException if the holder's fragment is null; its result is
        // not kept.
        holder2.fragment.getClass();
        Object[] objArr = new Object[0];
        LogFacade.logger.debug("The ad was dismissed.", objArr);

        MoviesAdapter.MovieViewHolder.showNextAd(holder2, holder.media);
    }
}
