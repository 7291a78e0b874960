/*
 * Dispatches clicks by kind: kind 0 opens the configured website from the settings screen, kind 1
 * shows the clipboard dialog of an add-download dialog, and any other kind closes the splash
 * activity's task stack.
 */
package app.settings.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quavera.latinotv.ui.settings.SettingsActivity;
import com.quavera.latinotv.ui.splash.SplashActivity;
import app.settings.AddDownloadDialog;

public final class SettingsClickListener implements View.OnClickListener {

    // Selects which action this shared listener performs.
    public final int kind;

    public final Object target;

    public SettingsClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {


            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                // An empty website URL falls back to a fixed address; a non-empty one is opened
                // exactly as given.
                if (settingsActivity.settingsManager.getSettings().getWebsiteUrl().isEmpty()) {
                    settingsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://tv-app.example")));
                } else {
                    settingsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(settingsActivity.settingsManager.getSettings().getWebsiteUrl())));
                }
                break;
            case 1: {

                AddDownloadDialog addDownloadDialog = (AddDownloadDialog) target;
                addDownloadDialog.showClipboardDialog("referer_clipboard_dialog");
                break;
            }
            default: {
                final SplashActivity splashActivity = (SplashActivity) target;
                // finishAffinity closes this activity and every activity below it in the task that
                // shares its affinity.
                splashActivity.finishAffinity();

            }
        }
    }
}
