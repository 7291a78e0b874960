/*
 * Shared click handler whose integer type selects the target: 0 means an embed view holder that
 * fetches media detail, 1 means an AnimeDetailsActivity that opens the player, and any other value
 * means a profile view holder that fetches a stream. The target is stored as Object and the media
 * as Parcelable and both are cast inside each branch, so the caller must pair the type with
 * matching objects or a ClassCastException follows. Both network branches refuse users who are not
 * logged in when login is required, and hand their results to subscribers observed on the main
 * thread.
 */
package app.ads;

import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.featureds.Featured;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;

import app.episode.dialogs.ProfileAdapter;
import app.episode.dialogs.ProfileCallback;
import app.payment2.DialogUtils;
import app.payment2.NetworkUtils;
import app.payment2.ViewUtils;

import repository.AdManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0, 1, or any other value.
     */
    public final int type;
    public final Object target;
    public final Parcelable media;

    public MultiClickListener(Object target, Parcelable media, int type) {
        this.type = type;
        this.target = target;
        this.media = media;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                EmbedMoviesAdapter.EmbedViewHolder handler = (EmbedMoviesAdapter.EmbedViewHolder) target;
                EmbedMoviesAdapter adHostFragment = handler.fragment;
                // Login type 1 with no user means a login is required; only a toast is shown and
                // no request is made. The login type comes from sessionManager while the user
                // comes from remoteConfig.
                if (adHostFragment.sessionManager.getSettings().getLoginType() == 1 && adHostFragment.remoteConfig.getSettings().getUser() == null) {
                    Toast.makeText(adHostFragment.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                } else {
                    Media media = (Media) this.media;
                    // The id is sent as its decimal string, so an id of 42 is requested as "42".
                    String mediaId = String.valueOf(media.getId());

                    String accessToken = adHostFragment.sessionManager.getSettings().accessToken;
                    // The links request is subscribed on the io scheduler, and its result is handed to
                    // StreamChooser.
                    adHostFragment.mediaRepository.api.getMediaDetail(mediaId, accessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MediaSubscriber(handler));
                }
                break;
            }
            case 1: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                Media media = (Media) this.media;
                String title = media.getTitle();
                String tmdb_id = media.getPosterPath();
                String cover_id = media.getBackdropPath();
                String year = media.getYear();
                // wifi_check defaults to false when absent, so the Wi-Fi dialog appears only when
                // that preference is on and Wi-Fi is disabled; otherwise the player opens with the
                // title, poster path, backdrop path, the activity's selectedMedia and the year.
                if (activity.sharedPreferences.getBoolean("wifi_check", false)
                        && NetworkUtils.isWifiDisabled(activity)) {
                    DialogUtils.showAboutWifiDialog(activity);
                } else {
                    ViewUtils.launchPlayer(activity, title, tmdb_id, cover_id, activity.selectedMedia, year);
                }
                break;
            }
            default: {
                ProfileAdapter.ProfileViewHolder holder = (ProfileAdapter.ProfileViewHolder) target;
                ProfileAdapter adapter = holder.adapter;
                // Same login gate as type 0, but here the login type comes from settings and the
                // user from userSession.
                if (adapter.settings.getSettings().getLoginType() == 1 && adapter.userSession.getSettings().getUser() == null) {
                    Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                } else {
                    AdManager adManager = adapter.adManager;
                    // In this branch the media must be a Featured, unlike the other two, which
                    // cast it to Media.
                    String id = String.valueOf(((Featured) media).getId());
                    String profile = adapter.sessionManager.getSettings().getToken();

                    adManager.api.getStream(id, profile).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ProfileCallback(holder));
                }
                break;
            }
        }
    }
}
