package selection;

import android.content.DialogInterface;

import java.util.List;

import animedetails.DownloadSourceCallback;
import animedetails.EpisodeAdapter;
import animedetails.PlaySourceCallback;
import app.payment2.AppConfig;
import episodes.Episode;
import episodes.EpisodeFile;
import video.resolver.VideoResolver;

/**
 * Download source picker of the anime episode rows (EpisodeAdapter.showQualityPicker): the picked
 * file's link is resolved first when its host needs it, then either the download options sheet
 * is offered (settings download options 1) or the download starts right away.
 */
public final class QualityPickListener implements DialogInterface.OnClickListener {
    public final EpisodeAdapter adapter;
    public final List<EpisodeFile> files;
    public final Episode episode;
    /** The picker's variant; the episode rows pass 1. */
    public final int kind;

    public QualityPickListener(EpisodeAdapter adapter, List<EpisodeFile> files, Episode episode, int kind) {
        this.adapter = adapter;
        this.files = files;
        this.episode = episode;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EpisodeFile file = files.get(which);
        boolean withOptions = adapter.configProvider.getSettings().getDownloadOptions() == 1;
        if (file.getSupportedHosts() == 1) {
            VideoResolver resolver = new VideoResolver(adapter.context);
            VideoResolver.easyplexBaseUrl = AppConfig.apiBaseUrl;
            resolver.listener = withOptions
                    ? new DownloadSourceCallback(adapter, episode, files, which)
                    : new PlaySourceCallback(adapter, episode, files, which);
            adapter.streamResolver = resolver;
            resolver.resolve(file.getLink());
        } else if (withOptions) {
            adapter.showDownloadOptions(episode, file.getLink(), file);
        } else {
            adapter.startDownload(episode, file.getLink(), file);
        }
    }
}
