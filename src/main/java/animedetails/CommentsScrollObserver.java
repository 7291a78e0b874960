/*
 * Receives the comments fetched again after a successful post, loads them into the shared comment
 * adapter and scrolls the posting list to its last row. It reaches everything through the
 * CommentPostObserver it was built with: the binder leads to the EpisodeAdapter, and commentsList
 * is the list to scroll. Errors and completion are ignored.
 */
package animedetails;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import comments.Comment;
import io.reactivex.rxjava3.disposables.Disposable;

public final class CommentsScrollObserver implements observers.ResultObserver {
    public final CommentPostObserver owner;

    public CommentsScrollObserver(final CommentPostObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void onNext(final Object o) {
        final downloads.DownloadTrack downloadTrack = (downloads.DownloadTrack)o;
        final comments.CommentDialog commentAdapter = this.owner.binder.owner.adapter.commentAdapter;
        final List<Comment> commentList = downloadTrack.getComments();
        final CommentsBinder binder = this.owner.binder;
        final EpisodeAdapter adapter = binder.owner.adapter;
        commentAdapter.setComments(commentList, adapter.context, adapter.userState, adapter.adManager);
        final CommentPostObserver owner = this.owner;
        final RecyclerView commentsList = owner.commentsList;
        // The target is the last index of whatever adapter the list holds, which CommentsBinder
        // sets to the shared comment adapter; with 5 rows the target is position 4.
        commentsList.scrollToPosition(commentsList.getAdapter().getItemCount() - 1);
        // The change notice comes after the scroll call, so the list rebinds its rows with the new
        // comments.
        this.owner.binder.owner.adapter.commentAdapter.notifyDataSetChanged();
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
