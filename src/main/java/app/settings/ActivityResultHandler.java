/*
 * One activity result callback shared by two screens and chosen by kind. Kind 0 handles a storage
 * permission result for AddDownloadDialog. Any other kind handles a ringtone picker result for
 * AppearanceSettingsFragment. Both the result object and the fragment are cast to match the kind,
 * so registering a handler with a mismatched kind, contract or fragment ends in a
 * ClassCastException.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;

import app.permissions.PermissionDeniedDialog;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.downloadmanager.ui.settings.sections.AppearanceSettingsFragment;

import settings.PreferenceHelper;

public final class ActivityResultHandler implements ActivityResultCallback {

        private final Fragment fragment;
        private final int kind;

        public ActivityResultHandler(Fragment fragment, int kind) {

            this.fragment = fragment;
            this.kind = kind;
        }

        @Override
        public final void onActivityResult(Object object) {

            final Fragment sp = fragment;
            // Arrow cases do not fall through, so kind 0 never reaches the ringtone branch.
            switch (kind) {

                case 0 -> {
                    // Storage permission result
                    Boolean granted = (Boolean) object;
                    AddDownloadDialog dialog = (AddDownloadDialog) sp;
                    dialog.getClass();
                    // The denial dialog is shown only when permission was refused and the system
                    // still reports that a rationale should be shown.
                    if (Boolean.TRUE.equals(!granted)
                            && androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(dialog.activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        FragmentManager manager = dialog.getChildFragmentManager();
                        // The tag lookup keeps a second denial dialog from stacking on top of one
                        // already added.
                        if (manager.findFragmentByTag("perm_denied_dialog") == null) {
                            dialog.permDeniedDialog = PermissionDeniedDialog.newInstance();
                            FragmentTransaction transaction = manager.beginTransaction();
                            transaction.add(dialog.permDeniedDialog, "perm_denied_dialog");
                            // Allowing state loss lets the dialog be added even if the host has
                            // already saved its state, at the cost of the transaction not being
                            // restored.
                            transaction.commitAllowingStateLoss();
                        }
                    }
                }

                default -> {
                    // Notification sound picked from the ringtone picker
                    ActivityResult result = (ActivityResult) object;
                    AppearanceSettingsFragment settingsFragment = (AppearanceSettingsFragment) sp;
                    settingsFragment.getClass();
                    final Intent intent = result.getData();
                    // -1 is Activity.RESULT_OK, so a cancelled picker or one that returns no
                    // intent leaves settings unchanged.
                    if (result.getResultCode() != -1 || intent == null) return;
                    final Uri uri = intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                    // A result without a picked URI also returns early, leaving both the summary
                    // and the stored sound as they were.
                    if (uri == null) return;

                    Preference preference = settingsFragment.findPreference(settingsFragment.getString(
                            R.string.pref_key_notify_sound));
                    // The summary is refreshed only if the preference exists on screen, but the
                    // URI is saved below either way.
                    if (preference != null) {
                        final Context context = settingsFragment.getActivity().getApplicationContext();
                        preference.setSummary(RingtoneManager.getRingtone(context, uri).getTitle(
                                context));
                    }
                    final  PreferenceHelper preferenceHelper = settingsFragment.preferenceHelper;
                    // The URI is stored as a string under the same key that the preference uses,
                    // and apply writes it asynchronously.
                    preferenceHelper.preferences.edit().putString(
                            preferenceHelper.context.getString(R.string.pref_key_notify_sound), uri.toString()).apply();
                }
            }
        }


}
