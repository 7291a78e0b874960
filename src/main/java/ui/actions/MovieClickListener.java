/*
 * Click handler shared by three lists, with kind deciding how owner and item are cast. Kind 0
 * starts an ADM download of a link row's URL. Kind 1 fetches a featured item by id and hands the
 * result to FeaturedObserver. Any other value opens movie details for a Media.
 */
package ui.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.featureds.Featured;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import app.episode.dialogs.FeaturedAdapter;
import app.episode.dialogs.FeaturedObserver;
import app.episode.dialogs.HorizontalAdapter;

import app.payment2.ViewUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import links.MediaLink;

import settings.AppSettings;

import schedulers.IoScheduler;

public final class MovieClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    /**
     * owner and item are untyped, so a mismatched kind fails with ClassCastException on click, not
     * at construction.
     */
    public MovieClickListener(int i, Object obj, Object obj2) {
        kind = i;
        owner = obj;
        item = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LinkAdapter.LinkViewHolder linkViewHolder = (LinkAdapter.LinkViewHolder) owner;
                LinkAdapter linkAdapter = linkViewHolder.adapter;
                Context context = linkAdapter.context;
                AppSettings appSettings = linkAdapter.settings;
                // Downloads the link's URL together with the adapter's media and settings.
                ViewUtils.startAdmDownload(context, ((MediaLink) item).getLink(), linkAdapter.media, appSettings, null, false);
                return;
            case 1:
                FeaturedAdapter.MediaDetailsHolder mediaDetailsHolder = (FeaturedAdapter.MediaDetailsHolder) owner;
                FeaturedAdapter featuredAdapter = mediaDetailsHolder.adapter;
                // The fetch runs on the IO scheduler and results are observed on the main thread,
                // so FeaturedObserver can touch views. The id is sent as its decimal string.
                featuredAdapter.repository.getFeaturedById(String.valueOf(((Featured) item).getFeaturedId())).subscribeOn(IoScheduler.scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new FeaturedObserver(mediaDetailsHolder));
                return;
            default:
                HorizontalAdapter horizontalAdapter = (HorizontalAdapter) owner;
                horizontalAdapter.getClass();
                // Unlike the cast listener, no NEW_TASK flag is set on this intent.
                Intent intent = new Intent(horizontalAdapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", (Media) item);
                horizontalAdapter.context.startActivity(intent);
        }
    }
}
