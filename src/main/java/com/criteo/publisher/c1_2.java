package com.criteo.publisher;

import animedetails.EpisodeAdapter;
import io.reactivex.rxjava3.functions.Action;

/**
 * Merged lambda class (the owner's type picks the body). EpisodeAdapter: stores the download
 * record of the last clicked episode (adapter.download) in the downloads table; it runs on the io
 * scheduler.
 */
public final class c1_2 implements Action {
    public final Object owner;

    public c1_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner instanceof EpisodeAdapter) {
            EpisodeAdapter adapter = (EpisodeAdapter) owner;
            adapter.viewModel.downloadDao.insert(adapter.download);
            return;
        }
        throw new IllegalStateException("Unknown owner " + owner);
    }
}
