package com.quavera.latinotv.data.local.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A push notification the app received and keeps until the user clears it: what the home tab's
 * badge counts and its notifications dialog lists. tmdb is the id of the title the notification
 * points to (or a generated tag when it points to none).
 */
@Entity(tableName = "notifications")
public class Notification {

    /** Row key; 0 until the row is stored. */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String tmdb;
    public String title;
    public String message;
    public String image;
    /** What the notification opens: movie, serie, anime, streaming or link. */
    public String type;
    /** Link the notification opens, for type link. */
    public String link;
    /** When it arrived, in milliseconds since the epoch. */
    public long receivedAt;

    public Notification() {
    }

    @Ignore
    public Notification(String tmdb, String title, String message, String image, String type, String link) {
        this.tmdb = tmdb;
        this.title = title;
        this.message = message;
        this.image = image;
        this.type = type;
        this.link = link;
        this.receivedAt = System.currentTimeMillis();
    }

    public int getId() {
        return id;
    }

    public String getTmdb() {
        return tmdb;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }
}
