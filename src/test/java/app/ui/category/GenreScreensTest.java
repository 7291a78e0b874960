/*
 * Puts each genre screen into the main container of a signed-in BaseActivity, picks genres and
 * sort orders from its spinners, and waits for the paged list and the no-results view to reflect
 * the content server's data. The static helpers are shared with the other screen tests: show()
 * attaches a fragment, waitFor() lets the main looper and background loads run until a condition
 * holds, and position() finds a genre in a spinner by name. The expected counts, such as four
 * series, three anime and ten movies, come from the server's data.
 */
package app.ui.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.SpinnerAdapter;

import androidx.fragment.app.Fragment;

import app.databinding.GenresBinding;

import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.genres.Genre;
import com.quavera.latinotv.ui.base.BaseActivity;
import com.quavera.latinotv.ui.search.SignIn;
import com.quavera.latinotv.ui.widget.ItemSpinner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The genre screens on the main screen, over the content server. */
@RunWith(RobolectricTestRunner.class)
public class GenreScreensTest {

    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    /**
     * Alternates advancing the main looper's clock by 50 ms with a real 50 ms sleep, so both
     * posted UI work and loads on other threads make progress. It stops when the condition holds
     * or about six seconds have passed, and never fails by itself, leaving the caller's assert to
     * report a timeout. Because of this, waitFor(() -> false) acts as a plain six-second settle.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 6000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** The fragment in the main screen's container, as a signed-in user sees it. */
    public static <T extends Fragment> T show(T fragment) {
        // Signs in the demo user before the activity is built, so the screen loads as it would for
        // a signed-in user.
        SignIn.demo();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, and the idle() after it runs whatever the
        // fragment's creation posted.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    public static int position(ItemSpinner spinner, String name) {
        SpinnerAdapter items = spinner.getAdapter();
        // Linear search by exact, case-sensitive name; every adapter item must be a Genre, or the
        // cast fails.
        for (int i = 0; i < items.getCount(); i++) {
            if (name.equals(((Genre) items.getItem(i)).getName())) {
                return i;
            }
        }
        // A genre that is not listed fails the test, with the genre's name as the message.
        throw new AssertionError(name);
    }

    /** A genre without titles of the screen's kind shows the no-results view. */
    static void emptyGenreShowsNoResults(GenresBinding binding, String genre) throws InterruptedException {
        binding.genreSpinner.setSelection(position(binding.genreSpinner, genre));
        // Waits until the list is empty and the no-results view is visible at the same time; the
        // assert after it reports a timeout.
        waitFor(() -> binding.rvGrid.getAdapter().getItemCount() == 0 && binding.noResultsLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, binding.noResultsLayout.getVisibility());
    }

    @Test
    public void aGenrePickAndASortPickPageTheirSeries() throws Exception {
        GenresSpinnerFragment fragment = show(new GenresSpinnerFragment());
        waitFor(() -> fragment.binding.genresSpinner.getAdapter() != null);
        // The genre list comes from the server, and its first entry is Action.
        assertEquals("Action", ((Genre) fragment.binding.genresSpinner.getAdapter().getItem(0)).getName());

        fragment.binding.genresSpinner.setSelection(position(fragment.binding.genresSpinner, "Drama"));
        waitFor(() -> fragment.adapter.getItemCount() == 2);
        assertEquals("Drama", fragment.binding.genreTitle.getText().toString());
        assertEquals(2, fragment.adapter.getItemCount());

        // Position 2 of the sort spinner is the by-rating order, as the filter title checked below
        // shows, and the list grows from Drama's two series to all four.
        fragment.binding.spCategories.setSelection(2);
        waitFor(() -> fragment.adapter.getItemCount() == 4);
        assertEquals(fragment.getString(R.string.by_rating), fragment.binding.filterTitle.getText().toString());
        assertEquals(4, fragment.adapter.getItemCount());
    }

    /** After a genre with series, one without shows the no-results view, naming it. */
    @Test
    public void aGenreWithoutSeriesAfterOneWithSeriesShowsNoResults() throws Exception {
        GenresSpinnerFragment fragment = show(new GenresSpinnerFragment());
        waitFor(() -> fragment.binding.genresSpinner.getAdapter() != null);
        fragment.binding.genresSpinner.setSelection(position(fragment.binding.genresSpinner, "Drama"));
        waitFor(() -> fragment.adapter.getItemCount() == 2);
        assertEquals(2, fragment.adapter.getItemCount());

        // Horror follows Drama here, so the test checks that an empty result replaces the earlier
        // two rows instead of keeping them.
        fragment.binding.genresSpinner.setSelection(position(fragment.binding.genresSpinner, "Horror"));
        waitFor(() -> fragment.adapter.getItemCount() == 0);
        assertEquals(0, fragment.adapter.getItemCount());
        assertEquals(View.VISIBLE, fragment.binding.noResultsLayout.getVisibility());
        // The no-results text names the genre that was picked.
        assertEquals("No Results found for Horror", fragment.binding.noResultsText.getText().toString());
    }

    @Test
    public void theListScreensGenrePickAndSortPickBothPageSeries() throws Exception {
        GenresListFragment fragment = show(new GenresListFragment());
        waitFor(() -> fragment.binding.genreSpinner.getAdapter() != null);
        // The sort's first selection lists every series once the screen is laid out.
        waitFor(() -> fragment.getAdapter() != null && fragment.getAdapter().getItemCount() == 4);
        // Drama lists two series on this screen, as it does on the spinner screen.
        fragment.binding.genreSpinner.setSelection(position(fragment.binding.genreSpinner, "Drama"));
        waitFor(() -> fragment.getAdapter().getItemCount() == 2);
        assertEquals(2, fragment.getAdapter().getItemCount());
        // Leaves the list empty with the no-results view shown, which the sort pick below has to
        // undo.
        emptyGenreShowsNoResults(fragment.binding, "Horror");

        // The sort lists the same kind as the genre pick: the four series, not the ten movies.
        fragment.binding.spCategories.setSelection(2);
        waitFor(() -> fragment.getAdapter().getItemCount() == 4);
        assertEquals(fragment.getString(R.string.by_rating), fragment.binding.filterTitle.getText().toString());
        assertEquals(4, fragment.getAdapter().getItemCount());
        assertEquals(View.GONE, fragment.binding.noResultsLayout.getVisibility());
    }

    @Test
    public void theAnimatedScreenPagesTheAnimesOfAGenre() throws Exception {
        GenresAnimatedFragment fragment = show(new GenresAnimatedFragment());
        waitFor(() -> fragment.binding.genreSpinner.getAdapter() != null);
        // The sort's first selection lists every anime once the screen is laid out.
        waitFor(() -> fragment.getAdapter() != null && fragment.getAdapter().getItemCount() == 3);
        // Crime has no anime, so the list first empties, and the sort and genre picks after it
        // must bring all three titles back.
        emptyGenreShowsNoResults(fragment.binding, "Crime");
        // A sort pick lists every anime: the view hides again.
        fragment.binding.spCategories.setSelection(2);
        waitFor(() -> fragment.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, fragment.binding.noResultsLayout.getVisibility());
        // Animation lists all three anime, the same count the sort gave.
        fragment.binding.genreSpinner.setSelection(position(fragment.binding.genreSpinner, "Animation"));
        waitFor(() -> fragment.getAdapter().getItemCount() == 3);
        assertEquals(3, fragment.getAdapter().getItemCount());
    }

    @Test
    public void theCategoryGridPagesTheMoviesOfAPickedGenre() throws Exception {
        GenresGridFragment fragment = show(new GenresGridFragment());
        waitFor(() -> fragment.binding.genreSpinner.getAdapter() != null);
        // The sort's first selection lists every movie once the screen is laid out.
        waitFor(() -> fragment.getAdapter() != null && fragment.getAdapter().getItemCount() == 10);
        // Fantasy has no movies, so the grid empties before the Drama pick.
        emptyGenreShowsNoResults(fragment.binding, "Fantasy");
        fragment.binding.genreSpinner.setSelection(position(fragment.binding.genreSpinner, "Drama"));
        // Drama gives three movies here against two series on the series screens, because this
        // grid lists movies.
        waitFor(() -> fragment.getAdapter().getItemCount() == 3);
        assertEquals("Drama", fragment.binding.genreTitle.getText().toString());
        assertEquals(3, fragment.getAdapter().getItemCount());
        assertEquals(View.GONE, fragment.binding.noResultsLayout.getVisibility());

        // A sort pick pages every movie in that order.
        fragment.binding.spCategories.setSelection(3);
        waitFor(() -> fragment.getAdapter().getItemCount() == 10);
        assertEquals(10, fragment.getAdapter().getItemCount());
        // The grid itself stays visible while it holds results.
        assertEquals(android.view.View.VISIBLE, fragment.binding.rvGrid.getVisibility());
    }
}
