package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import androidx.lifecycle.Observer;

import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import episodes.EpisodeFile;
import playerui.SubtitleChooser;

/**
 * Merged LiveData observer (app code the shrinker placed here): kind picks the body, owner is the
 * captured object.
 * <ul>
 *   <li>3: an anime episode's subtitle file reaches the player's subtitle panel
 *   (owner: EasyPlexMainPlayer): its languages are offered in a chooser.</li>
 * </ul>
 *   <li>5: the networks list reaches NetworksFragment's CategoryAdapter, with what a tapped
 *   network needs to page its titles (the view model's repository, a title grid adapter).</li>
 */
public final class f_2 implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public f_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 3:
                SubtitleChooser.showEpisodeFile((EasyPlexMainPlayer) owner, (EpisodeFile) value);
                return;
            case 5: {
                app.ui.category.NetworksFragment fragment = (app.ui.category.NetworksFragment) owner;
                app.ui.category.CategoryAdapter adapter = fragment.getAdapter();
                adapter.networks = ((com.quavera.latinotv.data.model.genres.GenresByID) value).getNetworks();
                adapter.context = fragment.requireActivity();
                adapter.listener = fragment.getViewModel().repository;
                adapter.navigator = new app.episode.dialogs.NetworkGroupAdapter(fragment.requireActivity());
                adapter.notifyDataSetChanged();
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
