/*
 * Season spinner listener for the series screen. Picking a season marks it selected and prepares
 * it. It then builds a new DetailsPresenter2 for that season's id, name and number from the
 * activity's shared services and the media, fills it with the season's episodes and installs it as
 * the episode list's adapter. Each selection also gives the genres button a new listener.
 */
package app.handlers2;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import sources.SourceGroup;

public final class SerieDetailsItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SerieDetailsActivity activity;
    public final Media media;

    public SerieDetailsItemSelectedListener(SerieDetailsActivity serieDetailsActivity, Media media) {
        this.activity = serieDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        SerieDetailsActivity serieDetailsActivity = this.activity;
        serieDetailsActivity.seasonSelected = true;
        serieDetailsActivity.prepareSeason();
        // finishAffinity only asks for the task to close; the method does not return, so the
        // presenter and adapter below are still built.
        if (!serieDetailsActivity.verified) {
            serieDetailsActivity.finishAffinity();
        }
        // The spinner's items must be SourceGroup objects; the numeric id is turned into a string
        // for the presenter.
        SourceGroup sourceGroup = (SourceGroup) adapterView.getItemAtPosition(i);
        String seasonId = String.valueOf(sourceGroup.getId());
        String seasonName = sourceGroup.getName();
        String seasonNumber = sourceGroup.getSeasonNumber();
        // Each selection installs a new layout manager and a new presenter, replacing the previous
        // season's adapter on the activity and the list.
        serieDetailsActivity.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(serieDetailsActivity));
        serieDetailsActivity.binding.recyclerViewEpisodes.setHasFixedSize(true);
        Media media = this.media;
        DetailsPresenter2 presenter = new DetailsPresenter2(media.getId(), seasonNumber, seasonId, seasonName, serieDetailsActivity.sharedPreferences, serieDetailsActivity.authManager, serieDetailsActivity.appSettings, serieDetailsActivity.tokenManager, media.getName(), media.getPosterPath(), serieDetailsActivity.mediaRepository, serieDetailsActivity, media.getExternalId(), serieDetailsActivity.castSession, serieDetailsActivity.downloadRepository, serieDetailsActivity.mediaGenre, serieDetailsActivity.premiumStatus, serieDetailsActivity.externalId);
        serieDetailsActivity.episodesAdapter = presenter;
        // Episodes are assigned straight to the presenter's field after construction, and the
        // change notification is sent before the adapter is attached.
        presenter.episodes = sourceGroup.getEpisodes();
        presenter.notifyDataSetChanged();
        serieDetailsActivity.binding.recyclerViewEpisodes.setAdapter(serieDetailsActivity.episodesAdapter);
        serieDetailsActivity.binding.genresButton.setOnClickListener(new GenresClickListener(this, 0));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
