/*
 * Receives the result of posting a comment. On success it shows a toast, clears the input, and
 * requests the episode's comment list again on the IO scheduler, observed on the main thread. The
 * new list goes to a CommentsSubscriber that holds this object, so it can reach the presenter and
 * the RecyclerView stored here.
 */
package app.handlers2;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import comments.Comment;
import mainthread.MainScheduler;
import repository.AdManager;
import observers.ResultObserver;
import schedulers.IoScheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

    public final class CommentSubmitSubscriber implements ResultObserver {

        public final CommentsLoadObserver presenter;
        public final EditText input;
        /**
         * Used as the episode id when comments are reloaded. It is auto-unboxed at that point, so
         * a null value would throw on success.
         */
        public final Integer position;
        public final RecyclerView list;

        public CommentSubmitSubscriber(CommentsLoadObserver presenter, EditText input, Integer position, RecyclerView list) {
                this.presenter = presenter;
                this.input = input;
                this.position = position;
                this.list = list;
        }

        @Override
        public final void onNext(Object result) {
            Comment comment = (Comment)result;
            Toast.makeText(this.presenter.owner.context, "Comment added successfully", Toast.LENGTH_SHORT).show();
            this.input.setText("");
            AdManager adManager = this.presenter.owner.adManager;
            int episodeId = this.position;
            String token = this.presenter.owner.settings.getConfig().token;
            // The reload uses the token from the settings config. subscribeOn keeps the request on
            // the IO scheduler, and observeOn delivers the result on the main thread for the UI
            // update.
            adManager.repository.getEpisodeComments(episodeId, token).subscribeOn(IoScheduler.io).observeOn(MainScheduler.mainThread()).subscribe(new CommentsSubscriber(this));
        }

        @Override
        public final void onSubscribe(@NotNull Disposable d) {

        }

        @Override
        public final void onComplete() {

        }

        /**
         * Errors show a toast, and the input keeps its text.
         */
        @Override
        public final void onError(Throwable e) {
            Toast.makeText(this.presenter.owner.context, "Failed to add comment", Toast.LENGTH_SHORT).show();
        }

    }
