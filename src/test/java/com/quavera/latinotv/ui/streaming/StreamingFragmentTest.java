/*
 * Drives the Live TV tab of the main screen in Robolectric against a content server started once
 * for the class, and checks which channel names the list shows for each genre the spinner picks.
 * Each test builds its screen through liveTab, which installs the host signing and saves the
 * server settings before the activity exists. titles then advances the main looper and sleeps in
 * turn, because the channel data arrive on the app's own threads. The assertions read the genre
 * label, the adapter's row names and the latest toast.
 */
package com.quavera.latinotv.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.HostSigning;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.base.BaseActivity;

import app.injection.AppComponent;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import repository.AdManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Live TV tab lists the channels of the picked genre. */
@RunWith(RobolectricTestRunner.class)
public class StreamingFragmentTest {

    /**
     * Runs before any test, so the settings fetch in savedSettings and the fragment's own requests
     * have a server to reach.
     */
    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    /** The splash saves the server's settings (with the api key) before any screen reads them. */
    static void savedSettings() {
        // A fresh AppComponent on the test application supplies the AdManager whose settings store
        // and api client are used on the next line.
        AdManager repository = new AppComponent((Application) RuntimeEnvironment.getApplication()).instance(AdManager.class);
        // blockingFirst waits for the first emission of getParams, so the settings are stored
        // before liveTab goes on to build the activity.
        repository.settings.saveSettings(repository.api.getParams().blockingFirst());
    }

    /**
     * The channel names of the genre at spinner position 0 (labelled "News") and, below, of
     * position 1 ("Sports"), in the order the adapter lists them.
     */
    private static final List<String> NEWS = List.of("Canal Sol Live", "Noticias 24");
    private static final List<String> SPORTS = List.of("Deporte Total", "Estadio Plus");

    /** The channel names the list shows once the app's own threads have run (up to 10 s) to {@code expected}. */
    static List<String> titles(RecyclerView list, List<String> expected) throws InterruptedException {
        List<String> titles = new ArrayList<>();
        // At most 200 rounds of a 50 ms looper advance plus a 50 ms sleep, about 10 s of real
        // time. The loop stops as soon as the names equal expected; on a timeout it returns the
        // last names read, so the caller's assertEquals shows what the list really held.
        for (int i = 0; i < 200 && !titles.equals(expected); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            titles.clear();
            // The adapter is fetched again each round, and the null check lets rounds pass while
            // none is set yet.
            StreamingGenresAdapter adapter = (StreamingGenresAdapter) list.getAdapter();
            for (int k = 0; adapter != null && k < adapter.getItemCount(); k++) {
                titles.add(((Media) adapter.getCurrentList().get(k)).getName());
            }
        }
        return titles;
    }

    private static StreamingFragment liveTab() {
        HostSigning.install();
        savedSettings();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Selecting the item posts the fragment change to the main looper, and the idle below runs
        // it. Without that idle, findFragmentById could return null instead of the live tab.
        activity.binding.bottomNavigation.setSelectedItemId(R.id.navigation_live);
        shadowOf(Looper.getMainLooper()).idle();
        return (StreamingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void theTabListsTheChannelsOfTheFirstGenreThenOfThePickedOne() throws Exception {
        StreamingFragment fragment = liveTab();

        // The wrapping assertEquals repeats the comparison so that a timeout fails with the actual
        // list rather than passing silently.
        assertEquals(NEWS, titles(fragment.binding.recyclerView, NEWS));
        assertEquals("News", fragment.binding.selectedGenreText.getText().toString());
        // No toast has shown, so a genre that has channels raises no message.
        assertNull(ShadowToast.getTextOfLatestToast());

        AdapterView<?> spinner = fragment.binding.genresSpinner;
        // The listener is called directly with position and id 1 instead of going through a real
        // spinner selection; the view argument is null.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 1, 1);
        assertEquals("Sports", fragment.binding.selectedGenreText.getText().toString());
        assertEquals(SPORTS, titles(fragment.binding.recyclerView, SPORTS));
    }

    @Test
    public void aGenreWithoutChannelsShowsTheToast() throws Exception {
        StreamingFragment fragment = liveTab();
        // Waits for the first genre's channels, so the toast checked below comes from the genre
        // switch and not from the initial load.
        titles(fragment.binding.recyclerView, NEWS);

        AdapterView<?> spinner = fragment.binding.genresSpinner;
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 4, 4);
        // Polls for up to 100 rounds (about 5 s) until any toast appears; its text is checked
        // afterwards.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }

        assertEquals("Documentaries", fragment.binding.selectedGenreText.getText().toString());
        assertEquals("This genre doesn't have movies or series available, Please try another one.", ShadowToast.getTextOfLatestToast());
    }
}
