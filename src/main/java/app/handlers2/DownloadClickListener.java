/*
 * Starts an episode download on click after checks against the app config and the user session. If
 * downloads are not enabled (value 1), the click does nothing. If login is required and no user is
 * signed in, a toast says so. If the episode's availability is not 1, a toast says the stream is
 * unavailable. Only when all checks pass does downloadEpisode run with the stored position.
 */
package app.handlers2;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.quavera.latinotv.R;
import episodes.Episode;

public final class DownloadClickListener implements View.OnClickListener {
    public final Episode media;
    public final int position;
    public final DetailsPresenter2.DetailsViewHolder owner;

    public DownloadClickListener(DetailsPresenter2.DetailsViewHolder detailsViewHolder, Episode episode, int i) {
        this.owner = detailsViewHolder;
        this.media = episode;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DetailsPresenter2.DetailsViewHolder detailsViewHolder = this.owner;
        if (detailsViewHolder.presenter.appConfig.getConfig().getEnableDownload() == 1) {
            int loginRequired = detailsViewHolder.presenter.appConfig.getConfig().getLoginRequired();
            DetailsPresenter2 detailsPresenter2 = detailsViewHolder.presenter;
            Context context = detailsPresenter2.context;
            // The user check only runs when the config requires login. With loginRequired set to
            // 0, a signed-out user can still download.
            if (loginRequired == 1 && detailsPresenter2.userSession.getSession().getUser() == null) {
                Toast.makeText(context, R.string.you_must_be_logged_in_to_download_the_stream, Toast.LENGTH_SHORT).show();
            } else if (this.media.getAvailability() != 1) {
                Toast.makeText(context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            } else {
                // Both checks passed here, so the holder gets the episode and its list position.
                detailsViewHolder.downloadEpisode(this.media, this.position);
            }
        }
    }
}
