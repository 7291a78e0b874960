/*
 * Room row of the streams table, created and rebuilt through its single six-argument constructor.
 * tmdbId, backdropPath and link have no getter and are reachable only as public fields.
 */
package com.quavera.latinotv.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A live channel in the user's favourites, with what the favourites list shows.
 */
@Entity(tableName = "streams")
public class Stream {

    /**
     * The caller chooses the key and nothing generates it, so a second channel with the same id
     * cannot become a separate row.
     */
    @PrimaryKey
    @NonNull
    public String id;
    public String tmdbId;
    public String backdropPath;
    public String name;
    public String posterPath;
    public String link;

    public Stream(@NonNull String id, String tmdbId, String backdropPath, String name,
            String posterPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.backdropPath = backdropPath;
        this.name = name;
        this.posterPath = posterPath;
        this.link = link;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** Same as {@link #getName()}. */
    public String getTitle() {
        return name;
    }

    public String getPosterPath() {
        return posterPath;
    }
}
