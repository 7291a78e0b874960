/*
 * Reloads the shared comment adapter with the comments of a fetched DownloadTrack and notifies it,
 * so every list attached to it redraws. Unlike CommentsBinder it does not set a list's adapter,
 * toggle the empty view or change the count text. On error the adapter keeps its previous
 * comments.
 */
package animedetails;

import android.annotation.SuppressLint;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import comments.Comment;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ReviewsRefreshObserver implements observers.ResultObserver {
    public final EpisodeAdapter.EpisodeHolder owner;

    public ReviewsRefreshObserver(final EpisodeAdapter.EpisodeHolder owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint({ "NotifyDataSetChanged" })
    public final void onNext(final Object o) {
        final downloads.DownloadTrack downloadTrack = (downloads.DownloadTrack)o;
        final comments.CommentDialog commentAdapter = this.owner.adapter.commentAdapter;
        final List<Comment> commentList = downloadTrack.getComments();
        final EpisodeAdapter adapter = this.owner.adapter;
        commentAdapter.setComments(commentList, adapter.context, adapter.userState, adapter.adManager);
        // setComments alone does not redraw; the change notice makes attached lists rebind.
        this.owner.adapter.commentAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSubscribe(@NotNull final Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(final Throwable t) {
    }
}
