/*
 * Handles the result of posting a comment. On success it shows a toast, clears the input and
 * fetches the episode's comments again. That fetch runs on the IO scheduler and delivers on the
 * main thread to a CommentsScrollObserver, which holds this instance and reads its binder and
 * commentsList. On failure it only shows a toast and keeps the typed text.
 */
package animedetails;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import observers.ResultObserver;

public final class CommentPostObserver implements ResultObserver
{
    public final CommentsBinder binder;
    public final EditText commentInput;
    /**
     * Id passed back to the comments query so the reload fetches the same thread the comment was
     * posted to.
     */
    public final Integer commentId;
    public final RecyclerView commentsList;

    public CommentPostObserver(final CommentsBinder binder, final EditText commentInput, final Integer commentId, final RecyclerView commentsList) {
        this.binder = binder;
        this.commentInput = commentInput;
        this.commentId = commentId;
        this.commentsList = commentsList;
    }

    @Override
    public final void onNext(final Object o) {
        Toast.makeText(this.binder.owner.adapter.context, (CharSequence)"Comment added successfully", Toast.LENGTH_SHORT).show();
        this.commentInput.setText((CharSequence)"");
        // The query takes the id together with the config's uuid. Observing on the main scheduler
        // lets CommentsScrollObserver update the adapter and scroll the list directly.
        this.binder.owner.adapter.viewModel.api.getAnimeEpisodeComments(this.commentId, this.binder.owner.adapter.configProvider.getConfig().uuid)
                .subscribeOn(schedulers.IoScheduler.io)
                .observeOn(mainthread.MainScheduler.instance())
                .subscribe(new CommentsScrollObserver(this));
    }

    @Override
    public final void onSubscribe(@NotNull final Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(final Throwable t) {
        Toast.makeText(this.binder.owner.adapter.context, (CharSequence)"Failed to add comment", Toast.LENGTH_SHORT).show();
    }
}
