/*
 * Runs the networks screens in the main container through GenreScreensTest's show() and waitFor()
 * against the content server. The tests check that a tapped network opens a dialog listing its
 * titles, that a paged source adds nothing past its last page, and that the hidden networks screen
 * lists the titles of a picked network.
 */
package app.ui.category;

import static app.ui.category.GenreScreensTest.show;
import static app.ui.category.GenreScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The networks screens over the content server. */
@RunWith(RobolectricTestRunner.class)
public class NetworkScreensTest {

    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    @Test
    public void aTappedNetworkPagesItsTitlesInADialog() throws Exception {
        NetworksFragment fragment = show(new NetworksFragment());
        RecyclerView list = fragment.binding.recyclerView;
        // Waits for three laid-out rows, not just three adapter items, because the click below
        // needs a child view.
        waitFor(() -> list.getChildCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());

        list.getChildAt(0).findViewById(R.id.item_layout).performClick();
        // The tap shows a dialog, taken here as the latest dialog Robolectric has recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView titles = dialog.findViewById(R.id.rv_movies_genres);
        waitFor(() -> titles.getAdapter().getItemCount() == 2);
        assertEquals("Canal Sol", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        assertEquals(2, titles.getAdapter().getItemCount());
    }

    @Test
    public void pagingPastTheLastPageAddsNothing() throws Exception {
        NetworksFragment fragment = show(new NetworksFragment());
        waitFor(() -> fragment.getAdapter().getItemCount() == 3);
        @SuppressWarnings("unchecked")
        PagedList<Media>[] pages = new PagedList[1];
        // Builds a paged source for network "3" straight from the fragment's adapter and keeps its
        // latest list in a one-slot array, since the lambda can only write through an effectively
        // final holder.
        new PagedDataFactory(fragment.getAdapter()).invoke("3").observeForever(list -> pages[0] = (PagedList<Media>) list);
        waitFor(() -> pages[0] != null && pages[0].size() == 3);
        // Asks for items around the last loaded position, which would start a next-page load if
        // another page existed.
        pages[0].loadAround(2);
        // A condition that never holds waits the full six seconds, giving any extra page time to
        // arrive.
        waitFor(() -> false);
        assertEquals(3, pages[0].size());
    }

    @Test
    public void theHiddenNetworksScreenListsAPickedNetworksTitles() throws Exception {
        NetworksHiddenFragment fragment = show(new NetworksHiddenFragment());
        waitFor(() -> fragment.binding.genreSpinner.getAdapter() != null);
        // Position 2 of the spinner is Sakura Studio, as the title checked below shows.
        fragment.binding.genreSpinner.setSelection(2);
        waitFor(() -> fragment.adapter.getItemCount() == 3);
        assertEquals("Sakura Studio", fragment.binding.genreTitle.getText().toString());
        assertEquals(3, fragment.adapter.getItemCount());
    }
}
