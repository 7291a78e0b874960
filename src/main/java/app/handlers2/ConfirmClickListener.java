/*
 * Click handler that passes a stored Episode, link and EpisodeFile to DetailsPresenter2.playStream
 * and then dismisses the dialog.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import episodes.EpisodeFile;

public final class ConfirmClickListener implements View.OnClickListener
{

    public final DetailsPresenter2 host;
    public final Episode item;
    /**
     * Stores the constructor's link argument, which is passed to playStream as its second value.
     */
    public final String key;
    public final EpisodeFile options;
    public final Dialog dialog;

    public ConfirmClickListener(DetailsPresenter2 host, Episode item, String link, EpisodeFile options, Dialog dialog)
    {
        this.host = host;
        this.item = item;
        this.key = link;
        this.options = options;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        // playStream runs before the dialog is dismissed.
        host.playStream(item, key, options);
        this.dialog.dismiss();
    }
}
