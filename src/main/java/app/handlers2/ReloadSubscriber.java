/*
 * RxJava observer that, for each emitted DownloadTrack, replaces the presenter's episode adapter
 * data with the track's seasons and redraws the whole list. Subscription, errors and completion
 * are ignored.
 */
package app.handlers2;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import downloads.DownloadTrack;

public final class ReloadSubscriber implements Observer {

    public final DetailsPresenter2 holder;


    public ReloadSubscriber(DetailsPresenter2 holder)
    {
        this.holder = holder;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(Object value) {

        var network = (DownloadTrack) value;

        // The adapter also receives the presenter's context, preferences and repository along with
        // the seasons.
        holder.episodesAdapter.setData(
                network
                        .getSeasons(),
                holder.context,
                holder.preferences,
                holder.repository
        );
        // The whole list is redrawn after setData, which is what the lint suppression on this
        // method covers.
        holder.episodesAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public final void onError(Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}
