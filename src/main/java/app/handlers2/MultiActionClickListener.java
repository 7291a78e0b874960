/*
 * Dispatches clicks by kind, either to play content or to open a details screen. Kind 0 plays an
 * episode's first file through ViewUtils.playEpisode. Kind 1 plays a media item's first link
 * through ViewUtils.playMediaLink. Both use the owning presenter's context and then hide the
 * dialog passed in. Any other kind reads a type string and starts the matching anime, movie or
 * series details activity with the media attached.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.ads2.HistoryPresenter;
import app.episode.dialogs.MovieListAdapter;
import app.payment2.ViewUtils;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import episodes.Episode;

/**
 * Handles clicks for:
 * - case 0: DetailsPresenter2.DetailsViewHolder episode play (item/dialog)
 * - case 1: ActionHolder history item play (holder/item/dialog)
 * - other: MovieViewHolder content routing
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    /**
     * An Episode for kind 0, a Media for kind 1, and the type string otherwise.
     */
    public final Object value;
    /**
     * A Dialog for kinds 0 and 1, and the Media to open otherwise.
     */
    public final Object payload;

    public MultiActionClickListener(final Object owner, final Object value,
                                    final Object payload, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.payload = payload;
    }

    @Override
    public void onClick(final View view) {
        switch (kind) {
            case 0: {
                final DetailsPresenter2.DetailsViewHolder holder = (DetailsPresenter2.DetailsViewHolder) owner;
                final Episode episode = (Episode) value;
                final Dialog dialog = (Dialog) payload;
                // The first file is always the one played, so the episode must have at least one
                // file or get(0) throws.
                ViewUtils.playEpisode(
                        holder.presenter.context,
                        episode.getFiles().get(0).getUrl(),
                        episode
                );
                dialog.hide();
                break;
            }

            case 1: {
                final HistoryPresenter.HistoryHolder.HistoryItemOwner ah =
                        (HistoryPresenter.HistoryHolder.HistoryItemOwner) owner;
                final Media item = (Media) value;
                final Dialog dialog = (Dialog) payload;
                final HistoryPresenter.HistoryHolder hh = ah.holder;
                // Likewise only the first link is used, passed both as the URL source and as the
                // link record.
                ViewUtils.playMediaLink(
                        hh.presenter.context,
                        item.getLinks().get(0).getUrl(),
                        item,
                        item.getLinks().get(0)
                );
                dialog.hide();
                break;
            }

            default: {
                final MovieListAdapter.MovieViewHolder holder =
                        (MovieListAdapter.MovieViewHolder) owner;
                final String type = (String) value;
                final Media media = (Media) payload;
                // Only the exact lowercase strings anime, movie and serie start a screen. Any
                // other value, including a differently cased one, does nothing. A null type throws
                // NullPointerException, because a String switch calls hashCode.
                switch (type) {
                    case "anime": {
                        final Intent intentA = new Intent(
                                holder.adapter.context,
                                AnimeDetailsActivity.class
                        );
                        // All three screens read the media from the same "movie" extra key.
                        intentA.putExtra("movie", media);
                        holder.adapter.context.startActivity(intentA);
                        break;
                    }
                    case "movie": {
                        final Intent intentM = new Intent(
                                holder.adapter.context,
                                MovieDetailsActivity.class
                        );
                        intentM.putExtra("movie", media);
                        holder.adapter.context.startActivity(intentM);
                        break;
                    }
                    case "serie": {
                        final Intent intentS = new Intent(
                                holder.adapter.context,
                                SerieDetailsActivity.class
                        );
                        intentS.putExtra("movie", media);
                        holder.adapter.context.startActivity(intentS);
                        break;
                    }
                }
                break;
            }
        }
    }
}
