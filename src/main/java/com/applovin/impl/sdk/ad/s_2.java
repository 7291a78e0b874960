package com.applovin.impl.sdk.ad;

import app.episode.dialogs.EpisodeAdapter;
import io.reactivex.rxjava3.functions.Action;

/**
 * Merged lambda class of the latest-episodes list: stores the watch-history entry the row built
 * for the episode that starts playing (adapter.history) in the local history table; it runs on the
 * io scheduler.
 */
public final class s_2 implements Action {
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public s_2(EpisodeAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        EpisodeAdapter adapter = holder.outer;
        adapter.repository.historyStore.insert(adapter.history);
    }
}
