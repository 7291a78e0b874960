/*
 * Handles clicks for two dialogs, chosen by which constructor built the listener. Type 0 sends the
 * report text from the details page through the view model's reportMedia request and passes
 * success and error to a ConsumerObserver. On its first click it also starts observing
 * viewModel.report with a StreamingDialogObserver that holds the dialog. Type 1 hands the episode
 * to ViewUtils.handleEpisodeLink and then dismisses the episode dialog.
 */
package com.quavera.latinotv.ui.streaming;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.quavera.latinotv.ui.viewmodels.StreamingDetailViewModel;

import animedetails.EpisodeAdapter;

import episodes.Episode;

import observers.ConsumerObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import app.payment2.ViewUtils;

import schedulers.IoScheduler;

// Handles the report dialog of the details page (type 0) and the episode dialog of the seasons list (type 1)
public final class ReportClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object extra;
    public final String reportType;
    public final Dialog dialog;
    /**
     * Created on the first type-0 click and kept afterwards, so repeated clicks send more reports
     * but register no more observers.
     */
    private StreamingDialogObserver reportObserver;

    public ReportClickListener(StreamingetailsActivity activity, EditText report, String str, Dialog customdialog2) {
        this.type = 0;
        this.owner = activity;
        this.extra = report;
        this.reportType = str;
        this.dialog = customdialog2;
    }
    
    public ReportClickListener(EpisodeAdapter adapter, String str, Episode ep, Dialog reportdialog) {
        this.type = 1;
        this.owner = adapter;
        this.reportType = str;
        this.extra = ep;
        this.dialog = reportdialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                EditText report = (EditText) extra;
                final String str = reportType;
                final Dialog customdialog2 = dialog;
                
                // An empty field still passes this check and sends an empty message.
                if (report.getText() != null) {
                    final StreamingDetailViewModel viewModel = activity.viewModel;
                    final String message = report.getText().toString();
                    // The first argument, named userId here, is the session's apiToken.
                    String userId = viewModel.session.getSettings().apiToken;
                    Observable request = viewModel.repository.api.reportMedia(userId, str, message).subscribeOn(IoScheduler.IO).observeOn(AndroidSchedulers.mainThread());
                    com.applovin.impl.sdk.ad.l_2 onSuccess = new com.applovin.impl.sdk.ad.l_2(viewModel.report, 3);
                    com.amazon.aps.ads.b_2 onError = new com.amazon.aps.ads.b_2(viewModel, 4);
                    ConsumerObserver observer = new ConsumerObserver<>(onSuccess, onError);
                    request.subscribe(observer);
                    // The observer is also a disposable held by the view model, so an unfinished
                    // request can be disposed with the view model's other subscriptions.
                    viewModel.disposables.add(observer);
                    // The first click adds the observer on report, bound to the activity's
                    // lifecycle, in place of an earlier dialog's. The result observer gets the dialog.
                    if (reportObserver == null) {
                        reportObserver = new StreamingDialogObserver(0, customdialog2, activity);
                        // removeObservers drops every observer this activity has on report,
                        // including one left by another ReportClickListener, so only this dialog's
                        // observer receives the result.
                        activity.viewModel.report.removeObservers(activity);
                        activity.viewModel.report.observe(activity, reportObserver);
                    }
                }
                break;
                
            default:
                EpisodeAdapter adapter = (EpisodeAdapter) owner;
                Episode ep = (Episode) extra;
                Dialog reportdialog = dialog;
                
                ViewUtils.handleEpisodeLink(adapter.context, reportType, adapter.media, adapter.configProvider, ep, true);
                // Dismissed only after handleEpisodeLink returns, so an exception there leaves the
                // dialog open.
                reportdialog.dismiss();
                break;
        }
    }
}
