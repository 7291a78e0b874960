package app.ads2;

import android.content.DialogInterface;

import com.quavera.latinotv.data.local.entity.History;

import java.util.ArrayList;

import downloads.DownloadTrack;
import quality.QualityItem;

/**
 * Row click of the quality chooser that ProviderQualityCallback opens for a history episode:
 * plays the chosen resolved stream of the episode's first video in the built-in player.
 */
public final class EpisodeQualityClickListener implements DialogInterface.OnClickListener {
    public final ProviderQualityCallback owner;
    public final ArrayList<QualityItem> sources;
    public final DownloadTrack provider;
    public final History history;

    public EpisodeQualityClickListener(ProviderQualityCallback owner, ArrayList<QualityItem> sources,
            DownloadTrack provider, History history) {
        this.owner = owner;
        this.sources = sources;
        this.provider = provider;
        this.history = history;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The labels were built in source order, so which indexes sources directly.
        String url = sources.get(which).url;
        HistoryPresenter.HistoryHolder.playEpisode(owner.owner.this$1, provider, history, 0, url);
    }
}
