/*
 * Opens the download settings from the downloads screen's menu and clicks the notification-sound
 * preference. It answers the recorded ringtone-picker request with a file URI. It checks that the
 * preference summary shows the file name and that the stored preference holds the URI. It then
 * clicks the toolbar's up button, found by its content description, and checks that it starts the
 * downloads screen.
 */
package com.quavera.latinotv.ui.downloadmanager.ui.settings.sections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;

import androidx.preference.Preference;

import com.quavera.latinotv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.download.ui.DownloadMainActivity;

/**
 * The downloads screen's options show the download settings; the sound
 * picked in the system's picker is kept and shown, and the up arrow opens the downloads screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppearanceSettingsFragmentTest {

    @Test
    public void theDownloadSettingsKeepThePickedSoundAndLeadBackToTheDownloads() {
        DownloadMainActivity downloads = Robolectric.buildActivity(DownloadMainActivity.class).setup().get();
        shadowOf(downloads).clickMenuItem(R.id.download_settings_menu);
        // Idling commits the settings fragment into download_container, so findFragmentById can
        // return it.
        shadowOf(Looper.getMainLooper()).idle();
        AppearanceSettingsFragment settings = (AppearanceSettingsFragment)
                downloads.getSupportFragmentManager().findFragmentById(R.id.download_container);
        Preference sound = settings.findPreference(settings.getString(R.string.pref_key_notify_sound));

        sound.performClick();
        // The picker is never launched; its request is only recorded, together with its intent.
        ShadowActivity.IntentForResult picker = shadowOf(downloads).getNextStartedActivityForResult();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.getAction());
        Uri chime = Uri.parse("file:///sdcard/Notifications/chime.ogg");
        // Registering media info for this URI lets a MediaPlayer under Robolectric accept it as a
        // data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(downloads, chime), new ShadowMediaPlayer.MediaInfo());
        shadowOf(downloads).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, chime));
        // The summary is the URI's last path segment: ".../Notifications/chime.ogg" becomes
        // "chime.ogg".
        assertEquals("chime.ogg", sound.getSummary().toString());
        // The preference stores the whole URI string, not just the summary's file name.
        assertEquals(chime.toString(), settings.preferenceHelper.preferences.getString(
                settings.getString(R.string.pref_key_notify_sound), null));

        java.util.ArrayList<android.view.View> up = new java.util.ArrayList<>();
        // The navigation button has no id of its own, so it is found through the toolbar's
        // navigation content description.
        downloads.toolbar.findViewsWithText(up, downloads.toolbar.getNavigationContentDescription(),
                android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        up.get(0).performClick();
        Intent started = shadowOf(downloads).getNextStartedActivity();
        assertEquals(DownloadMainActivity.class.getName(), started.getComponent().getClassName());
    }
}
