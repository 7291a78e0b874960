/*
 * Gates a download click on an episode row with three checks in a fixed order before the episode
 * and its position go to the row's play-click handler. Each failed check shows its own message and
 * stops the click.
 */
package animedetails;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.quavera.latinotv.R;

import app.payment2.DialogUtils;
import episodes.Episode;

public final class DownloadClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeHolder viewHolder;
    public final Episode item;
    public final int position;

    public DownloadClickListener(EpisodeAdapter.EpisodeHolder episodeHolder, Episode episode, int i) {
        this.viewHolder = episodeHolder;
        this.item = episode;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter.EpisodeHolder episodeHolder = viewHolder;
        EpisodeAdapter episodeAdapter = episodeHolder.adapter;
        int loginRequired = episodeAdapter.configProvider.getSettings().getLoginRequiredForDownload();
        Context context = episodeAdapter.context;
        // Checks run in order, so with loginRequired 1 and no user a guest sees the login toast
        // even when downloads are disabled; any value other than 1 skips the login check.
        if (loginRequired == 1 && episodeAdapter.adManager.getAuthInfo().getUser() == null) {
            Toast.makeText(context, R.string.you_must_be_logged_in_to_download_the_stream, Toast.LENGTH_SHORT).show();
        } else if (episodeAdapter.configProvider.getSettings().getEnableDownload() == 0) {
            DialogUtils.showAboutNoDownloadDialog(context, context.getString(R.string.download_disabled));
        } else if (item.getDownloadEnabled() == 0) {
            Toast.makeText(context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else {
            episodeHolder.handlePlayClick(item, position);
        }
    }
}
