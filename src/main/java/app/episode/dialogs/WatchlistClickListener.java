/*
 * Toggles a featured series in the user's watchlist. When the watchlist-sync setting is 1 and the
 * user has an access token, the change goes to the remote API on the IO scheduler, with results
 * observed on the main thread; the adapter's inWatchlist flag chooses between add and remove.
 * Otherwise the local favorites lookup decides which way to go. The change is then written in the
 * background while the icon, label and toast update straight away.
 */
package app.episode.dialogs;

import android.view.View;
import android.widget.Toast;

import com.applovin.impl.adview.w_2;
import com.applovin.impl.sdk.ad.x_2;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Series;
import com.quavera.latinotv.data.model.featureds.Featured;

import app.episode.dialogs.FeaturedAdapter.MediaDetailsHolder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import app.logging.LogFacade;
import repository.AdManager;
import schedulers.IoScheduler;

public final class WatchlistClickListener implements View.OnClickListener {
    public final MediaDetailsHolder holder;
    public final Featured featured;

    public WatchlistClickListener(MediaDetailsHolder holder, Featured featured) {
        this.holder = holder;
        this.featured = featured;
    }

    @Override
    public final void onClick(View view) {
        MediaDetailsHolder mediaHolder = holder;
        FeaturedAdapter adapter = mediaHolder.adapter;
        // getUserInfo() must not return null here, because only the token is checked for null.
        if (adapter.settings.getSettings().getWatchlistSync() == 1
                && adapter.session.getUserInfo().getAccessToken() != null) {
            // The remote path chooses add or remove from the in-memory inWatchlist flag, not from
            // a server query.
            if (adapter.inWatchlist) {
                adapter.reviewRepository.api.removeSeriesFromFavorites(String.valueOf(featured.getFeaturedId()))
                        .subscribeOn(IoScheduler.io)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MediaDetailsHolder.WatchlistRemoveObserver(mediaHolder));
                // The icon changes right after subscribing, before any response arrives, and on
                // this path the text label is left unchanged.
                mediaHolder.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
            } else {
                LogFacade.logger.info("Added To Watchlist", new Object[0]);
                adapter.reviewRepository.api.addSeriesToFavorites(String.valueOf(featured.getFeaturedId()))
                        .subscribeOn(IoScheduler.io)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MediaDetailsHolder.WatchlistAddObserver(mediaHolder));
                mediaHolder.binding.watchlistIcon.setImageResource(R.drawable.ic_in_favorite);
            }
        } else {
            // The featured id fills both of the first two Series constructor arguments.
            adapter.selectedSeries = new Series(String.valueOf(featured.getFeaturedId()), String.valueOf(featured.getFeaturedId()),
                    featured.getTitle(), featured.getPosterPath());
            AdManager ad = adapter.adManager;
            // isFavorite runs synchronously inside the click handler, and Integer.parseInt throws
            // if the id's string form is not a plain integer.
            if (ad.favoritesDao.isFavorite(Integer.parseInt(String.valueOf(featured.getFeaturedId())))) {
                LogFacade.logger.info("Removed From Watchlist", new Object[0]);
                // The completable is added to the adapter's disposables; the icon, text and toast
                // below are updated without waiting for it.
                adapter.disposables.add(new CompletableFromAction(new x_2(mediaHolder, 6)).subscribeOn(IoScheduler.io).subscribe());
                mediaHolder.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
                mediaHolder.binding.watchlistText.setText(adapter.context.getText(R.string.add_to_my_list_player));
                Toast.makeText(adapter.context, adapter.context.getString(R.string.remove_watch_list), Toast.LENGTH_SHORT).show();
            } else {
                LogFacade.logger.info("Added To Watchlist", new Object[0]);
                adapter.disposables.add(new CompletableFromAction(new w_2(mediaHolder, 4)).subscribeOn(IoScheduler.io).subscribe());
                mediaHolder.binding.watchlistIcon.setImageResource(R.drawable.ic_in_favorite);
                mediaHolder.binding.watchlistText.setText(adapter.context.getText(R.string.added_mylist));
                Toast.makeText(adapter.context, R.string.added_to_watchlist, Toast.LENGTH_SHORT).show();
            }

        }
    }
}
