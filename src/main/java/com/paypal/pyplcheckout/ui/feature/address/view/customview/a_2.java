package com.paypal.pyplcheckout.ui.feature.address.view.customview;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quavera.latinotv.data.model.genres.GenresByID;

import app.ui.category.GenresAdapter;
import app.ui.category.NetworksHiddenFragment;
import app.ui.category.NetworksItemSelectedListener;

/**
 * Merged LiveData observer (app code the shrinker placed here): kind picks the body, owner is the
 * captured object.
 * <ul>
 *   <li>3: the upcoming title loaded by id reaches its overview screen (owner:
 *   UpcomingTitlesActivity): title, overview, release date and backdrop; the play button plays
 *   its trailer.</li>
 *   <li>4: the network list arrived for the networks screen (owner: NetworksHiddenFragment): an
 *   empty list shows no-results; otherwise the results grid gets its adapter and the genre
 *   spinner lists the networks, a pick showing that network's titles.</li>
 * </ul>
 */
public final class a_2 implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 3: {
                com.quavera.latinotv.ui.upcoming.UpcomingTitlesActivity activity = (com.quavera.latinotv.ui.upcoming.UpcomingTitlesActivity) owner;
                com.quavera.latinotv.data.model.upcoming.Upcoming upcoming = (com.quavera.latinotv.data.model.upcoming.Upcoming) value;
                bindings.UpcomingTitlesOverviewBinding binding = activity.binding;
                binding.titleText.setText(upcoming.getTitle());
                binding.overviewText.setText(upcoming.getOverview());
                binding.releaseDateText.setText(upcoming.getReleaseDate());
                app.payment2.ViewUtils.loadImage(activity, upcoming.getImageUrl(), binding.backdropImage);
                binding.playButton.setOnClickListener(v -> app.payment2.ViewUtils.showUpcomingTrailer(activity,
                        upcoming.getVideoUrl(), upcoming.getTitle(), upcoming.getImageUrl(), activity.tokenStore, upcoming.getVideoUrl()));
                return;
            }
            case 4: {
                GenresByID networks = (GenresByID) value;
                NetworksHiddenFragment fragment = (NetworksHiddenFragment) owner;
                if (networks == null || networks.getNetworks().isEmpty()) {
                    fragment.binding.noResults.setVisibility(View.VISIBLE);
                    return;
                }
                fragment.binding.noResults.setVisibility(View.GONE);
                fragment.adapter = new GenresAdapter(fragment.requireActivity());
                fragment.binding.rvGrid.setLayoutManager(
                        new androidx.recyclerview.widget.GridLayoutManager(fragment.requireActivity(), 3));
                fragment.binding.rvGrid.setAdapter(fragment.adapter);
                fragment.binding.genreSpinner.setItem(networks.getNetworks());
                fragment.binding.genreSpinner.setOnItemSelectedListener(new NetworksItemSelectedListener(fragment));
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
