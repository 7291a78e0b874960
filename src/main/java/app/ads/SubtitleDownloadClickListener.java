/*
 * Applies a subtitle the user picked in the player. A type 1 source is a zip: it is downloaded to
 * subs.zip in the app's external files directory, a toast asks the user to wait, and a task posted
 * 4 seconds later on the main thread continues with the holder, URL and title. Any other source
 * reloads the current stream. Every value needed for a new MediaRequestBuilder is read back from
 * the player's PlayerController, the request is played through the cache, and the old controller
 * is released. The watched title is then set to the subtitle title.
 */
package app.ads;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.applovin.impl.fw_2;
import com.applovin.impl.k20;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import app.payment2.DownloadFileTask;
import app.payment2.ViewUtils;
import controller.PlayerController;
import requests.MediaRequestBuilder;
import subtitles.SourceItem;

public final class SubtitleDownloadClickListener
implements View.OnClickListener {
    public final SubtitleDialogHelper.SubtitleHolder holder;
    public final SourceItem item;
    public final String url;
    public final String title;
    public final String uri;

    /**
     * url and title go on to the download continuation or to the new request; uri is only parsed
     * to measure a file size for the request.
     */
    public SubtitleDownloadClickListener(SubtitleDialogHelper.SubtitleHolder subtitleHolder, SourceItem sourceItem, String string2, String string3, String string4) {
        this.holder = subtitleHolder;
        this.item = sourceItem;
        this.url = string2;
        this.title = string3;
        this.uri = string4;
    }

    @Override
    public final void onClick(View view) {
        SubtitleDialogHelper.SubtitleHolder subtitleHolder = this.holder;
        SourceItem sourceItem = this.item;
        String url = this.url;
        String title = this.title;
        // helper.context is cast to EasyPlexMainPlayer throughout, so this listener needs the
        // dialog's context to be that player activity; helper.player is cast separately for
        // hideNextButton.
        SubtitleDialogHelper helper = subtitleHolder.helper;
        // Only type 1 is treated as an archive; every other type takes the reload path below.
        if (sourceItem.getType() == 1) {
            new DownloadFileTask(helper.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip",
                    new k20(1, subtitleHolder, url)).execute(new String[]{sourceItem.getUrl()});
            // Toast length 1 is Toast.LENGTH_LONG; the source name is joined directly to the
            // ready_5sec string with no separator.
            Toast.makeText(helper.context, "The " + sourceItem.getName() + helper.context.getString(R.string.ready_5sec), 1).show();
            ((EasyPlexMainPlayer)helper.player).hideNextButton();
            // The 4000 ms delay is not tied to DownloadFileTask finishing; the download and the
            // delayed task are started side by side.
            new Handler(Looper.getMainLooper()).postDelayed(new fw_2(subtitleHolder, url, title, 4), 4000L);
            return;
        }
        // A source type of "0" together with a non-null url selects the first request shape. A
        // null url falls through to the second shape even when the type is "0".
        boolean isDirectSource = ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getSourceType().equals("0");
        String uri = this.uri;
        if (isDirectSource && url != null) {
            String streamUrl = ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getStreamUrl();
            String sourceType = ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getSourceType();
            String quality = ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getQuality();
            // Position is read as a string before the controller is released below, so the request
            // carries the current playback point.
            String position = String.valueOf(((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getPosition());
            // This shape passes the subtitle title in the second position, where the other shape
            // passes the referer. The eight values the other shape fills from season number,
            // episode id, year, TMDB id and source info are null here, and so are the headers.
            MediaRequestBuilder request = MediaRequestBuilder.create(streamUrl, title, quality, sourceType,
                    ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getShowTitle(),
                    String.valueOf(((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getDuration()), position,
                    String.valueOf(ViewUtils.getFileSize(helper.context, Uri.parse(uri))), null, null, null, null, null, null, null, null,
                    ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getCategory(),
                    ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).metadata.value,
                    ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getBackdrop(),
                    ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getRating(),
                    ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).episodeInfo.value,
                    ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).downloadInfo.value,
                    ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getServerName(), null,
                    ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).cast.value,
                    ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getSubtitles(),
                    ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getOverview(),
                    ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).ids.value);
            ((EasyPlexMainPlayer)helper.context).playMediaWithCache(request);
            ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).release();
            ((EasyPlexMainPlayer)helper.player).hideNextButton();
            ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).setWatchedTitle(title);
            return;
        }
        // Fallback shape: the referer and headers are carried over from the controller. The season
        // number is parsed with Integer.parseInt, which throws NumberFormatException if the
        // controller's season string is null or not numeric.
        String streamUrl = ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getStreamUrl();
        String referer = ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getReferer();
        String sourceType = ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getSourceType();
        String quality = ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getQuality();
        String position = String.valueOf(((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getPosition());
        // getYear and getEpisodeId are each passed in two argument positions. After the request is
        // built, the steps run in the same order as the first shape: playMediaWithCache, then
        // release, then hideNextButton, then setWatchedTitle.
        MediaRequestBuilder request = MediaRequestBuilder.create(streamUrl, referer, quality, sourceType,
                ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getShowTitle(),
                String.valueOf(((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getDuration()), position,
                String.valueOf(ViewUtils.getFileSize(helper.context, Uri.parse(uri))),
                Integer.parseInt(((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getSeasonNumber()), null,
                ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getEpisodeId(),
                ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getYear(),
                ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getTmdbId(),
                ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getYear(),
                ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).sourceInfo.value,
                ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getEpisodeId(),
                ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getCategory(),
                ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).metadata.value,
                ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getBackdrop(),
                ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getRating(),
                ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).episodeInfo.value,
                ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).downloadInfo.value,
                ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getServerName(),
                ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getHeaders(),
                ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).cast.value,
                ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getSubtitles(),
                ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).getOverview(),
                ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).ids.value);
        ((EasyPlexMainPlayer)helper.context).playMediaWithCache(request);
        ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).release();
        ((EasyPlexMainPlayer)helper.player).hideNextButton();
        ((PlayerController)((EasyPlexMainPlayer)helper.context).getPlaybackController()).setWatchedTitle(title);
    }
}
