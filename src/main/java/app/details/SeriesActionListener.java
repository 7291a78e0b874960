/*
 * Click handler with three behaviours, chosen by kind. Kind 0 loads a series' details through the
 * adapter's view model and passes them to SerieSelectObserver on the main scheduler. Kind 1 is the
 * splash screen's update action: it downloads and installs an APK, or opens an update link. The
 * default opens a cast member's Twitter profile from the credits response, or shows a toast when
 * there is no handle.
 */
package app.details;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Series;
import com.quavera.latinotv.ui.casts.CastDetailsActivity;
import com.quavera.latinotv.ui.splash.SplashActivity;

import java.io.File;

import app.splash.ApkDownloadListener;
import credits.CreditsResponse;
import app.databinding.UpdateAlertBinding;
import download.DownloadRequest;
import download.DownloadRequestBuilder;
import download.Downloader;
import mainthread.MainScheduler;
import net.DefaultDownloadConfig;
import schedulers.IoScheduler;

public final class SeriesActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SeriesActionListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SeriesAdapter.SeriesViewHolder seriesViewHolder = (SeriesAdapter.SeriesViewHolder) this.target;
                Series serie = (Series) this.argument;
                // Fetching runs on the IO scheduler, and the observer receives the clicked row's
                // holder.
                seriesViewHolder.adapter.viewModel.getSerieDetail(serie.getId()).subscribeOn(IoScheduler.io).observeOn(MainScheduler.get()).subscribe(new SerieSelectObserver(seriesViewHolder));
                return;
            case 1:
                SplashActivity splashActivity = (SplashActivity) this.target;
                // When in-app updates are set to 1, the APK is downloaded and installed. Otherwise
                // a view intent opens the update URL, or the yobex string resource if that URL is
                // null or empty.
                if (splashActivity.appConfig.get().getInAppUpdate() == 1) {
                    // Whitespace is stripped from the version: app name "App" with version "2.1
                    // beta" gives "App2.1beta.apk".
                    String fileName = splashActivity.appConfig.get().getAppName() + splashActivity.appConfig.get().getLatestVersion().replaceAll("\\s+", "") + ".apk";
                    DownloadRequestBuilder builder = Downloader.with(splashActivity);
                    // The target directory is the "cache" preference, or the public Downloads
                    // directory when that preference is unset.
                    builder.setFile(new File(splashActivity.preferences.getString("cache", String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))), fileName));
                    DownloadRequest request = builder.request;
                    request.installAfterDownload = true;
                    request.showProgress = false;
                    request.config = new DefaultDownloadConfig();
                    String url = splashActivity.appConfig.get().getUpdateUrl();
                    builder.request.url = url;
                    // ApkDownloadListener receives the splash activity and the update alert
                    // binding passed in as the argument.
                    builder.start(new ApkDownloadListener(splashActivity, (UpdateAlertBinding) this.argument));
                } else if (splashActivity.appConfig.get().getUpdateUrl() != null && !splashActivity.appConfig.get().getUpdateUrl().isEmpty()) {
                    splashActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(splashActivity.appConfig.get().getUpdateUrl())));
                } else {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(splashActivity.getString(R.string.yobex)));
                    splashActivity.startActivity(intent);
                }
                return;
            default:
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.target;
                CreditsResponse cast = (CreditsResponse) this.argument;
                // Only a null handle falls back to the toast; an empty handle still opens the site
                // with no profile path.
                if (cast.getTwitter() != null) {
                    castDetailsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/" + cast.getTwitter())));
                    return;
                }
                Toast.makeText(castDetailsActivity, "No Twitter Found", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
