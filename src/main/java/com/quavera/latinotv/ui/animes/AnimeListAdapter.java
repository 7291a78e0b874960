package com.quavera.latinotv.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity.AnimeDetailsHandler;

import java.util.ArrayList;

import animedetails.SourcePickerClickListener;
import downloads.DownloadTrack;
import quality.QualityItem;
import video.resolver.VideoResolver;

/**
 * Listens to the resolver of a history episode's source (the resume path of the anime details
 * screen, see AnimeDetailsHandler). Several qualities are offered in a list; a single one is
 * played at once. SourcePickerClickListener plays the picked quality.
 *
 * <p>The stream sheets reach the details handler through this listener under several names:
 * handler, callback, observer and listener are the same handler.
 */
public final class AnimeListAdapter implements VideoResolver.OnResolvedListener {

    public final History history;
    public final Media media;
    public final DownloadTrack response;

    public final AnimeDetailsHandler handler;
    public final AnimeDetailsHandler callback;
    public final AnimeDetailsHandler observer;
    public final AnimeDetailsHandler listener;

    public AnimeListAdapter(History history, Media media, AnimeDetailsHandler handler, DownloadTrack response) {
        this.history = history;
        this.media = media;
        this.response = response;
        this.handler = handler;
        this.callback = handler;
        this.observer = handler;
        this.listener = handler;
    }

    @Override
    public void onSuccess(ArrayList<QualityItem> qualities, boolean multiple) {
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        SourcePickerClickListener picker = new SourcePickerClickListener(this, qualities, history, response, media);
        if (multiple) {
            String[] labels = new String[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).quality;
            }
            new AlertDialog.Builder(handler.activity)
                    .setTitle(R.string.anime_select_quality)
                    .setCancelable(true)
                    .setItems(labels, picker)
                    .show();
        } else {
            picker.onClick(null, 0);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(handler.activity, R.string.anime_resolve_error, Toast.LENGTH_SHORT).show();
    }
}
