/*
 * Follows one played movie through the home tab's history section. It stores a History row and a
 * Resume at half the movie's length for the same profile and device, and waits for the row and its
 * progress bar. It opens the row through the server dialog to a player screen, then removes it
 * through the confirmation dialog and checks that the list and the whole section are gone. Room
 * writes run on their own thread, and each step waits with until() for the screen to catch up.
 */
package app.ads2;

import static com.quavera.latinotv.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Resume;
import com.quavera.latinotv.ui.search.SignIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.home.HomeFragment2;
import app.payment2.ViewUtils;

/** The home tab's watch history rows (HistoryPresenter): resume bar, open, remove. */
@RunWith(RobolectricTestRunner.class)
public class HistoryPresenterTest {

    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    @Test
    public void aPlayedMovieIsListedWithItsResumeBarOpensItsServersAndIsRemovedAfterTheConfirmation() throws Exception {
        SignIn.demo();
        // A fixed ANDROID_ID so that ViewUtils.getDeviceId below returns a known id, which is
        // stored on the resume.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4");
        // Profile 11, the same as the stored row's profileId.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit().putInt("profile_id", 11).commit();
        HomeFragment2 home = app.home.HomeFragment2Test.home();
        android.app.Activity activity = home.requireActivity();

        // What the movie screen stores when the film is played (HistoryHelper), and the player's resume.
        History played = new History("1", "1", null, "La Ultima Frontera", null, "");
        played.mediaType = played.type = "0";
        played.userId = "1";
        played.profileId = "11";
        Resume resume = new Resume("1");
        // 1800 of 3600 seconds played, so the bar reads 50.
        resume.setResumePosition(1800);
        resume.setMovieDuration(3600);
        resume.setUserResumeId(1);
        resume.setDeviceId(ViewUtils.getDeviceId(activity));
        // Both inserts run on a separate thread, since Room refuses main-thread writes.
        new Thread(() -> {
            home.homeViewModel.mediaRepository.resumeDao.insert(resume);
            home.repository.favorites.insert(played);
        }).start();
        RecyclerView rows = home.binding.historyRecyclerView;
        until(() -> rows.getChildCount() == 1);
        assertEquals(View.VISIBLE, home.binding.historyLayout.getVisibility());
        HistoryPresenter.HistoryHolder row = (HistoryPresenter.HistoryHolder) rows.findViewHolderForAdapterPosition(0);
        // The bar is waited for separately, since it can appear after the row itself.
        until(() -> row.binding.progressLayout.getVisibility() == View.VISIBLE);
        assertEquals(50, row.binding.progressBar.getProgress());

        // Open: the movie's servers, then the player.
        row.binding.item.performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(servers.getListView().getAdapter().getCount() > 0);
        // Picks the first server offered.
        servers.getListView().performItemClick(null, 0, 0);
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Any screen in the player package passes; the assertion message names the class that was
        // started.
        assertTrue(started.getComponent().getClassName(), started.getComponent().getClassName().startsWith("com.quavera.latinotv.ui.player."));

        // Remove: the confirmation, then the row goes (and the section with its last row).
        row.binding.removeButton.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation shows the movie's title.
        assertTrue(((android.widget.TextView) confirm.findViewById(R.id.movietitle)).getText().toString().contains("La Ultima Frontera"));
        confirm.findViewById(R.id.view_delete_from_history).performClick();
        until(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(0, rows.getAdapter().getItemCount());
        // Removing the last row hides the whole history section.
        assertEquals(View.GONE, home.binding.historyLayout.getVisibility());
    }
}
