package com.quavera.latinotv.ui.downloadmanager.ui.settings.sections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.quavera.latinotv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.download.ui.DownloadMainActivity;
import app.settings.listeners.ActionClickListener2;

/**
 * SETTINGS-9: the download settings open the downloads screen. No screen of the app opens the
 * download settings, so the section is shown on its own here.
 */
@RunWith(RobolectricTestRunner.class)
public class AppearanceSettingsFragmentTest {

    private AppearanceSettingsFragment shown() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        AppearanceSettingsFragment fragment = AppearanceSettingsFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void downloadSettingsOpenTheDownloadsScreen() {
        AppearanceSettingsFragment fragment = shown();

        new ActionClickListener2(fragment, 1).onClick(null);

        Intent started = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(DownloadMainActivity.class.getName(), started.getComponent().getClassName());
    }
}
