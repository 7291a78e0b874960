/*
 * Routes LiveData updates to one of four handlers, chosen by the integer kind fixed at
 * construction, with target cast to the class that kind expects. Kind 0 loads a paged episode list
 * into the player's episode recycler. Kind 1 fills a trailer preview screen and picks how its
 * trailer plays. Kind 2 pushes a paged list into a fragment's adapter, and any other kind forwards
 * to a static method on the add-card fragment. A kind that does not match the target or value type
 * fails with ClassCastException inside onChanged.
 */
package app.player.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.paging.PagedList;
import app.payment2.DialogUtils;
import app.payment2.SpacingDecoration;
import app.payment2.ViewUtils;
import app.ui.category.GenresAnimatedItemSelectedListener;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.player.activities.EpisodeDetailsSubscriber;
import com.quavera.latinotv.ui.player.activities.EpisodeSpinnerSelectionListener;
import com.quavera.latinotv.ui.trailer.TrailerPreviewActivity;
import com.paypal.pyplcheckout.ui.feature.addcard.view.fragment.PYPLAddCardFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;

/**
 * LiveData observer that dispatches on {@code kind} to one of several targets.
 */
public final class LiveDataObserver implements Observer {

    /**
     * 0, 1 and 2 select the named cases; any other value, negative ones included, falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Its runtime class must match kind: EpisodeDetailsSubscriber, TrailerPreviewActivity,
     * GenresAnimatedItemSelectedListener, or PYPLAddCardFragment for the default.
     */
    public final Object target;

    public LiveDataObserver(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(final Object value) {
        switch (kind) {
            case 0:  // EpisodeDetailsSubscriber
                PagedList downloadData = (PagedList) value;
                EpisodeDetailsSubscriber subscriber = (EpisodeDetailsSubscriber) target;

                // A null list is ignored entirely, leaving the recycler's layout manager,
                // decorations and adapter as they were.
                if (downloadData != null) {
                    EpisodeSpinnerSelectionListener parent = subscriber.parent;
                    // The host player is reached through
                    // subscriber.parent.spinnerListener.host.player; the steps below walk the same
                    // chain again to reach the same objects.
                    PlayerActivityBase activity = parent.spinnerListener.host.player;

                    // Update LinearLayoutManager for episode recycler
                    activity.binding.episodeRecycler.setLayoutManager(
                        new LinearLayoutManager(activity, 0, false)
                    );

                    // Add item decoration for spacing
                    EpisodeSpinnerSelectionListener spinnerListener = parent.spinnerListener;
                    PlayerActivityBase hostActivity = spinnerListener.host.player;
                    hostActivity.binding.episodeRecycler.addItemDecoration(
                        new SpacingDecoration(1, ViewUtils.dpToPx(hostActivity, 0))
                    );

                    // The adapter is the player's downloadTracker; it is attached first and then
                    // given the list, so submitList feeds the adapter the recycler is showing.
                    GenreListCallback genreList = spinnerListener.host;
                    EasyPlexMainPlayer player = genreList.player;

                    // Set adapter for episode recycler
                    player.binding.episodeRecycler.setAdapter(
                        player.downloadTracker
                    );

                    // Hand the new data to the adapter
                    genreList.player.downloadTracker.submitList(downloadData);
                }

                return;

            case 1:  // TrailerPreviewActivity
                final Media media = (Media) value;
                TrailerPreviewActivity player = (TrailerPreviewActivity) target;

                // The trailer source is compared with "All", then "Youtube"; any other value,
                // including one differing only in case, takes the last branch, which uses only the
                // preview video. A null source throws NullPointerException here.
                if (player.settings.getSettings().getTrailerSource().equals("All")) {
                    // Pass both trailer sources
                    String url = media.getTrailerUrl();
                    String id = media.getName();
                    String backdrop = media.getBackdropPath();
                    String altUrl = media.getPreviewVideoUrl();
                    
                    // With "All", both URLs are passed without checks, so either may be null or
                    // empty.
                    player.playTrailerFromUrl(url, id, backdrop, altUrl);

                } else if (player.settings.getSettings().getTrailerSource().equals("Youtube")) {
                    // For "Youtube" a non-empty trailer URL plays with true; otherwise the preview
                    // URL plays with false, and only when both are null or empty is the no-trailer
                    // message shown. Example: trailer "" and preview "x" plays "x" with false.
                    if (media.getTrailerUrl() == null || media.getTrailerUrl().isEmpty()) {
                        if (media.getPreviewVideoUrl() == null || media.getPreviewVideoUrl().isEmpty()) {
                            DialogUtils.showNoTrailerMessage(player);
                        } else {
                            String url = media.getPreviewVideoUrl();
                            String id = media.getName();
                            String backdrop = media.getBackdropPath();
                            
                            player.playTrailer(url, id, backdrop, false);
                        }
                    } else {
                        String url = media.getTrailerUrl();
                        String id = media.getName();
                        String backdrop = media.getBackdropPath();
                        
                        player.playTrailer(url, id, backdrop, true);
                    }

                } else {
                    if (media.getPreviewVideoUrl() == null || media.getPreviewVideoUrl().isEmpty()) {
                        DialogUtils.showNoTrailerMessage(player);
                    } else {
                        String url = media.getPreviewVideoUrl();
                        String id = media.getName();
                        String backdrop = media.getBackdropPath();
                        
                        player.playTrailer(url, id, backdrop, false);
                    }
                }

                // These steps run after whichever trailer branch was taken, even when the
                // no-trailer message appeared, so poster, title, genres, overview, toolbar, logo
                // and media type are always set.
                player.loadPoster(media.getPosterPath());
                final String title = media.getName();

                // Update UI elements
                player.binding.titleText.setText(title);
                java.util.List<com.quavera.latinotv.data.model.genres.Genre> genres = media.getGenres();
                player.setGenres(genres);
                String overViewText = media.getOverview();
                player.binding.overviewText.setText(overViewText);
                ViewUtils.setupToolbar(player, player.binding.toolbar, null);
                ViewUtils.loadLogo(player, player.binding.logoImage);
                player.showMediaType(media);
                return;

            case 2:  // GenresAnimatedItemSelectedListener
                // There is no null check in this branch: the value goes to submitList as received.
                PagedList wishlistData = (PagedList) value;
                ((GenresAnimatedItemSelectedListener) target)
                    .fragment.getAdapter().submitList(wishlistData);
                return;

            default:  // PYPLAddCardFragment
                // The value must be an AddCardAlertViewState; fragment and state go to a static
                // method rather than an instance call.
                PYPLAddCardFragment.o((PYPLAddCardFragment) target, (AddCardAlertViewState) value);
                return;
        }
    }
}
