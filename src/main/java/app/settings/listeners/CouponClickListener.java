/*
 * Handles two confirmation clicks, chosen by which constructor built the listener: submitting a
 * coupon code typed into a settings dialog, or opening a recent episode picked in a dialog. The
 * payload field holds the EditText in the first case and the LatestEpisodes item in the second,
 * and the dialog is passed on to whichever step closes it.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.episode.dialogs.EpisodePresenter;
import app.episode.dialogs.LatestEpisodeAdapter;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.settings.SettingsActivity;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

public final class CouponClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    /**
     * The dialog closed by the coupon result listener or hidden by the episode branch.
     */
    public final Dialog dialog;
    /**
     * Holds an EditText for mode 0 and a LatestEpisodes for mode 1; its type must match the mode.
     */
    public final Object view;

    public CouponClickListener(SettingsActivity target, Dialog dialog, EditText view) {
        this.mode = 0;
        this.target = target;
        this.dialog = dialog;
        this.view = view;
    }

    public CouponClickListener(EpisodePresenter target, LatestEpisodes view, Dialog dialog) {
        this.mode = 1;
        this.target = target;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Object payload = this.view;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                int i = SettingsActivity.DEFAULT_FLAG;
                SettingsActivity activity = (SettingsActivity) target;
                activity.getClass();
                String couponCode = ((EditText) payload).getText().toString();
                // An empty code only shows a toast and sends nothing; the text is not trimmed, so
                // a lone space is sent as a code.
                if (couponCode.isEmpty()) {
                    Toast.makeText(activity.getApplicationContext(), R.string.please_enter_a_coupon_code_before_coutinue, Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    // The user id is sent as a string, so accountState must already hold a user;
                    // the request runs on the IO scheduler and CloseDialogListener handles the
                    // result on the main thread.
                    activity.reviewRepository.api.applyCoupon(couponCode, String.valueOf(activity.accountState.getUser().getId())).subscribeOn(IoScheduler.io).observeOn(MainScheduler.get()).subscribe(new CloseDialogListener(activity, dialog));
                    return;
                }

            default:
                EpisodePresenter presenter = (EpisodePresenter) target;
                presenter.getClass();
                LatestEpisodes episodes = (LatestEpisodes) payload;
                LatestEpisodeAdapter.SearchViewHolder.openEpisode(presenter.owner, episodes, episodes.getLink());
                // hide() keeps the dialog object alive instead of dismissing it.
                dialog.hide();
                return;
        }
    }
}
