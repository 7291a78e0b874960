/*
 * Handles a click on a player-sheet option in one of three modes, fixed by which constructor ran.
 * Mode 0 downloads the first episode of a DownloadTrack with the picked quality. Mode 1 downloads
 * a Media from the first quality. Mode 2 downloads the first episode of a Media's first source
 * group with the picked quality. Each mode hides the sheet dialog after starting the download.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.CastQualityCallback;
import app.payment2.ViewUtils;
import com.quavera.latinotv.data.local.entity.Media;

import java.util.ArrayList;

import settings.AppSettings;
import downloads.DownloadTrack;
import episodes.Episode;
import links.MediaLink;
import app.episode.dialogs.ProfileAdapter;
import quality.QualityItem;
import app.ads2.HistoryPresenter.PresenterOwner.ResultObserver;
import sources.SourceGroup;
import video.resolver.VideoResolver;

public final class StreamOptionClickListener3 implements View.OnClickListener {
    public final int kind;
    public final VideoResolver.Listener source;
    public final Object target;
    public final ArrayList sources;
    public final int index;
    public final Dialog dialog;

    public StreamOptionClickListener3(CastQualityCallback castQualityCallback, ArrayList sources, Media target, int index, Dialog dialog) {
        // Cast-quality mode: target is a Media, and sources supplies the URL.
        this.kind = 1;
        this.source = castQualityCallback;
        this.sources = sources;
        this.target = target;
        this.index = index;
        this.dialog = dialog;
    }

    public StreamOptionClickListener3(ProfileAdapter.ProfileViewHolder.ClickHolder clickHolder, ArrayList sources, int index, Media target, Dialog dialog) {
        // ClickHolder mode: target is a Media whose first source group supplies the episode.
        this.kind = 2;
        this.source = clickHolder;
        this.sources = sources;
        this.index = index;
        this.target = target;
        this.dialog = dialog;
    }

    public StreamOptionClickListener3(SourceLinkCallback sourceLinkCallback, DownloadTrack downloadTrack, ArrayList arrayList, int i, Dialog dialog) {
        // Track mode: target is a DownloadTrack, and index selects the quality.
        this.kind = 0;
        this.source = sourceLinkCallback;
        this.target = downloadTrack;
        this.sources = arrayList;
        this.index = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SourceLinkCallback sourceLinkCallback = (SourceLinkCallback) this.source;
                sourceLinkCallback.getClass();
                DownloadTrack downloadTrack = (DownloadTrack) this.target;
                // The first episode of the track is downloaded with the picked quality url.
                for (Episode episode : downloadTrack.getEpisodes()) {
                    SerieDetailsPresenter serieDetailsPresenter = sourceLinkCallback.presenter;
                    ViewUtils.downloadEpisodeWithSettings(serieDetailsPresenter.activity, ((QualityItem) this.sources.get(this.index)).url, episode, serieDetailsPresenter.activity.settings);
                    this.dialog.hide();
                    break;
                }
                return;
            }
            case 1: {
                CastQualityCallback castQualityCallback = (CastQualityCallback) this.source;
                ResultObserver resultObserver = castQualityCallback.owner;
                Context context = resultObserver.holder.adapter.context;
                // This mode always takes the first quality, whatever the index. The index is used
                // only to read a video link from the media, which throws if it is out of range.
                String url = ((QualityItem) this.sources.get(0)).url;
                AppSettings settings = resultObserver.holder.adapter.settings;
                Media media = (Media) this.target;
                MediaLink mediaLink = (MediaLink) media.getVideoLinks().get(this.index);
                ViewUtils.downloadMedia(context, url, media);
                this.dialog.hide();
                return;
            }
            default: {
                ProfileAdapter.ProfileViewHolder.ClickHolder clickHolder = (ProfileAdapter.ProfileViewHolder.ClickHolder) this.source;
                ProfileAdapter.ProfileViewHolder streamHolder = clickHolder.streamHolder;
                Context context2 = streamHolder.adapter.context;
                String url2 = ((QualityItem) this.sources.get(this.index)).url;
                Media media = (Media) this.target;
                // The first source group and its first episode are used, so empty lists throw
                // before the download.
                Episode episode2 = (Episode) ((SourceGroup) media.getSourceGroups().get(0)).getEpisodes().get(0);
                AppSettings settings2 = streamHolder.adapter.settings;
                ViewUtils.downloadEpisode(context2, url2, episode2);
                dialog.hide();
                return;
            }
        }
    }
}
