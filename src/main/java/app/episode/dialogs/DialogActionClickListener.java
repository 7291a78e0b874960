/*
 * Click handler shared by two dialogs; the kind field picks the behaviour and the three untyped
 * objects are read by casting. Kind 0 plays the first episode of a Media's first season using a
 * given source string. Any other kind reports the first quality item's URL to a ServerAdapter
 * callback. Both paths hide the dialog afterwards.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import sources.SourceGroup;
import app.payment2.ViewUtils;
import quality.QualityItem;
import episodes.Episode;
import settings.AppSettings;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. first, second and third must match that branch's casts, or
     * the click throws ClassCastException.
     */
    public final int kind;
    public final Object first;

    public final Object second;

    public final Object third;


    public final Dialog dialog;

    public DialogActionClickListener(Object o, Object o1, Object o2, Dialog dialog, int kind) {
        this.kind = kind;
        this.first = o;
        this.second = o1;
        this.third = o2;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind){
            default:
                // Default branch: first is a ServerAdapter, second a LatestEpisodes and third a
                // list of QualityItem. Only index 0 of the list is read, and the callback always
                // receives position 0.
                final ServerAdapter serverAdapter = (ServerAdapter) this.first;
                final ArrayList items = (ArrayList) this.third;
                final int s = 0;
                String url = ((QualityItem)items.get(s)).url;
                LatestEpisodes episode = (LatestEpisodes) this.second;
                serverAdapter.callback.onServerSelected(0,episode,url);
                // hide() only hides the window; the dialog is not dismissed.
                dialog.hide();
                return;
            case 0:
                // Kind 0: first is a ProfileViewHolder, second the source string for
                // playEpisodeSource, and third a Media whose first season must hold at least one
                // episode.
                final ProfileAdapter.ProfileViewHolder topHolder = (ProfileAdapter.ProfileViewHolder) this.first;
                final ProfileAdapter outer = topHolder.outer;
                final Context context = outer.context;
                final Media media = (Media) this.third;
                Episode main_episode = (Episode) ((SourceGroup)media.getSeasons().get(0)).getEpisodes().get(0);
                AppSettings settings = outer.appSettings;
                ViewUtils.playEpisodeSource(context,(String) this.second, main_episode, settings);
                dialog.hide();
                return;
        }
    }
}
