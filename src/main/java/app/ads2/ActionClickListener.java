/*
 * Dispatches a dialog button click to one of three actions chosen by mode: downloading an episode,
 * sending a text report for a media item, or launching the player with the first quality's URL.
 * The download and play actions close the dialog themselves. The report action instead subscribes
 * to the API call and, on the first such click only, attaches a StreamingDialogObserver to the
 * view model's report live data, which then receives the dialog. The only state kept across clicks
 * is that observer, created lazily and reused.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.report.Report;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.streaming.StreamingDialogObserver;
import com.quavera.latinotv.ui.viewmodels.AnimeViewModel;

import app.payment2.ViewUtils;
import observers.ConsumerObserver;
import episodes.Episode;
import quality.QualityItem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import schedulers.IoScheduler;
import animedetails.EpisodeAdapter;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One click listener shared by several dialogs. The mode decides how owner, input and payload are
 * cast. Mode 0 needs a CastQualityCallback and a QualityItem list. Mode 1 needs an
 * AnimeDetailsActivity and an EditText. Any other mode needs a EpisodeAdapter and a String. A
 * wrong pairing throws ClassCastException on click.
 */
public final class ActionClickListener implements View.OnClickListener {
    // Selects which dialog action this listener performs
    public final int mode;
    public final Object owner;
    public final Object input;
    public final Object payload;
    /**
     * Dismissed in the default mode and hidden in mode 0. In mode 1 it is not closed here but
     * handed to the report observer.
     */
    public final Dialog dialog;
    /**
     * Null until the first mode-1 click, then kept, so repeated submissions never add a second
     * observer to the same live data.
     */
    private StreamingDialogObserver reportObserver;

    public ActionClickListener(Object owner, Object input, Object payload, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.input = input;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Object src;
        switch (mode) {
            default:
                src = (Object) input;
                Object src3 = payload;
                // In this mode the payload must be an Episode, and the String input becomes the
                // first text argument of downloadEpisode.
                Episode src4 = (Episode) src3;
                Context ctx2 = ((EpisodeAdapter) owner).context;
                ViewUtils.downloadEpisode(ctx2, (String) src, ((EpisodeAdapter) owner).media, ((EpisodeAdapter) owner).configProvider, src4, true);
                ((Dialog) dialog).dismiss();
                break;
            case 1:
                src = (EditText) input;
                AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;
                int i = AnimeDetailsActivity.REQUEST_CODE;
                activity.getClass();
                EditText editText = (EditText) src;
                editText.getText();
                // Returns with the dialog still open only when the field has no text object at
                // all; an empty string passes and is sent as an empty message.
                if (editText.getText() == null) return;
                // Send the report; its result is published to the view model's live data
                AnimeViewModel viewModel = activity.viewModel;
                String userId = activity.settingsManager.getSettings().userId;
                String message = editText.getText().toString();
                // The payload String goes between the user id and the typed message; the request
                // runs on the IO scheduler and is observed on the main thread.
                Observable call = viewModel.repository.apiService.reportMedia(userId, (String) payload, message).subscribeOn(IoScheduler.DEFAULT).observeOn(AndroidSchedulers.mainThread());
                androidx.lifecycle.MutableLiveData<Report> reportData = viewModel.reportData;
                // Fails with NullPointerException before anything is subscribed if the view model
                // holds no report live data.
                Objects.requireNonNull(reportData);
                com.applovin.impl.sdk.ad.l_2 onSuccess = new com.applovin.impl.sdk.ad.l_2(reportData, 3);
                com.criteo.publisher.f1_2 onError = new com.criteo.publisher.f1_2(viewModel, 2);
                ConsumerObserver observer = new ConsumerObserver<>(onSuccess, onError);
                call.subscribe(observer);
                viewModel.disposables.add(observer);
                // The activity is the lifecycle owner, so LiveData stops delivering to this
                // observer once the activity is destroyed.
                if (reportObserver == null) {
                    reportObserver = new StreamingDialogObserver(1, dialog, activity);
                    activity.viewModel.reportData.observe(activity, reportObserver);
                }
                break;
            case 0:
                src = (ArrayList) input;
                Object src2 = payload;
                Media src5 = (Media) src2;
                // Only index 0 of the quality list is read, so an empty list throws
                // IndexOutOfBoundsException before the dialog is hidden.
                ViewUtils.launchPlayer(((CastQualityCallback) owner).owner.owner.outer.context, ((QualityItem) ((ArrayList) src).get(0)).url, src5);
                ((Dialog) dialog).hide();
                break;
        }
    }
}
