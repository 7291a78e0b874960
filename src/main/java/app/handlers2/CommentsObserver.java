/*
 * Refreshes a series' comment section from each DownloadTrack delivered by LiveData. Each emission
 * fills the owner activity's shared commentsAdapter and reattaches it to the list. It also shows
 * or hides the empty placeholder, writes the count label, and installs a new mode-1
 * CommentSubmitListener on the action button.
 */
package app.handlers2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import downloads.DownloadTrack;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

public final class CommentsObserver implements Observer {

    public final SerieDetailsActivity owner;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton actionBtn;
    public final EditText inputComment;
    public final String seriesId;

    public CommentsObserver(
            SerieDetailsActivity owner,
            RecyclerView recyclerView,
            LinearLayout emptyView,
            TextView countView,
            FloatingActionButton actionBtn,
            EditText inputComment,
            String seriesId) {
        this.owner = owner;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.countView = countView;
        this.actionBtn = actionBtn;
        this.inputComment = inputComment;
        this.seriesId = seriesId;
    }

    @Override
    public void onChanged(Object comments) {
        DownloadTrack track = (DownloadTrack) comments;

        // Feed the comments into the adapter
        owner.commentsAdapter.setComments(track.getComments(), owner, owner.authManager, owner.adManager);
        // Setting the adapter again on every emission makes the list rebind to the freshly set
        // comments.
        recyclerView.setAdapter(owner.commentsAdapter);

        // Show/hide the empty placeholder
        if (owner.commentsAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // Update the comment count label
        int size = track.getComments().size();
        // The number comes from the track's own list, so 5 comments gives "5 " followed by the
        // localized label.
        String countText = size + " " + owner.getString(R.string.comments_size);
        countView.setText(countText);

        // Wire up the comment-submit button
        actionBtn.setOnClickListener(new CommentSubmitListener(
                owner,
                inputComment,
                seriesId,
                recyclerView));
    }
}
