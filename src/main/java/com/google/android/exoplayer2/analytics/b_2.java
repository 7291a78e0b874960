package com.google.android.exoplayer2.analytics;

import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import comments.CommentDialog;

/**
 * App lambda that the shrinker placed in this package: the comment dialog's login listener of the
 * series details screen. After a login inside the dialog it loads the series' comments again
 * (the dialog's CommentsObserver shows them).
 */
public final class b_2 implements CommentDialog.CommentLoginListener {
    public final SerieDetailsActivity activity;
    public final String serieId;

    public b_2(SerieDetailsActivity activity, String serieId) {
        this.activity = activity;
        this.serieId = serieId;
    }

    @Override
    public void onLogin() {
        activity.commentsPresenter.loadComments(Integer.parseInt(serieId));
    }
}
