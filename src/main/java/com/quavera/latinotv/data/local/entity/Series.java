/*
 * Room row of the series table, built through its only constructor; Room must also use that
 * constructor to rebuild rows, since each parameter name matches a column field.
 */
package com.quavera.latinotv.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A series kept in the local watchlist (the favourite-series list), with what the list shows.
 */
@Entity(tableName = "series")
public class Series {

    /**
     * The caller supplies the key and nothing generates it, so two series with the same id cannot
     * be stored as separate rows.
     */
    @PrimaryKey
    @NonNull
    public String id;
    public String tmdbId;
    public String posterPath;
    public String name;

    public Series(@NonNull String id, String tmdbId, String posterPath, String name) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.name = name;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPosterPath() {
        return posterPath;
    }
}
