/*
 * Reloads an episode's comments for the details activity. It parses the stored id string, asks the
 * view model to load comments, then observes the view model's comment LiveData with a
 * DispatchObserver.
 */
package animedetails;

import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;

import comments.CommentDialog;
import app.details.DispatchObserver;

public final class CommentLoginCallback implements CommentDialog.CommentLoginListener {
    public final AnimeDetailsActivity activity;
    public final String episodeId;

    public CommentLoginCallback(AnimeDetailsActivity animeDetailsActivity, String str) {
        this.activity = animeDetailsActivity;
        this.episodeId = str;
    }

    @Override
    public final void refreshComments() {
        AnimeDetailsActivity it2 = this.activity;
        // parseInt throws NumberFormatException if the id string is not numeric.
        it2.animeViewModel.loadComments(Integer.parseInt(this.episodeId));
        it2.animeViewModel.commentsLiveData.observe(it2, new DispatchObserver( this, 1 ));
    }
}
