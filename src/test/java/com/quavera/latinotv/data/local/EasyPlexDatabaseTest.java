/*
 * Exercises the Room database in memory through its favourites, history and resume DAOs. Before
 * each test, the arch task executor is swapped for one that runs every task at once on the calling
 * thread. That lets the read helper return a LiveData value synchronously. After each test the
 * database is closed and the default executor restored.
 */
package com.quavera.latinotv.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.room.Room;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.local.entity.Resume;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The local store behind favourites, watch history and resume points, on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EasyPlexDatabaseTest {

    private EasyPlexDatabase db;

    @Before
    public void open() {
        // Without this delegate, Room's LiveData would compute on a background executor and
        // getValue would still be null when read.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                // LiveData checks that observeForever is called on the main thread; answering true
                // lets the test thread pass.
                return true;
            }
        });
        // In memory, so each test starts empty; main-thread queries are allowed because the DAOs
        // are called straight from the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EasyPlexDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static <T> T read(LiveData<T> data) {
        // An observer activates the LiveData, and with the immediate executor its value is already
        // computed when getValue runs.
        data.observeForever(value -> { });
        return data.getValue();
    }

    @Test
    public void favouriteIsStoredCheckedAndRemoved() {
        Media movie = new Media();
        // The id is stored as a string, yet the check below queries it as the number 7.
        movie.id = "7";
        db.favoritesDao().insert(movie);
        assertTrue(db.favoritesDao().isFavorite(7));

        db.favoritesDao().delete(movie);
        assertFalse(db.favoritesDao().isFavorite(7));
    }

    @Test
    public void historyKeepsOneEntryPerTitleAndRemovesOnlyTheOwnersEntry() {
        History first = new History("7", "7", "/p.png", "First watch", "/b.png", "link");
        first.setOwnerId(1);
        db.historyDao().insert(first);
        History again = new History("7", "7", "/p.png", "Watched again", "/b.png", "link");
        again.setOwnerId(1);
        // A second insert for the same title with the same owner is expected to leave one row,
        // with the later title kept.
        db.historyDao().insert(again);
        History other = new History("8", "8", "/p.png", "Other title", "/b.png", "link");
        other.setOwnerId(2);
        db.historyDao().insert(other);

        List<History> all = read(db.historyDao().getAll());
        assertEquals(2, all.size());
        // The order of getAll is not relied on; the row for title 7 is picked by its id.
        assertEquals("Watched again", all.get(all.get(0).getId().equals("7") ? 0 : 1).getTitle());

        // Owner 2 has no entry for title 7, so both rows stay; the call for owner 1 below then
        // removes only its own.
        db.historyDao().updateProfileHistory(2, "7");
        assertEquals(2, read(db.historyDao().getAll()).size());
        db.historyDao().updateProfileHistory(1, "7");
        List<History> left = read(db.historyDao().getAll());
        assertEquals(1, left.size());
        assertEquals("8", left.get(0).getId());
    }

    @Test
    public void resumePointsAreKeptPerProfile() {
        Resume mine = new Resume("42");
        mine.profileId = "1";
        mine.setResumePosition(90_000);
        db.resumeDao().insert(mine);
        Resume theirs = new Resume("42");
        theirs.profileId = "2";
        theirs.setResumePosition(15_000);
        // Two resume rows share title 42 but differ in profile id, and both are expected to stay.
        db.resumeDao().insert(theirs);

        assertEquals(Integer.valueOf(90_000), read(db.resumeDao().getResumeByProfile(42, 1)).getResumePosition());
        assertEquals(Integer.valueOf(15_000), read(db.resumeDao().getResumeByProfile(42, 2)).getResumePosition());
        assertTrue(db.resumeDao().hasProfileResume(42, 2));
        // Profile 3 never stored a resume for title 42, so this must be false.
        assertFalse(db.resumeDao().hasProfileResume(42, 3));
    }
}
