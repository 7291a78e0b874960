/*
 * Plays a chosen episode server. It passes the presenter's context, media and settings, together
 * with the stored title and episode, to ViewUtils.playMediaLink and then dismisses the dialog.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import app.payment2.ViewUtils;
import settings.AppSettings;

import com.quavera.latinotv.data.local.entity.Media;

public final class PlayMediaClickListener implements View.OnClickListener {

    public final DetailsPresenter2 owner;
    public final String title;
    public final Episode server;
    public final Dialog dialog;

    public PlayMediaClickListener(DetailsPresenter2 owner, String title, Episode server, Dialog dialog) {
        this.owner = owner;
        this.title = title;
        this.server = server;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Settings and media are read from the presenter at click time, so changes made after this
        // listener was built are picked up.
        AppSettings settings = owner.settings;
        Media media = owner.media;
        Episode ep = server;
        ViewUtils.playMediaLink(owner.context, title, media, settings, ep, true);
        dialog.dismiss();
    }
}
