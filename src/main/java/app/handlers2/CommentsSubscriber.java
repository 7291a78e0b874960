/*
 * Takes the reloaded comments response and hands its comment list to the comment dialog, together
 * with the presenter's context, auth manager and ad manager. It then scrolls the RecyclerView to
 * the last item and notifies the dialog of the change. Everything is reached through the
 * CommentSubmitSubscriber that created it, and the other callbacks do nothing.
 */
package app.handlers2;

import androidx.recyclerview.widget.RecyclerView;

import comments.Comment;
import comments.CommentDialog;
import observers.ResultObserver;
import downloads.DownloadTrack;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class CommentsSubscriber implements ResultObserver {

    public final CommentSubmitSubscriber parent;

    public CommentsSubscriber(CommentSubmitSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public final void onNext(Object result) {
        DownloadTrack response = (DownloadTrack) result;
        CommentSubmitSubscriber parent = this.parent;
        CommentDialog commentDialog = parent.presenter.owner.commentDialog;
        List<Comment> comments = response.getComments();
        CommentsLoadObserver observer = parent.presenter;
        DetailsPresenter2 owner = observer.owner;
        commentDialog.setComments(comments, owner.context, owner.authManager, owner.adManager);
        RecyclerView list = parent.list;
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // requireNonNull throws if the list has no adapter yet, instead of failing later on
        // getItemCount.
        Objects.requireNonNull(adapter);
        // Scrolls to count minus one, for example 4 for five comments. With an empty adapter the
        // index is -1.
        list.scrollToPosition(adapter.getItemCount() - 1);
        observer.owner.commentDialog.notifyDataSetChanged();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public final void onComplete() {

    }

    /**
     * Errors are ignored, so the dialog is left as it was.
     */
    @Override
    public final void onError(Throwable e) {

    }
}
