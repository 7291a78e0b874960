package com.quavera.latinotv.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.quavera.latinotv.data.local.entity.Animes;
import com.quavera.latinotv.data.local.entity.Download;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.local.entity.Notification;
import com.quavera.latinotv.data.local.entity.Resume;
import com.quavera.latinotv.data.local.entity.Series;
import com.quavera.latinotv.data.local.entity.Stream;

import dao.ContentDao;
import dao.DownloadDao;
import dao.FavoritesDao;
import dao.GenreDao;
import dao.HistoryDao;
import dao.NotificationsDao;
import dao.ResumeDao;
import dao.SettingsDao;
import dao.WatchlistDao;

/**
 * The app's local database, file "easyplex.db": favourites (movies, series, animes, channels),
 * watch history, resume positions and downloads. The app builds it once through DI; its schema
 * changes are listed in {@link DatabaseMigrations}.
 */
@Database(
        entities = {Media.class, Series.class, Animes.class, Stream.class, History.class,
                Resume.class, Download.class, Notification.class},
        version = DatabaseMigrations.VERSION,
        exportSchema = false)
@TypeConverters(Converters.class)
public abstract class EasyPlexDatabase extends RoomDatabase {

    public abstract FavoritesDao favoritesDao();

    public abstract HistoryDao historyDao();

    public abstract ResumeDao resumeDao();

    public abstract DownloadDao downloadDao();

    /** Favourite live channels. */
    public abstract ContentDao contentDao();

    /** Favourite animes. */
    public abstract GenreDao genreDao();

    /** The settings screen's clear actions. */
    public abstract SettingsDao settingsDao();

    /** The series watchlist. */
    public abstract WatchlistDao watchlistDao();

    /** Received notifications (the home tab's badge and notifications dialog). */
    public abstract NotificationsDao notificationsDao();
}
