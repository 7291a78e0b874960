package dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

/**
 * The clear actions of the settings screen over the local tables. The name comes from the database
 * accessor settingsDao() that the DI provider calls.
 */
@Dao
public abstract class SettingsDao {

    @Query("DELETE FROM media")
    abstract void clearMovies();

    @Query("DELETE FROM series")
    abstract void clearSeries();

    @Query("DELETE FROM animes")
    abstract void clearAnimes();

    @Query("DELETE FROM streams")
    abstract void clearStreams();

    @Query("DELETE FROM history")
    public abstract void clearHistory();

    @Query("DELETE FROM resume")
    public abstract void clearResume();

    @Query("DELETE FROM downloads")
    public abstract void clearDownloads();

    /** Empties "My List": favourite movies, series, animes and channels. */
    @Transaction
    public void clearMyList() {
        clearMovies();
        clearSeries();
        clearAnimes();
        clearStreams();
    }

    /** Empties every local table. */
    @Transaction
    public void clearAll() {
        clearMyList();
        clearHistory();
        clearResume();
        clearDownloads();
    }
}
