/*
 * Receives the result of loading comments for a media item and fills a comments RecyclerView.
 * onNext binds the loaded comments into the presenter's shared commentDialog adapter, shows or
 * hides the empty view by item count, writes the count label and wires the add button.
 * Subscription and completion do nothing, so all UI work happens in onNext or onError.
 */
package app.handlers2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import observers.ResultObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import org.jetbrains.annotations.NotNull;
import downloads.DownloadTrack;

public final class CommentsLoadObserver implements ResultObserver {
    public final LinearLayout emptyView;
    public final EditText commentInput;
    public final TextView commentCount;
    public final RecyclerView commentsList;
    public final DetailsPresenter2 owner;
    public final FloatingActionButton addButton;
    /**
     * The item id is handed to the add-comment listener together with the input field and list.
     */
    public final Integer itemId;

    public CommentsLoadObserver(DetailsPresenter2 detailsPresenter2, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, Integer num) {
        this.owner = detailsPresenter2;
        this.commentsList = recyclerView;
        this.emptyView = linearLayout;
        this.commentCount = textView;
        this.addButton = floatingActionButton;
        this.commentInput = editText;
        this.itemId = num;
    }

    @Override // observers.ResultObserver
    public final void onComplete() {
    }

    @Override // observers.ResultObserver
    public final void onError(Throwable th) {
        // With no comments loaded the list gets the comment adapter, the empty view shows, and
        // the add button is still wired so new comments can be posted.
        this.commentsList.setAdapter(this.owner.commentDialog);
        this.emptyView.setVisibility(View.VISIBLE);
        this.addButton.setOnClickListener(new MultiActionClickListener3(this, this.commentInput, this.itemId, this.commentsList, 0));
    }

    @Override // observers.ResultObserver
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // observers.ResultObserver
    public final void onNext(Object obj) {
        DownloadTrack downloadTrack = (DownloadTrack) obj;
        DetailsPresenter2 detailsPresenter2 = this.owner;
        // The adapter is rebound with the presenter's context, mediaId and callback before it is
        // attached, so the list shows the newly loaded comments.
        detailsPresenter2.commentDialog.bindComments(downloadTrack.getComments(), detailsPresenter2.context, detailsPresenter2.mediaId, detailsPresenter2.callback);
        this.commentsList.setAdapter(detailsPresenter2.commentDialog);
        // The empty check reads the adapter's count after binding. For example, zero loaded
        // comments shows the empty view, and three hides it.
        if (detailsPresenter2.commentDialog.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }
        // The label comes from the loaded list's size, so three comments gives "3 Comments". It
        // counts the loaded list, not the adapter.
        this.commentCount.setText(downloadTrack.getComments().size() + " Comments");
        // The add button is wired on every result, so posting works whether or not comments exist.
        // The listener keeps this observer, the input, the id and the list, with mode 0.
        this.addButton.setOnClickListener(new MultiActionClickListener3(this, this.commentInput, this.itemId, this.commentsList, 0));
    }
}
