/*
 * A LiveData observer shared by two screens and switched by kind. Kind 0 reads the value as a
 * Media and fills the player's season spinner, leaving out seasons named "Specials". Any other
 * kind reads the value as a credits response and shows its cast in the movie-details list. The
 * activity passed to the constructor must match the kind, because each branch casts it to one
 * specific activity type.
 */
package app.player.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import java.util.Iterator;
import java.util.List;

import credits.CreditsResponse;
import sources.SourceGroup;

public final class MediaObserver implements Observer {
    public final int kind;
    public final FragmentActivity activity;

    @Override
    public void onChanged(Object obj) {
        FragmentActivity fragmentActivity = this.activity;
        // Kind 0 needs an EasyPlexMainPlayer and a Media. Every other value, for example 1, needs
        // a MovieDetailsActivity and a CreditsResponse.
        switch (kind) {
            case 0:
                Media media2 = (Media) obj;
                int flag = EasyPlexMainPlayer.FLAG_NONE;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) fragmentActivity;
                List<SourceGroup> jobSeson_new_chain = media2.getSeasons();
                Iterator<SourceGroup> iterator = jobSeson_new_chain.iterator();
                // Removal goes through the iterator, which avoids the
                // ConcurrentModificationException that list.remove inside this loop would raise.
                // The match is exact and case-sensitive, so a season named "specials" is kept.
                while (iterator.hasNext()) {
                    if (iterator.next().getName().equals("Specials")) {
                        iterator.remove();
                    }
                }
                easyPlexMainPlayer.binding.seasonSpinner.setItem(jobSeson_new_chain);
                // The selection is applied after setItem, so selectedIndex is read against the
                // filtered season list.
                easyPlexMainPlayer.binding.seasonSpinner.setSelection(easyPlexMainPlayer.selectedIndex);
                easyPlexMainPlayer.binding.seasonSpinner.setOnItemSelectedListener(new EpisodeSelectListener(easyPlexMainPlayer, media2));
                return;
            default:
                CreditsResponse response = (CreditsResponse) obj;
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) fragmentActivity;
                // The cast list is put into the adapter before the adapter is attached to the
                // recycler.
                movieDetailsActivity.listAdapter.setItems(response.getCast());
                movieDetailsActivity.binding.listRecycler.setAdapter(movieDetailsActivity.listAdapter);
                return;
        }
    }

    public MediaObserver(FragmentActivity fragmentActivity, int kind) {
        this.kind = kind;
        this.activity = fragmentActivity;
    }
}
