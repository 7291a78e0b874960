/*
 * Switches the details screen to the season picked in the spinner. The chosen SourceGroup's id
 * becomes the view model's selected season, and a new EpisodeAdapter is built for that season from
 * the activity's shared services and the media. A switchMap over the selection is then observed to
 * feed episode data. Finally the adapter is attached and the activity is told the seasons part has
 * loaded.
 */
package animedetails;


import animedetails.EpisodeAdapter;
import android.view.View;
import android.widget.AdapterView;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.viewmodels.AnimeViewModel;

import app.viewmodel.sources.AnimeSourceFactory;
import sources.SourceGroup;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final AnimeDetailsActivity activity;
    public final Media media;
    /**
     * The switchMap LiveData from the latest selection, kept so the next selection can detach its
     * observers before creating a new one; it is null until the first selection.
     */
    private androidx.lifecycle.LiveData seasonData;

    public SpinnerItemSelectedListener(AnimeDetailsActivity animeDetailsActivity, Media media) {
        this.activity = animeDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        SourceGroup sourceGroup = (SourceGroup) parent.getItemAtPosition(position);
        String sourceId2 = String.valueOf(sourceGroup.getId());
        String name = sourceGroup.getName();
        String sourceUrl = sourceGroup.getUrl();
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        // Setting the id first means the switchMap created below starts from this season once its
        // observer becomes active.
        animeDetailsActivity.animeViewModel.selectedSeasonId.setValue(sourceId2);
        animeDetailsActivity.seasonsAdapter = new EpisodeAdapter(this.media.getId(), sourceUrl, sourceId2, name, animeDetailsActivity.sharedPreferences, animeDetailsActivity.authManager, animeDetailsActivity.settingsManager, animeDetailsActivity.mediaRepository, this.media.getName(), this.media.getBackdropPath(), animeDetailsActivity.tokenManager, animeDetailsActivity, this.media.getPosterPath(), this.media, animeDetailsActivity.mediaGenerator, this.media.getPremium(), animeDetailsActivity.deviceManager);
        AnimeViewModel animeViewModel = animeDetailsActivity.animeViewModel;
        if (this.seasonData != null) {
            // Without this, each earlier selection would keep its own observer and deliver data
            // alongside the new one.
            this.seasonData.removeObservers(this.activity);
        }
        this.seasonData = androidx.lifecycle.Transformations.switchMap(animeViewModel.selectedSeasonId, new AnimeSourceFactory(animeViewModel, 0));
        this.seasonData.observe(this.activity, new com.paypal.pyplcheckout.ui.feature.home.activities.e_2(this, 1));
        animeDetailsActivity.binding.recyclerViewEpisodes.setAdapter(animeDetailsActivity.seasonsAdapter);
        // The flag must be set before checkAllDataLoaded so that the check counts the seasons as
        // done.
        animeDetailsActivity.seasonsLoaded = true;
        animeDetailsActivity.checkAllDataLoaded();
    }

    /**
     * When nothing is selected, the current adapter and observers stay as they are.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
