/*
 * Routes a click to one of two actions chosen by option, casting the three Object fields and the
 * KeyEvent.Callback to what that action needs. Option 0 takes the URL of the first quality item in
 * a source list and passes it, with the first group of a download track, to
 * ViewUtils.openInExternalPlayer, then hides the dialog. Any other option calls resendEmail on the
 * IO scheduler and hands the result, on the main thread, to an EmailVerifyObserver built from the
 * home fragment and three views.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.util.ArrayList;

import episodes.Episode;
import app.home.HomeFragment2;
import mainthread.MainScheduler;
import schedulers.IoScheduler;
import settings.SettingsManager;
import quality.QualityItem;
import downloads.DownloadTrack;
import app.payment2.ViewUtils;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int option;
    public final Object first;
    public final Object second;
    public final Object third;
    public final KeyEvent.Callback callback;

    public ActionClickListener2(Object first, Object second, Object third, KeyEvent.Callback callback, int option) {
        this.option = option;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched, so every other value, including negatives, takes the email branch,
        // and a field that does not match its branch's cast throws ClassCastException.
        switch (option) {
            case 0: {
                StreamQualityCallback qualityCallback = (StreamQualityCallback) this.first;
                ArrayList sources = (ArrayList) this.second;
                DownloadTrack track = (DownloadTrack) this.third;
                Dialog dialog = (Dialog) this.callback;
                Context context = qualityCallback.parent.holder.presenter.context;
                // Only element 0 is read, so an empty source list throws IndexOutOfBoundsException
                // before the player opens or the dialog hides.
                String url = ((QualityItem) sources.get(0)).url;
                SettingsManager settings = qualityCallback.parent.holder.presenter.settings;
                ViewUtils.openInExternalPlayer(context, url, (Episode) track.getGroups().get(0));
                dialog.hide();
                break;
            }
            default: {
                HomeFragment2 fragment = (HomeFragment2) this.first;
                fragment.adRepository.api.resendEmail()
                        .subscribeOn(IoScheduler.scheduler)
                        .observeOn(MainScheduler.get())
                        .subscribe(new HomeFragment2.EmailVerifyObserver(fragment, (Button) this.second, (LinearLayout) this.third, (ImageButton) this.callback));
                break;
            }
        }
    }
}
