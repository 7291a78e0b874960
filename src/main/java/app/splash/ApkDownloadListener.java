/*
 * Drives the update dialog's views through an APK download. onStart reveals the progress, status
 * and notes views and hides the cancel button. onProgress shows the downloaded size and elapsed
 * seconds and sets the bar to a percentage. onComplete fills the bar and hands the file to the
 * package installer through a FileProvider content URI. It then finishes the activity's task.
 */
package app.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.databinding.UpdateAlertBinding;
import app.download.DownloadCallback;
import app.logging.LogFacade;
import app.payment2.ViewUtils;

import com.quavera.latinotv.ui.splash.SplashActivity;

import java.io.File;

public final class ApkDownloadListener extends DownloadCallback {
    public final SplashActivity activity;
    public final UpdateAlertBinding binding;

    public ApkDownloadListener(SplashActivity activity, UpdateAlertBinding binding) {
        super();
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onProgress(String url, long downloaded, long total, long downloadTime) {
        UpdateAlertBinding updateAlertBinding = this.binding;
        // downloadTime is divided by 1000 with integer division, so 2500 becomes "2s".
        updateAlertBinding.notesView.setText("Downloaded:" + ViewUtils.formatSize(downloaded) + " Total Time :" + (downloadTime / 1000) + "s");
        // The float casts avoid integer division, which would give 0 until the end. For example,
        // 512 of 2048 gives 0.25 × 100 = 25.
        updateAlertBinding.progressBar.setProgress((int) (((float) downloaded / ((float) total)) * 100.0f));
        LogFacade.logger.log(" progress:" + downloaded + " url:" + url, new Object[0]);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onComplete(Uri uri) {
        UpdateAlertBinding updateAlertBinding = this.binding;
        updateAlertBinding.notesView.setText("Completed");
        updateAlertBinding.progressBar.setProgress(100);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The file path becomes a content URI under the provider authority, which must match a
        // FileProvider declared for the app. The read-permission flag lets the installer open it.
        Uri uriForFile = FileProvider.getUriForFile(this.activity, "com.quavera.latinotv.provider", new File(uri.getPath()));
        SplashActivity splashActivity = this.activity;
        intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        splashActivity.startActivity(intent);
        // The installer is started first; finishAffinity then closes the splash and the activities
        // of its task.
        splashActivity.finishAffinity();
    }

    @Override
    public final void onStart() {
        UpdateAlertBinding updateAlertBinding = this.binding;
        updateAlertBinding.notesView.setVisibility(View.VISIBLE);
        updateAlertBinding.cancelButton.setVisibility(View.GONE);
        updateAlertBinding.progressView.setVisibility(View.VISIBLE);
        updateAlertBinding.statusView.setVisibility(View.VISIBLE);
    }
}
