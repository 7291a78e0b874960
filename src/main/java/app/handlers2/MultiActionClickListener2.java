/*
 * Click handler whose type decides how the three Object fields are cast and used. Type 1 looks up
 * a download by its numeric media id and observes the result with a DownloadActions observer.
 * Types 2 and 0 launch a LatestEpisodes link and hide the dialog. Any other type opens a
 * full-screen bottom dialog that lists movies for a language. In that branch the adapter's
 * selectedLanguage LiveData drives a switchMap to LanguageMoviesLoader, and the observer is
 * removed when the dialog is dismissed.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.data.model.languages.Languages;
import com.quavera.latinotv.ui.base.BaseActivity;
import com.quavera.latinotv.ui.downloadmanager.ui.main.DownloadItem;
import com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity;

import app.download.ui.DownloadActions;
import app.download.ui.DownloadsAdapter;
import app.episode.dialogs.EpisodePresenter;
import app.payment2.ViewUtils;
import com.quavera.latinotv.util.Dialogs;
import language.LanguageAdapter;
import app.support.LanguageMoviesLoader;
import app.support.LanguageMoviesObserver;
import app.ads2.DialogCloseListener;
import settings.AppSettings;
import repository.AdManager;

public final class MultiActionClickListener2 implements View.OnClickListener {

    public final int type;
    /**
     * Holds a DownloadItem for type 1, a title String for the default branch and a LatestEpisodes
     * for types 0 and 2.
     */
    public final Object adSubscriber;
    public final Object host;
    /**
     * Holds a Context for type 1, a Languages value for the default branch and a Dialog for types
     * 0 and 2.
     */
    public final Object dialog;

    public MultiActionClickListener2(Object host, Object adSubscriber, Object dialog, int type)
    {
        this.type = type;
        this.host = host;
        this.adSubscriber = adSubscriber;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.type)
        {
        case 1:
            var listener1 = (DownloadsAdapter.DownloadViewHolder) this.host;
            AdManager adManager = listener1.owner.adManager;
            DownloadItem item = (DownloadItem) this.adSubscriber;
            // mediaId is a String parsed with Integer.parseInt, so a non-numeric id throws
            // NumberFormatException before any lookup.
            var subscriptionTypeRewarded =
                adManager.downloads.findById(Integer.parseInt(item.info.mediaId));
            Context context = (Context) this.dialog;

            // The Context is cast to BaseActivity and used as the LifecycleOwner, so the observer
            // is removed when that activity is destroyed.
            subscriptionTypeRewarded.observe((BaseActivity) context,
                new DownloadActions(listener1, context, item));
            return;
        default:
            var holder = ((LanguageAdapter.LanguageViewHolder) this.host);
            LanguageAdapter adapter = holder.owner;

            Dialog dialog =
                new Dialog(adapter.context);
            var dialogView = Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false);
            WindowManager.LayoutParams parms = Dialogs.newLayoutParams(dialogView, Color.TRANSPARENT);
            // The params start from the dialog window's current attributes and are then pinned to
            // the bottom at full width and height.
            parms.copyFrom(dialog.getWindow().getAttributes());
            parms.gravity = Gravity.BOTTOM;
            parms.width = ViewGroup.LayoutParams.MATCH_PARENT;
            parms.height = ViewGroup.LayoutParams.MATCH_PARENT;

            RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
            TextView title = (TextView) dialog.findViewById(R.id.movietitle);

            Languages language = (Languages) this.dialog;

            title.setText((String) this.adSubscriber);

            var liveData = adapter.selectedLanguage;

            // The id is stored before the switchMap is built; once media1 has an active observer,
            // the current value reaches LanguageMoviesLoader.
            liveData.setValue(String.valueOf(language.getLanguageId()));
            LiveData media1 = androidx.lifecycle.Transformations.switchMap(liveData, new LanguageMoviesLoader(adapter));


            LanguageMoviesObserver moviesObserver = new LanguageMoviesObserver(holder, recyclerView);
            media1.observe((BaseActivity) adapter.context, moviesObserver);
            // Removing the observer on dismiss stops it from updating the closed dialog's
            // RecyclerView while the activity is still alive.
            dialog.setOnDismissListener(d -> media1.removeObserver(moviesObserver));

            dialog.show();
            dialog.getWindow().setAttributes(parms);

            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 3));
            dialog.show();
            dialog.getWindow().setAttributes(parms);

            return;

        case 2:

            var listener0 =
                ((EpisodePresenter) this.host).viewHolder;
            Context episodeContext = listener0.owner.context;
            LatestEpisodes latest = (LatestEpisodes) this.adSubscriber;
            String link = latest.getLink();
            AppSettings settings = listener0.owner.appSettings;
            // Type 2 calls launchLatestEpisode, while type 0 below calls startLatestEpisode with
            // the activity as the context.
            ViewUtils.launchLatestEpisode(episodeContext, link, latest);
            ((Dialog) this.dialog).hide();
            return;

        case 0:

            int state = EpisodeDetailsActivity.STATE;
            EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.host;
            LatestEpisodes episodes = (LatestEpisodes) this.adSubscriber;
            ViewUtils.startLatestEpisode(activity, episodes.getLink(), episodes);
            ((Dialog) this.dialog).hide();
            return;
        }
    }
}
