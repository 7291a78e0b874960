/*
 * Signs up a new account and opens the devices screen, which registers this device with the
 * account. The test checks the device both in the screen's adapter and in the server's own list.
 * It then deletes the device through its row's delete button and checks that both counts drop to
 * zero. serverDevices asks the server directly, so its numbers reflect the server's state and not
 * the adapter's.
 */
package com.quavera.latinotv.ui.devices;

import static com.quavera.latinotv.AccountFixture.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.quavera.latinotv.AccountFixture;
import com.quavera.latinotv.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import repository.ReviewRepository;

/** The devices of a new account against the content server. */
@RunWith(RobolectricTestRunner.class)
public class UserDevicesManagementTest {

    /**
     * The device id is written before sign-up, so it already exists when the devices screen
     * registers this device.
     */
    @Before
    public void signIn() {
        // A device has its own id, which the host leaves unset.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a9c01d4e7b368");
        AccountFixture.signedUp();
    }

    /**
     * Fetches the signed-in user from the server, blocking until the answer arrives, and counts
     * the devices the server lists for it.
     */
    private static int serverDevices() {
        return AccountFixture.component().instance(ReviewRepository.class).api.getUser().blockingFirst().getDevices().size();
    }

    @Test
    public void thisDeviceIsListedAndCanBeDeleted() throws Exception {
        UserDevicesManagement shown = Robolectric.buildActivity(UserDevicesManagement.class).setup().get();
        // Opening the list registers this device with the account (device management is on).
        assertTrue(runUntil(() -> shown.devicesAdapter.getItemCount() == 1));
        assertEquals(1, serverDevices());

        // A RecyclerView creates no child views until it is measured and laid out. Without these
        // two calls, getChildAt(0) would return null.
        shown.binding.devicesRecycler.measure(0, 0);
        shown.binding.devicesRecycler.layout(0, 0, 1000, 1000);
        shown.binding.devicesRecycler.getChildAt(0).findViewById(R.id.delete_device).performClick();

        assertTrue(runUntil(() -> shown.devicesAdapter.getItemCount() == 0));
        assertEquals(0, serverDevices());
    }
}
