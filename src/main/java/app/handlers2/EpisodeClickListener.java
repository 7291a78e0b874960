/*
 * Click handler whose int type decides both what owner and episodes hold and which call runs. Type
 * 1 treats them as a SettingsAccountObserver and a UserAuthInfo and updates the account through
 * SettingsActivity. Type 0 launches a LatestEpisodes link from an EpisodeDetailsActivity. Any
 * other type plays the link through an EpisodePresenter's view holder. Each branch closes the
 * dialog afterwards: type 1 dismisses it and the others hide it.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity;
import com.quavera.latinotv.ui.settings.SettingsActivity;

import app.episode.dialogs.LatestEpisodeAdapter;
import app.episode.dialogs.EpisodePresenter;
import app.payment2.ViewUtils;
import app.settings.listeners.SettingsAccountObserver;
import settings.AppSettings;

public final class EpisodeClickListener implements View.OnClickListener {

    public final Object owner;
    /**
     * Holds a UserAuthInfo when type is 1 and a LatestEpisodes otherwise.
     */
    public final Parcelable episodes;
    public final Dialog dialog;
    public final int type;


    public EpisodeClickListener(Object owner, Parcelable episodes, Dialog dialog, int type)
    {
        this.type = type;
        this.owner = owner;
        this.episodes = episodes;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View v)
    {
        switch (this.type)
        {
            case 1:
                // The activity, the auth info and a true flag are passed straight to
                // updateAccount.
                SettingsActivity.updateAccount(((SettingsAccountObserver) this.owner).activity, (UserAuthInfo) this.episodes, true);
                this.dialog.dismiss();
                return;
            // Default sits between the cases in the source but runs only for types other than 0
            // and 1.
            default:
                EpisodePresenter listener =
                        (EpisodePresenter) this.owner;
                LatestEpisodeAdapter.SearchViewHolder viewHolder =
                        listener.viewHolder;
                Context context = viewHolder.owner.context;
                LatestEpisodes latest = (LatestEpisodes) this.episodes;
                String link = latest.getLink();
                AppSettings settings = viewHolder.owner.appSettings;
                // playLatestEpisode gets the episode's own link together with the episode object.
                ViewUtils.playLatestEpisode(context, link, latest);
                this.dialog.hide();
                return;
            case 0:
                int state = EpisodeDetailsActivity.STATE;
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.owner;


                LatestEpisodes episode = (LatestEpisodes) this.episodes;

                // Type 0 uses launchLatestEpisode instead and passes the activity itself as the
                // context.
                ViewUtils.launchLatestEpisode(activity, episode.getLink(), episode);
                this.dialog.hide();
                break;
        }
    }
}
