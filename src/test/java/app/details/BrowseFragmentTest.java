/*
 * The library tab is reached through the bottom navigation of a BaseActivity, and its pages are
 * found by type among the library's child fragments. The tests sign the demo account in with
 * LibraryTestSupport, add and remove favourites over HTTP on the shared content server, and wait
 * with settle() for the lists to load. One test lists, opens and removes favourites of all four
 * kinds. The other checks that a reload asked for after a page's view is destroyed raises no
 * RxJava error.
 */
package app.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.base.BaseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The library tab lists the signed-in user's favourites from the content server. */
@RunWith(RobolectricTestRunner.class)
public class BrowseFragmentTest {

    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    /**
     * Returns the first child fragment of the given class and fails the test if no page of that
     * type is shown.
     */
    private static <T extends Fragment> T tab(BrowseFragment browse, Class<T> type) {
        for (Fragment f : browse.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static BrowseFragment library(BaseActivity activity) throws Exception {
        // Selecting the item swaps the library fragment in, and settle waits for that transaction.
        activity.binding.bottomNavigation.setSelectedItemId(R.id.navigation_library);
        LibraryTestSupport.settle(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof BrowseFragment);
        return (BrowseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void favouritesOfEachKindAreListedOpenedAndRemoved() throws Exception {
        String token = LibraryTestSupport.signIn();
        // One favourite of each kind (movie 2, serie 101, anime 201, streaming 301), so each page
        // lists exactly one item.
        LibraryTestSupport.call("POST", "movie/addtofav/2", "", token);
        LibraryTestSupport.call("POST", "serie/addtofav/101", "", token);
        LibraryTestSupport.call("POST", "anime/addtofav/201", "", token);
        LibraryTestSupport.call("POST", "streaming/addtofav/301", "", token);

        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BrowseFragment browse = library(activity);
        FavouriteMoviesFragment movies = tab(browse, FavouriteMoviesFragment.class);
        MoviesGridFragment series = tab(browse, MoviesGridFragment.class);
        MoviesListFragment animes = tab(browse, MoviesListFragment.class);
        StreamingDetailFragment channels = tab(browse, StreamingDetailFragment.class);
        // The four lists load independently, so all of them are waited for together; settle gives
        // up after about 10 s and returns false.
        boolean ok = LibraryTestSupport.settle(() -> movies.helper.getItemCount() == 1 && series.helper.getItemCount() == 1
                && animes.helper.getItemCount() == 1 && channels.helper.getItemCount() == 1);
        assertTrue(ok);
        assertEquals("Noche de Neon", movies.helper.getCurrentList().get(0).getTitle());
        assertEquals("201", animes.helper.getCurrentList().get(0).getId());

        // A channel opens StreamingetailsActivity with its Media under the "movie" extra.
        channels.helper.openDetails(channels.helper.getCurrentList().get(0));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.quavera.latinotv.ui.streaming.StreamingetailsActivity", opened.getComponent().getClassName());
        assertEquals("301", ((Media) opened.getParcelableExtra("movie")).getId());

        // This removal goes through the app, so the movie favourite needs no DELETE call below.
        movies.helper.remove(movies.helper.getCurrentList().get(0));
        assertTrue(LibraryTestSupport.settle(() -> movies.helper.getItemCount() == 0));
        assertEquals(android.view.View.VISIBLE, movies.binding.emptyView.getVisibility());
        // The content server is shared by the tests: the other favourites go again.
        LibraryTestSupport.call("DELETE", "serie/removefromfav/101", "", token);
        LibraryTestSupport.call("DELETE", "anime/removefromfav/201", "", token);
        LibraryTestSupport.call("DELETE", "streaming/removefromfav/301", "", token);
    }

    @Test
    public void anAccountReplyAfterTheTabsViewIsGoneIsDropped() throws Exception {
        LibraryTestSupport.signIn();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MoviesListFragment animes = tab(library(activity), MoviesListFragment.class);
        // Switching to downloads destroys the library's views, which leaves the page's binding
        // null.
        activity.binding.bottomNavigation.setSelectedItemId(R.id.navigation_downloads);
        assertTrue(LibraryTestSupport.settle(() -> animes.binding == null));

        // A reload asked for while the view is gone (the remove reply of ActionHelper comes late).
        java.util.List<Throwable> errors = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Errors that RxJava cannot deliver go to this global handler; collecting them turns a
        // late crash into an assertion failure.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(errors::add);
        animes.execute();
        // The reload's request runs on other threads; the wait, followed by idling the main
        // looper, lets its reply arrive.
        Thread.sleep(1000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Restores the default handler for later tests.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.reset();
        // Compared as a string, so the failure message lists any error.
        assertEquals("[]", errors.toString());
        // The late reply did not move the screen away from downloads.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof app.download.ui.DownloadFragment);
    }
}
