/*
 * Handles three detail-screen actions, switched on mode. Mode 0 reports a series using text from
 * an EditText. Mode 1 opens the first quality link of the first episode for a
 * QualityResultCallback. Any other mode, including 2 from the movie constructor, hands a movie
 * stream URL to an external video app. The untyped host, data and payload fields are cast
 * according to mode, so the constructor arguments must match the mode passed. The only state that
 * changes after construction is the report observer, which mode 0 creates on the first click and
 * registers once.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import app.ads2.QualityResultCallback;
import episodes.Episode;
import links.MediaLink;
import observers.ResultObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import app.payment2.AppConfig;
import app.payment2.ViewUtils;
import quality.QualityItem;
import schedulers.IoScheduler;
import settings.AppSettings;
import app.storage.SwitchObserver;
import observers.ConsumerObserver;
import downloads.DownloadTrack;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.report.Report;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.quavera.latinotv.ui.viewmodels.SerieDetailViewModel;

import java.util.ArrayList;
import java.util.Objects;

public final class DetailsActionListener implements View.OnClickListener {

    /**
     * Mode 0 expects a SerieDetailsActivity host, an EditText payload and a String id as data.
     * Mode 1 expects a QualityResultCallback host, an ArrayList of QualityItem payload and a
     * DownloadTrack as data. Any other mode expects a MovieDetailsActivity host, a Media payload
     * and a URL String as data.
     */
    public final int mode;
    public final Object host;
    public final Object data;
    public final Object payload;
    public final Dialog dialog;
    /**
     * Null until the first mode-0 click, then kept so the report LiveData gets only one observer
     * from this listener however often the button is pressed.
     */
    private SwitchObserver reportObserver;

    // Mode 2: open the movie stream in an external cast player
    public DetailsActionListener(MovieDetailsActivity activity, String url, Media media, MediaLink videoLink, Dialog dialog) {
        this.mode = 2;
        this.host = activity;
        this.data = url;
        this.payload = media;
        this.dialog = dialog;
    }

    /**
     * Note the argument order: payload comes before data, the reverse of the field declarations.
     */
    public DetailsActionListener(Object host, Object payload, Object data, Dialog dialog, int mode) {
        this.mode = mode;
        this.host = host;
        this.payload = payload;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Report the media with the entered text
                int i = SerieDetailsActivity.DEFAULT_FLAG;
                SerieDetailsActivity activity = (SerieDetailsActivity) host;
                activity.getClass();

                ((EditText) payload).getText();
                // Only a null Editable skips the report; empty text still passes the check and is
                // sent as an empty comment.
                if (((EditText) payload).getText() != null) {
                    SerieDetailViewModel viewModel = activity.viewModel;
                    String comment = ((EditText) payload).getText().toString();
                    // The access token is read from the view model's token manager at click time,
                    // so each report uses the current token.
                    String accessToken = viewModel.tokenManager.getToken().accessToken;
                    // The request runs on the primary IO scheduler, and its result is delivered on
                    // the Android main thread.
                    Observable disposable =
                            viewModel.mediaRepository.apiService.reportMedia(accessToken, (String) data, comment)
                            .subscribeOn(IoScheduler.primary)
                            .observeOn(AndroidSchedulers.mainThread());

                    MutableLiveData<Report> reportLiveData = viewModel.report;

                    // Fails fast with a NullPointerException before any callback is built if the
                    // view model has no report LiveData.
                    Objects.requireNonNull(reportLiveData);
                    com.applovin.impl.sdk.ad.l_2 successCallback =
                            new com.applovin.impl.sdk.ad.l_2(reportLiveData, 3);
                    com.ironsource.sdk.controller.a0_2 errorCallback =
                            new com.ironsource.sdk.controller.a0_2(viewModel, 6);
                    ConsumerObserver observer =
                            new ConsumerObserver<>(successCallback, errorCallback);
                    // The subscribed observer is added to the view model's disposables so it is
                    // disposed together with the view model's other subscriptions.
                    disposable.subscribe(observer);
                    viewModel.disposables.add(observer);

                    // Registering only on the first click keeps repeated reports from stacking
                    // observers; the observer is bound to the activity's lifecycle and is given
                    // the dialog.
                    if (reportObserver == null) {
                        reportObserver = new SwitchObserver(2, activity, dialog);
                        activity.viewModel.report.observe(activity, reportObserver);
                    }
                }
                break;

            case 1:
                // Open the first quality link of the first episode
                QualityResultCallback callback = (QualityResultCallback) host;
                var resultObserver = callback.owner;
                Context context = resultObserver.this$1.this$0.context;
                DownloadTrack downloadInfo = (DownloadTrack) data;
                // Only element 0 of the quality list and of the episode list is used, so an empty
                // list of either kind throws IndexOutOfBoundsException.
                String url = ((QualityItem) ((ArrayList) payload).get(0)).url;
                Episode episode = (Episode) downloadInfo.getEpisodes().get(0);
                AppSettings settings = resultObserver.this$1.this$0.settings;
                ViewUtils.handleEpisodeLink(context, url, episode);
                // hide() closes the dialog's window but keeps the Dialog object, unlike dismiss().
                dialog.hide();
                break;

            default:
                int flag = MovieDetailsActivity.DEFAULT_FLAG;
                MovieDetailsActivity movieActivity = (MovieDetailsActivity) host;
                movieActivity.getClass();
                MutableLiveData<String> sharedText = ViewUtils.sharedText;

                // Set media title for the external player
                Media media = (Media) payload;
                // The display name wins when non-null and non-empty; otherwise the plain name is
                // used. The result is stored in the static ViewUtils.currentTitle, which other
                // code can read.
                if (media.getDisplayName() != null && !media.getDisplayName().isEmpty()) {
                    ViewUtils.currentTitle = media.getDisplayName();
                } else {
                    ViewUtils.currentTitle = media.getName();
                }

                // Open the stream in the external cast player
                Intent mxIntent = new Intent(Intent.ACTION_VIEW);
                mxIntent.setDataAndType(Uri.parse((String) data), "video/*");
                mxIntent.setPackage("com.instantbits.cast.webvideo");
                mxIntent.putExtra("title", ViewUtils.currentTitle);
                mxIntent.putExtra("poster", media.getPosterPath());

                // The same header Bundle is attached under both the platform HTTP-headers extra
                // key and a plain "headers" key.
                Bundle headers = new Bundle();
                headers.putString("User-Agent", AppConfig.userToken);
                headers.putString("Referer", AppConfig.appName);
                mxIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                mxIntent.putExtra("headers", headers);
                mxIntent.putExtra("secure_uri", true);

                // When the target app is missing, startActivity throws ActivityNotFoundException,
                // and the handler opens the store page for that package instead.
                try {
                    movieActivity.startActivity(mxIntent);
                } catch (ActivityNotFoundException e) {
                    // Redirect to Play Store
                    Intent store = new Intent(Intent.ACTION_VIEW);
                    store.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    movieActivity.startActivity(store);
                }

                // Reached after either the player or the store page is launched, so the dialog
                // hides in both outcomes.
                dialog.hide();
                break;
        }
    }
}
