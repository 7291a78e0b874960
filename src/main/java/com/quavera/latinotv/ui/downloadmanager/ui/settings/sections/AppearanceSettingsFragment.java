package com.quavera.latinotv.ui.downloadmanager.ui.settings.sections;

import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.quavera.latinotv.R;

import app.settings.ActivityResultHandler;
import settings.PreferenceHelper;

/**
 * The appearance section of the download settings: the sound of the download notifications. A
 * tap on the entry opens the system ringtone picker; the picked sound is stored and shown as the
 * entry's summary (ActivityResultHandler, kind 1).
 */
public class AppearanceSettingsFragment extends PreferenceFragmentCompat {

    /** The download settings store the picked sound is saved in. */
    public PreferenceHelper preferenceHelper;

    private final ActivityResultLauncher<Intent> soundPicker = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));

    public static AppearanceSettingsFragment newInstance() {
        return new AppearanceSettingsFragment();
    }

    @Override
    public void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
        Context context = requireContext();
        preferenceHelper = new PreferenceHelper(context.getApplicationContext());
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);

        Preference sound = new Preference(context);
        sound.setKey(getString(R.string.pref_key_notify_sound));
        sound.setTitle(R.string.pref_notify_sound_title);
        sound.setPersistent(false);
        Uri current = currentSound();
        if (current != null && RingtoneManager.getRingtone(context, current) != null) {
            sound.setSummary(RingtoneManager.getRingtone(context, current).getTitle(context));
        }
        sound.setOnPreferenceClickListener(preference -> {
            Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, currentSound());
            soundPicker.launch(intent);
            return true;
        });
        screen.addPreference(sound);
        setPreferenceScreen(screen);
    }

    /** The stored sound, or the system's default notification sound when none is stored. */
    private Uri currentSound() {
        String stored = preferenceHelper.preferences.getString(getString(R.string.pref_key_notify_sound), null);
        return TextUtils.isEmpty(stored) ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) : Uri.parse(stored);
    }
}
