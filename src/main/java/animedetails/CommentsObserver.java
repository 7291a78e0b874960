/*
 * Refreshes the comment list after a new comment is posted. It reloads the activity's comments
 * adapter through the callback's activity, scrolls, reattaches the adapter and forces a full
 * redraw.
 */
package animedetails;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import downloads.DownloadTrack;

public final class CommentsObserver implements Observer {


    public final RecyclerView recyclerView;
    public final CommentSubmitCallback callback;

    public CommentsObserver(CommentSubmitCallback callback, RecyclerView recyclerView) {
        this.callback = callback;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object item) {

        DownloadTrack track = (DownloadTrack) item;

        callback.activity.commentsAdapter.setComments(track.getComments(), callback.activity, callback.activity.authManager, callback.activity.mediaRepository);

        RecyclerView view = recyclerView;
        // The scroll target is read from whichever adapter the list holds at this moment, before
        // setAdapter runs below.
        view.scrollToPosition(view.getAdapter().getItemCount() - 1);
        view.setAdapter(callback.activity.commentsAdapter);
        // Forces every visible row to rebind after the comments were replaced.
        callback.activity.commentsAdapter.notifyDataSetChanged();

    }
}
