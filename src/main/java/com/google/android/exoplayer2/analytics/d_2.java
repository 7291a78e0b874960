package com.google.android.exoplayer2.analytics;

import app.handlers2.DetailsPresenter2;
import comments.CommentDialog;
import downloads.DownloadTrack;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * App lambda that the shrinker placed in this package: the comment dialog's login listener of an
 * episode row (EpisodeMenuItemListener). After a login inside the dialog it loads the episode's
 * comments again into the dialog.
 */
public final class d_2 implements CommentDialog.CommentLoginListener {
    public final DetailsPresenter2 presenter;
    public final Integer episodeId;

    public d_2(DetailsPresenter2 presenter, Integer episodeId) {
        this.presenter = presenter;
        this.episodeId = episodeId;
    }

    @Override
    public void onLogin() {
        DetailsPresenter2 p = presenter;
        p.disposables.add(p.repository.apiService
                .getEpisodeComments(episodeId, p.appSettings.getSettings().accessKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((DownloadTrack track) -> {
                    if (p.commentDialog != null) {
                        p.commentDialog.setComments(track.getComments(), p.context, p.authManager, p.repository);
                    }
                }, error -> { }));
    }
}
