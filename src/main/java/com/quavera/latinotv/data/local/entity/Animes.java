/*
 * Room row of the animes table, one per id, built through its only constructor, which Room also
 * uses when it reads a row back; the getters give the list its id, name and poster.
 */
package com.quavera.latinotv.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An anime in the user's favourites, with what the favourites list shows.
 */
@Entity(tableName = "animes")
public class Animes {

    /**
     * Primary key, so each anime id has at most one row, and it must not be null.
     */
    @PrimaryKey
    @NonNull
    public String id;
    public String tmdbId;
    public String name;
    public String posterUrl;

    public Animes(@NonNull String id, String tmdbId, String name, String posterUrl) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.name = name;
        this.posterUrl = posterUrl;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPosterUrl() {
        return posterUrl;
    }
}
