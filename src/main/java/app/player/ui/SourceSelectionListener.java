/*
 * Handles a user's pick of a source group in the spinner. It records the position on the player
 * and shows the group's name. It then rebuilds the horizontal episode list with a new
 * EpisodeAdapter2. The adapter receives the media id, the group's id, name and number, and the
 * player's managers, repository and activity reference, and is filled with that group's items.
 */
package app.player.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.EpisodeAdapter2;
import app.payment2.SpacingDecoration;
import app.payment2.ViewUtils;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import sources.SourceGroup;

public final class SourceSelectionListener implements AdapterView.OnItemSelectedListener {
    public final MediaObserver2 owner;
    public final Media media;

    public SourceSelectionListener(MediaObserver2 owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        MediaObserver2 obs = owner;
        EasyPlexMainPlayer p = obs.player;
        // The position is kept on the player, where the genre observers read it as their spinner
        // selection.
        p.selectedIndex = position;
        ViewUtils.hideSystemUi(p, true, 5000);
        SourceGroup selected = (SourceGroup) parent.getItemAtPosition(position);
        String season = String.valueOf(selected.getId());
        String provider = selected.getName();
        // This local shadows the media field, so this.media is used below to reach the Media
        // object.
        String media = String.valueOf(this.media.getId());
        String token = selected.getNumber();
        p.binding.sourceName.setText(selected.getName());
        p.binding.episodesRecycler.setHasFixedSize(true);
        p.binding.episodesRecycler.setNestedScrollingEnabled(false);
        p.binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(p, android.widget.LinearLayout.HORIZONTAL, false));
        int spanCount = 3;
        int spacing = ViewUtils.dpToPx(p, 0);
        p.binding.episodesRecycler.addItemDecoration(new SpacingDecoration(spanCount, spacing));
        p.binding.episodesRecycler.setItemViewCacheSize(8);
        p.audioPicker = new EpisodeAdapter2(media, token, season, provider, p.activityRef, p.authManager, p.settingsManager, p.mediaRepository, p.tokenManager, p);
        Media m = this.media;
        // The group's items are loaded only when the media has source groups. Otherwise the
        // adapter is attached with the items it was built with.
        if (m.getSourceGroups() != null && !m.getSourceGroups().isEmpty()) {
                            EpisodeAdapter2 adapter = p.audioPicker;
            adapter.items = selected.getItems();
            adapter.notifyDataSetChanged();
        }
        // The adapter is attached after its items are set, so the list opens on the chosen group's
        // episodes.
        p.binding.episodesRecycler.setAdapter(p.audioPicker);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
