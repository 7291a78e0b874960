/*
 * Decides what happens when a movie's details arrive. onNext checks the first episode of the first
 * source group, then shows an unavailable toast, a no-stream dialog, a watch-to-unlock dialog or a
 * premium dialog, or plays through MovieViewHolder.playMedia. The choice combines the premium
 * flag, the watch-ads-to-unlock setting and r_2.b(appConfig), each compared with 1 or 0.
 * Subscription, errors and completion are ignored, so a failed request shows nothing.
 */
package app.ads;


import android.graphics.Color;
import app.ads.WatchAdClickListener;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;

import com.quavera.latinotv.util.Dialogs;
import org.jetbrains.annotations.NotNull;

import app.payment2.DialogUtils;
import app.handlers2.ReviewDialogClickListener;
import observers.ResultObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class StreamAvailabilityObserver implements ResultObserver {
    public final MoviesAdapter.MovieViewHolder owner;
    public final Media media;

    public StreamAvailabilityObserver(MoviesAdapter.MovieViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object value) {
        Media response = (Media) value;
        // Only the first episode of the first source group is checked; an empty list shows the toast.
        // Any enableStream other than 1 shows the toast.
        if (response.getSourceGroups().isEmpty() || response.getSourceGroups().get(0).getEpisodes().isEmpty()
                || response.getSourceGroups().get(0).getEpisodes().get(0).getEnableStream() != 1) {
            Toast.makeText(owner.adapter.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else if (response.getSourceGroups().get(0).getEpisodes().get(0).getVideos() != null &&
                response.getSourceGroups().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
            // Reached only when the videos list is non-null but empty. A null list skips this and
            // goes on to the premium checks.
            DialogUtils.showAboutNoStreamDialog(owner.adapter.context);
        } else {
            // For a premium response with r_2.b equal to 1, fetch is called and playback starts in
            // the same step, with no dialog.
            if (response.getPremium() == 1 && com.applovin.impl.sdk.ad.r_2.b(owner.adapter.appConfig) == 1) {
                owner.adapter.remoteConfig.fetch();


                MoviesAdapter.MovieViewHolder.playMedia(owner,response);

            } else {
                int currentTimeStamp = owner.adapter.sessionManager.getSettings().getWatchAdsToUnlock();
                // The unlock dialog needs the setting at 1, r_2.b at 0 and a premium flag other
                // than 1 on the media given to the constructor, not on the response. Example:
                // setting 1, media premium 0, r_2.b 0 opens the dialog. The same values with r_2.b
                // 1 fall through to the second playback branch below.
                if (currentTimeStamp == 1 && media.getPremium() != 1 && com.applovin.impl.sdk.ad.r_2.b(owner.adapter.appConfig) == 0) {

                    Dialog dialog = new Dialog(owner.adapter.context);
                    WindowManager.LayoutParams wlp = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE,
                            R.layout.watch_to_unlock, false), Color.TRANSPARENT);
                    // The window's current attributes are copied in, then width and height are set
                    // to wrap content. The result is applied to the window only after show().
                    wlp.copyFrom(dialog.getWindow().getAttributes());
                    wlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    View rewardVideo = dialog.findViewById(R.id.view_watch_ads_to_play);
                    // The watch-ad button gets the response, so the unlocked playback uses the
                    // fetched details.
                    rewardVideo.setOnClickListener(new WatchAdClickListener(owner,response,dialog));

                    View pro = dialog.findViewById(R.id.text_view_go_pro);
                    pro.setOnClickListener(new ReviewDialogClickListener(1,owner,dialog));

                    View img_close = dialog.findViewById(R.id.bt_close);
                    img_close.setOnClickListener(new DismissClickListener(dialog,0));
                    dialog.show();
                    dialog.getWindow().setAttributes(wlp);
                } else { if (owner.adapter.sessionManager.getSettings().getWatchAdsToUnlock() == 0 && response.getPremium() == 0) {

                    // Reached with the setting at 0 and a non-premium response.
                    MoviesAdapter.MovieViewHolder.playMedia(owner,response);


                } else if (com.applovin.impl.sdk.ad.r_2.b(owner.adapter.appConfig) == 1 && response.getPremium() == 0) {

                    MoviesAdapter.MovieViewHolder.playMedia(owner,response);


                } else {
                    // Everything not matched above ends here. Example: response and media both
                    // premium 1 with r_2.b 0 show the premium dialog.
                    DialogUtils.showPremiumDialog(owner.adapter.context);
                } }
            }
        }
    }
    @Override
 public void onError(@NotNull Throwable t) {
    }
    @Override
 public void onComplete() {
    }
}
