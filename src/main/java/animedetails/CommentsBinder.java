/*
 * Observes the load of an episode's comments and binds them into a row's comment section. Every
 * row uses the one comment adapter held by the EpisodeAdapter. On success the comments are loaded
 * into that adapter, the adapter is attached to the list, the empty view is toggled and the count
 * text is written. On error the same adapter is attached and the empty view is shown. Both paths
 * give the add button an ActionItemClickListener in mode 1 built from this binder, the input, the
 * id and the list.
 */
package animedetails;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import comments.CommentDialog;
import comments.Comment;
import io.reactivex.rxjava3.disposables.Disposable;
import observers.ResultObserver;
import downloads.DownloadTrack;

public final class CommentsBinder implements ResultObserver
{
    public final FloatingActionButton addButton;
    public final TextView countText;
    public final LinearLayout emptyView;
    /**
     * Forwarded unchanged to the add button's listener; the posting observers later use it to
     * query the comments.
     */
    public final Integer id;
    public final EditText input;
    public final RecyclerView list;
    public final EpisodeAdapter.EpisodeHolder owner;
    /** The row as the episode row it is (the comment form, app.ads2.ActionItemClickListener mode 1, posts through it). */
    public final EpisodeAdapter.EpisodeViewHolder episodeHolder;

    public CommentsBinder(final EpisodeAdapter.EpisodeHolder owner, final RecyclerView list, final LinearLayout emptyView, final TextView countText, final FloatingActionButton addButton, final EditText input, final Integer id) {
        this.owner = owner;
        this.episodeHolder = owner instanceof EpisodeAdapter.EpisodeViewHolder ? (EpisodeAdapter.EpisodeViewHolder) owner : null;
        this.list = list;
        this.emptyView = emptyView;
        this.countText = countText;
        this.addButton = addButton;
        this.input = input;
        this.id = id;
    }

    @Override
    public final void onNext(final Object o) {
        // The stream is expected to emit a DownloadTrack; any other type throws ClassCastException
        // here.
        final DownloadTrack downloadTrack = (DownloadTrack)o;
        final CommentDialog commentAdapter = this.owner.adapter.commentAdapter;
        final List<Comment> commentList = downloadTrack.getComments();
        final EpisodeAdapter adapter = this.owner.adapter;
        // setComments replaces the shared adapter's contents, so every list that uses it reflects
        // this episode's comments afterwards.
        commentAdapter.setComments(commentList, adapter.context, adapter.userState, adapter.adManager);
        this.list.setAdapter((RecyclerView.Adapter)this.owner.adapter.commentAdapter);
        // The empty view follows the adapter's own item count after setComments, not the list's
        // size.
        if (this.owner.adapter.commentAdapter.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        }
        else {
            this.emptyView.setVisibility(View.GONE);
        }
        final TextView countText = this.countText;
        final StringBuilder sb = new StringBuilder();
        // The count uses the raw list size: 3 comments give "3 Comments" and an empty list gives
        // "0 Comments".
        sb.append(downloadTrack.getComments().size());
        sb.append(" Comments");
        countText.setText((CharSequence)sb.toString());
        // Each onNext replaces the button's previous listener, so only the latest binding posts.
        this.addButton.setOnClickListener((View.OnClickListener)new app.ads2.ActionItemClickListener(this, this.input, this.id, this.list, 1));
    }

    @Override
    public final void onSubscribe(@NotNull final Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(final Throwable t) {
        // With no comments loaded the list gets the empty comment adapter (a post's reload scrolls it), the empty view
        // shows, and the add button is still wired so new comments can be posted.
        this.list.setAdapter((RecyclerView.Adapter)this.owner.adapter.commentAdapter);
        this.emptyView.setVisibility(View.VISIBLE);
        this.addButton.setOnClickListener((View.OnClickListener)new app.ads2.ActionItemClickListener(this, this.input, this.id, this.list, 1));
    }
}
