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

/** LIVE-1: the Live TV tab lists the channels of the picked genre. */
@RunWith(RobolectricTestRunner.class)
public class StreamingFragmentTest {

    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    /** The splash saves the server's settings (with the api key) before any screen reads them. */
    static void savedSettings() {
        AdManager repository = new AppComponent((Application) RuntimeEnvironment.getApplication()).instance(AdManager.class);
        repository.settings.saveSettings(repository.api.getParams().blockingFirst());
    }

    /** Lets the app's own threads and the main looper run until the list shows {@code count} rows. */
    static List<String> titles(RecyclerView list, int count) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            RecyclerView.Adapter<?> adapter = list.getAdapter();
            if (adapter != null && adapter.getItemCount() == count) {
                break;
            }
            Thread.sleep(50);
        }
        List<String> titles = new ArrayList<>();
        StreamingGenresAdapter adapter = (StreamingGenresAdapter) list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            titles.add(((Media) adapter.getCurrentList().get(i)).getName());
        }
        return titles;
    }

    @Test
    public void theTabListsTheChannelsOfTheFirstGenreThenOfThePickedOne() throws Exception {
        HostSigning.install();
        savedSettings();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.binding.bottomNavigation.setSelectedItemId(R.id.navigation_live);
        shadowOf(Looper.getMainLooper()).idle();
        StreamingFragment fragment = (StreamingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);

        assertEquals(List.of("Canal Sol Live", "Noticias 24"), titles(fragment.binding.recyclerView, 2));
        assertEquals("News", fragment.binding.selectedGenreText.getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());

        AdapterView<?> spinner = fragment.binding.genresSpinner;
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 1, 1);
        assertEquals("Sports", fragment.binding.selectedGenreText.getText().toString());
        assertEquals(List.of("Deporte Total"), titles(fragment.binding.recyclerView, 1));
    }
}
