/*
 * Handles one dialog button in one of two ways chosen by mode. Mode 0 reads the first file of the
 * track's first episode, passes its URL to ViewUtils.openInExternalPlayer and hides the dialog.
 * Any other mode picks a cancel call and result observer from the type in the auth info. It runs
 * the request on the IO scheduler with the result on the main thread, then dismisses the dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.model.auth.UserAuthInfo;

import androidx.paging.PagedList;
import episodes.Episode;
import home.DefaultResultObserver;
import app.home.HomeFragment2;
import home.PaypalResultObserver;
import home.StripeResultObserver;
import mainthread.MainScheduler;
import schedulers.IoScheduler;
import settings.SettingsManager;
import downloads.DownloadTrack;
import app.payment2.ViewUtils;

public final class GenericDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Dialog dialog;

    public GenericDialogClickListener(Object first, Object second, Dialog dialog, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        Dialog dialog = this.dialog;

        Object first = this.first;
        Object second = this.second;

        switch (mode) {
            case 0: {
                HistoryPresenter.HistoryHolder.HistoryItemClickListener listener = (HistoryPresenter.HistoryHolder.HistoryItemClickListener) first;
                DownloadTrack track = (DownloadTrack) second;

                Context context = listener.holder.presenter.context;
                // Index 0 is read from both lists, so the track needs a group whose episode has at
                // least one file, or get throws before the dialog hides.
                String url = ((Episode) track.getGroups().get(0)).getFiles().get(0).getUrl();
                SettingsManager settings = listener.holder.presenter.settings;
                ViewUtils.openInExternalPlayer(context, url, (Episode) track.getGroups().get(0));
                dialog.hide();
                break;
            }
            default: {
                androidx.paging.PagedList.Config pagerConfig = HomeFragment2.defaults;
                HomeFragment2 fragment = (HomeFragment2) first;
                UserAuthInfo msg = (UserAuthInfo) second;

                // Matching is exact and case-sensitive: "paypal" uses cancelPaypalSubscription
                // with PaypalResultObserver, "stripe" uses cancelSubscription with
                // StripeResultObserver, and null, empty or any other type falls to the last
                // branch.
                if (msg.getType() != null && !msg.getType().isEmpty() && msg.getType().equals("paypal")) {
                    fragment.adRepository.api.cancelPaypalSubscription()
                            .subscribeOn(IoScheduler.scheduler)
                            .observeOn(MainScheduler.get())
                            .subscribe(new PaypalResultObserver(fragment));
                } else if (msg.getType() != null && !msg.getType().isEmpty() && msg.getType().equals("stripe")) {
                    fragment.adRepository.api.cancelSubscription()
                            .subscribeOn(IoScheduler.scheduler)
                            .observeOn(MainScheduler.get())
                            .subscribe(new StripeResultObserver(fragment));
                } else {
                    // The fallback sends the same cancel call as the first branch but hands the
                    // result to DefaultResultObserver.
                    fragment.adRepository.api.cancelPaypalSubscription()
                            .subscribeOn(IoScheduler.scheduler)
                            .observeOn(MainScheduler.get())
                            .subscribe(new DefaultResultObserver(fragment));
                }
                // Dismissal follows the subscribe call at once without waiting for the response,
                // so each observer receives its result after the dialog is gone.
                dialog.dismiss();
                break;
            }
        }
    }
}
