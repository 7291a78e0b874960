package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.quavera.latinotv.data.local.entity.Resume;

/**
 * Locally saved playback positions (offline resume). A position is keyed by the movie or episode
 * id and its owner (profile or user id); ids are compared as text. Lookups by id alone return the
 * latest saved position for that id.
 */
@Dao
public interface ResumeDao {

    /** Saves the position, replacing the stored one for the same id and owner. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Resume resume);

    @Delete
    void delete(Resume resume);

    @Query("SELECT * FROM resume WHERE tmdb = :id ORDER BY id DESC LIMIT 1")
    LiveData<Resume> getResumeById(int id);

    /** Same as {@link #getResumeById(int)}. */
    @Query("SELECT * FROM resume WHERE tmdb = :id ORDER BY id DESC LIMIT 1")
    LiveData<Resume> resumeById(int id);

    /** Same as {@link #getResumeById(int)}. */
    @Query("SELECT * FROM resume WHERE tmdb = :id ORDER BY id DESC LIMIT 1")
    LiveData<Resume> findById(int id);

    /** Same as {@link #getResumeById(int)}. */
    @Query("SELECT * FROM resume WHERE tmdb = :id ORDER BY id DESC LIMIT 1")
    LiveData<Resume> getResume(int id);

    /** The position saved for {@code id} by this owner. */
    @Query("SELECT * FROM resume WHERE tmdb = :id AND profileId = :profileId LIMIT 1")
    LiveData<Resume> getResumeByProfile(int id, int profileId);

    /** Same as {@link #getResumeByProfile(int, int)}. */
    @Query("SELECT * FROM resume WHERE tmdb = :id AND profileId = :profileId LIMIT 1")
    LiveData<Resume> getResumeByIdAndProfile(int id, int profileId);

    /** Same as {@link #getResumeByProfile(int, int)}. */
    @Query("SELECT * FROM resume WHERE tmdb = :id AND profileId = :profileId LIMIT 1")
    LiveData<Resume> getResumeForUser(int id, int profileId);

    /** Whether the main account has a saved position for {@code mediaId}. */
    @Query("SELECT EXISTS(SELECT 1 FROM resume WHERE tmdb = :mediaId AND userResumeId = :userId)")
    boolean hasAccountResume(int mediaId, int userId);

    /** Whether the profile has a saved position for {@code mediaId}. */
    @Query("SELECT EXISTS(SELECT 1 FROM resume WHERE tmdb = :mediaId AND profileId = :profileId)")
    boolean hasProfileResume(int mediaId, int profileId);

    @Query("DELETE FROM resume")
    void deleteAll();
}
