/*
 * Sends one request of each kind through the repository's api against the content server: a paged
 * list, a search, a details lookup, a favourite round trip and a refused login. build makes a new
 * AppComponent for each test, saves the settings from getParams, and reads back the api key that
 * the list and search calls take as code. Every call blocks, through execute or blockingFirst, so
 * the assertions read the server's replies directly.
 */
package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import account.ResponseMessage;
import app.injection.AppComponent;
import app.model.MediaListResponse;
import settings.AdConfig2;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's repository as AppComponent builds it (the signed-in ApiService over the content
 * server stand-in, the saved settings): one call of each kind.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private AdManager repository;
    private AdConfig2 session;
    private String code;

    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    @Before
    public void build() {
        AppComponent component = new AppComponent((Application) RuntimeEnvironment.getApplication());
        repository = component.instance(AdManager.class);
        // The session store comes from the same component; saving a login in it makes the
        // favourite calls below run as that user.
        session = component.instance(AdConfig2.class);
        // The splash saves the server's settings (with the api key) before any screen reads them.
        repository.settings.saveSettings(repository.api.getParams().blockingFirst());
        // Read back from the store after saving, so the key is the one the app itself would send.
        code = repository.settings.getSettings().getApiKey();
    }

    @Test
    public void listsLatestMoviesPageByPage() throws Exception {
        // Pages 1 and 2 are fetched synchronously. The first reports currentPage 1, and the two
        // pages start with different items, showing that the page argument reaches the server.
        MediaListResponse first = repository.api.getLatestMovies(code, 1).execute().body();
        MediaListResponse second = repository.api.getLatestMovies(code, 2).execute().body();

        assertEquals(Integer.valueOf(1), first.getCurrentPage());
        assertFalse(first.getData().isEmpty());
        assertFalse(first.getData().get(0).getId().equals(second.getData().get(0).getId()));
    }

    @Test
    public void searchFindsTitlesByWord() {
        // The word "Neon" matches exactly one title on the server.
        List<Media> found = repository.api.searchById("Neon", code).blockingFirst().getMediaList();

        assertEquals(1, found.size());
        assertEquals("Noche de Neon", found.get(0).getTitle());
    }

    @Test
    public void detailsOfAMovieById() {
        // Goes through the repository's own getMedia rather than the api directly.
        Media movie = repository.getMedia("1").blockingFirst();

        assertEquals("La Ultima Frontera", movie.getTitle());
    }

    @Test
    public void favouriteIsStoredForTheSignedInUser() {
        ResponseMessage login = repository.api.login("demo@example.com", "demo1234").blockingFirst();
        session.saveUser(login);

        // Adding gives status 1 and removing gives 0 again, so the round trip ends with the movie
        // not a favourite.
        repository.api.addMovieToFavorites("2").blockingFirst();

        assertTrue(repository.api.isMovieFavorite("2").blockingFirst().getStatus() == 1);
        repository.api.removeMovieFromFavorites("2").blockingFirst();
        assertEquals(0, repository.api.isMovieFavorite("2").blockingFirst().getStatus());
    }

    @Test
    public void wrongPasswordIsRefused() {
        try {
            // blockingFirst rethrows the request's failure as a RuntimeException whose message
            // must mention 401. If the login succeeds, the AssertionError is an Error, so it
            // escapes this catch and fails the test.
            repository.api.login("demo@example.com", "wrong").blockingFirst();
            throw new AssertionError("signed in with a wrong password");
        } catch (RuntimeException expected) {
            assertTrue(String.valueOf(expected.getMessage()).contains("401"));
        }
    }
}
