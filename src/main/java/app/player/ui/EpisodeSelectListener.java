/*
 * Reacts to a season being picked in an AdapterView by rebuilding the player's horizontal episode
 * strip. The selected SourceGroup supplies the season id, name and number. Together with the media
 * id, these configure a fresh EpisodeAdapter, which is stored on the player as serverPicker. The
 * group's episodes are handed to that adapter before it is attached to castRecycler.
 * onNothingSelected only re-applies the system UI hiding.
 */
package app.player.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.EpisodeAdapter;
import app.payment2.SpacingDecoration;
import app.payment2.ViewUtils;
import sources.SourceGroup;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

/**
 * Holds the player and media it was built with; it works by writing into the player's public
 * fields rather than returning anything.
 */
public final class EpisodeSelectListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public EpisodeSelectListener(final EasyPlexMainPlayer player, final Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public final void onItemSelected(final AdapterView<?> adapterView, final View view1, final int position,
            final long id) {
        final EasyPlexMainPlayer player = this.player;
        player.selectedIndex = position;
        // Both a selection and the nothing-selected case call hideSystemUi with the same
        // arguments, true and 5000.
        ViewUtils.hideSystemUi(player, true, 5000);

        // The adapter's items must be SourceGroup instances; any other type makes this cast throw
        // ClassCastException.
        SourceGroup sources = (SourceGroup) adapterView.getItemAtPosition(position);

        final String seasonId = String.valueOf(sources.getId());
        final String seasonName = sources.getName();
        final String mediaId = String.valueOf(this.media.getId());
        final String seasonNo = sources.getSeasonNumber();

        player.binding.titleView.setText(sources.getName());
        player.binding.castRecycler.setHasFixedSize(true);
        player.binding.castRecycler.setNestedScrollingEnabled(false);
        // The 0 given to LinearLayoutManager is the horizontal orientation, and false keeps items
        // in normal, not reversed, order.
        player.binding.castRecycler
                .setLayoutManager(new LinearLayoutManager(player, 0, false));
        player.binding.castRecycler.addItemDecoration(new SpacingDecoration(1,
                ViewUtils.dpToPx(player, 0)));
        player.binding.castRecycler.setItemViewCacheSize(20);

        // A new adapter is built on every selection and replaces the previous one on the player,
        // so anything the old adapter held is dropped.
        player.serverPicker = new EpisodeAdapter(
                mediaId,
                seasonNo,
                seasonId,
                seasonName,
                player.activityRef, player.cacheManager, player.localStore, player.sessionTracker,
                player.repository, player);
        // PREVENT_WHEN_EMPTY holds back restoring saved scroll state until the adapter has items.
        player.serverPicker.setStateRestorationPolicy(
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);

        EpisodeAdapter serverPicker = player.serverPicker;
        // Episodes go into selectedId, and notifyDataSetChanged is issued before setAdapter
        // attaches the adapter to the recycler.
        serverPicker.selectedId = sources.getEpisodes();
        serverPicker.notifyDataSetChanged();
        player.binding.castRecycler.setAdapter(player.serverPicker);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        ViewUtils.hideSystemUi(this.player, true, 5000);
    }
}
