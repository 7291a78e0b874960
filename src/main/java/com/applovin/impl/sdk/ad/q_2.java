package com.applovin.impl.sdk.ad;

import episodes.Episode;

/** Outline helper of the episode players: the TMDB id of an episode, passed as episodeTmdb. */
public final class q_2 {
    private q_2() {
    }

    /** The episode's TMDB id (null when the episode has none). */
    public static Integer b(Episode episode) {
        return episode.getTmdbId();
    }
}
