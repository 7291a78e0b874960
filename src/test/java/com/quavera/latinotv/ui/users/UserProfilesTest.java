/*
 * Drives the profile picker of a freshly signed-up account, which the server lists with a single
 * profile: adding a profile, a refused add, an avatar upload in edit mode, and picking a profile.
 * open sets a device id, signs up through AccountFixture, builds the activity and waits for the
 * adapter to show that one profile. The tests act through the screen's bindings and the adapter's
 * click listener, then compare the adapter with serverProfiles, a fresh GET of the user from the
 * server.
 */
package com.quavera.latinotv.ui.users;

import static com.quavera.latinotv.AccountFixture.next;
import static com.quavera.latinotv.AccountFixture.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quavera.latinotv.AccountFixture;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.base.BaseActivity;

import java.io.File;
import java.util.List;

import models.Profile;
import repository.ReviewRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The profile picker of a new account (one profile) against the content server. */
@RunWith(RobolectricTestRunner.class)
public class UserProfilesTest {

    private UserProfiles activity;

    @Before
    public void open() throws Exception {
        // A device has its own id (sent with an avatar), which the host leaves unset.
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f2a9c01d4e7b368");
        // The device id is written before sign-up and before the activity is built, so it is
        // already set when an avatar upload reads it.
        AccountFixture.signedUp();
        activity = Robolectric.buildActivity(UserProfiles.class).setup().get();
        // Every test starts from the new account's single tile.
        assertTrue(runUntil(() -> activity.profilesAdapter.getItemCount() == 1));
    }

    private List<Profile> serverProfiles() {
        UserAuthInfo user = AccountFixture.component().instance(ReviewRepository.class).api.getUser().blockingFirst();
        return user.getProfiles();
    }

    /** A tap on a tile as the grid delivers it. */
    private void tapTile(int position) {
        // Calls the adapter's listener with the profile at that position, bypassing view touch
        // handling; position must be below the item count.
        activity.profilesAdapter.onItemClickListener.onItemClick(activity.profilesAdapter.profiles.get(position));
    }

    @Test
    public void addedProfileIsCreatedAndListed() throws Exception {
        activity.binding.addProfile.performClick();
        assertEquals(View.VISIBLE, activity.binding.emailLayout.getVisibility());
        // Here backButton submits the typed name: afterwards the grid shows two tiles, the
        // server's second profile is "Guest" and the input field is hidden again.
        activity.binding.emailLayout.getEditText().setText("Guest");
        activity.binding.backButton.performClick();

        assertTrue(runUntil(() -> activity.profilesAdapter.getItemCount() == 2));
        assertEquals("Guest", serverProfiles().get(1).getName());
        assertEquals(View.GONE, activity.binding.emailLayout.getVisibility());
    }

    @Test
    public void aRefusedProfileIsNotReportedAsAdded() throws Exception {
        // The count taken first lets the wait below end on any new toast, whatever its text.
        int toasts = ShadowToast.shownToastCount();
        activity.binding.addProfile.performClick();
        // The name is left empty, which the content server refuses.
        activity.binding.backButton.performClick();

        assertTrue(runUntil(() -> ShadowToast.shownToastCount() > toasts));
        // The toast is not the profile-added message, and both the adapter and the server still
        // hold one profile.
        assertNotEquals(activity.getString(R.string.profile_added), ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.profilesAdapter.getItemCount());
        assertEquals(1, serverProfiles().size());
    }

    @Test
    public void pictureTakenInEditModeBecomesTheProfilesAvatar() throws Exception {
        activity.binding.editProfiles.performClick();
        tapTile(0);
        // In edit mode a tile tap starts a picker for a result. The test answers it with RESULT_OK
        // and a file URI of a drawable from the module's sources, resolved against the working
        // directory.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        File picture = new File("src/main/res/drawable/logo.png").getAbsoluteFile();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // Waits until the server gives profile 0 an avatar, then checks that its path contains
        // "/files/".
        assertTrue(runUntil(() -> serverProfiles().get(0).getAvatar() != null));
        assertTrue(serverProfiles().get(0).getAvatar().contains("/files/"));
    }

    @Test
    public void pickedProfileBecomesTheActiveOneAndTheMainScreenOpens() {
        // Kept before the tap, so the active profile's id can be compared with it afterwards.
        Profile profile = activity.profilesAdapter.profiles.get(0);

        tapTile(0);

        // Outside edit mode a tap opens the main screen and stores the tapped profile as the
        // active one.
        assertEquals(BaseActivity.class.getName(), next(activity));
        assertEquals(profile.getId(), activity.profileStore.getProfile().getId());
        assertNotNull(activity.profileStore.getProfile().getName());
    }
}
