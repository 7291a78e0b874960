/*
 * Keeps an untyped source and value and uses them in two roles. As a comment-login listener it
 * treats them as an episode view holder and an episode id and reloads that episode's reviews. As
 * an RxJava Action it treats them as an AnimeViewModel and an Animes entry and updates the
 * favorite. Each instance must get the pair that fits the role it is used in, or the cast fails.
 */
package app.viewmodel.sources;

import com.quavera.latinotv.data.local.entity.Animes;
import com.quavera.latinotv.ui.viewmodels.AnimeViewModel;

import io.reactivex.rxjava3.functions.Action;
import animedetails.ReviewsRefreshObserver;
import animedetails.EpisodeAdapter;
import comments.CommentDialog;
import mainthread.MainScheduler;
import schedulers.IoScheduler;

public final class AnimeActions implements Action, CommentDialog.CommentLoginListener {
    public final Object source;
    public final Object value;

    public AnimeActions(Object source, Object value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public void onLogin() {
        EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) source;
        // Reviews are fetched on the IO scheduler with the configured settings key and delivered
        // on the main thread to ReviewsRefreshObserver for this holder.
        holder.adapter.viewModel.requests.getEpisodeReviews((Integer) value, holder.adapter.configProvider.getSettings().key)
                .subscribeOn(IoScheduler.instance)
                .observeOn(MainScheduler.get())
                .subscribe(new ReviewsRefreshObserver(holder));
    }

    @Override
    public void run() {
        final AnimeViewModel holderVm = (AnimeViewModel) source;
        final Animes anime = (Animes) this.value;
        holderVm.repository.favoritesDao.update(anime);
    }
}
