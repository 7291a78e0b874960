/*
 * Receives a media-detail result and decides what it leads to. onNext looks at the first episode
 * of the first season: a disabled stream shows a toast, and an empty video list shows the
 * no-stream dialog. Otherwise the premium flag, the watch-ads-to-unlock setting and the value of
 * r_2.b on the activity choose among three outcomes: playing through
 * MediaDetailsFragment.playMedia, a watch-to-unlock dialog, or the premium dialog. The other
 * observer callbacks are empty, so a failed request shows nothing.
 */
package app.ads;

import android.app.Dialog;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import app.settings.listeners.ActionClickListener;
import com.quavera.latinotv.util.Dialogs;
import io.reactivex.rxjava3.disposables.Disposable;
import episodes.Episode;
import observers.ResultObserver;
import app.payment2.DialogUtils;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import app.ads2.DismissDialogListener;

import org.jetbrains.annotations.NotNull;

public final class MediaSubscriber2 implements ResultObserver {

    public final MediaDetailsFragment.Holder holder;

    public MediaSubscriber2(MediaDetailsFragment.Holder holder) {
        this.holder = holder;
    }

    @Override

    public void onNext (@NotNull Object obj) {
        // The result must be a Media with at least one season holding at least one episode, or the
        // cast or a get(0) throws.
        Media media = (Media) obj;

        if (((Episode)media.getSeasons().get(0).getEpisodes().get(0)).getEnableStream() != 1) {
            Toast.makeText(holder.outer().context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else if( ((Episode)media.getSeasons().get(0).getEpisodes().get(0)).getVideos().isEmpty() ){
            DialogUtils.showAboutNoStreamDialog(holder.outer().context);
        }

        else {

            // Branches are tried in order. For example, premium 1 with r_2.b giving 1 prepares
            // playbackHelper and plays, while premium 1 with r_2.b giving 0 fails every later test
            // and reaches the premium dialog.
            if  (media.getPremium() ==1 && com.applovin.impl.sdk.ad.r_2.b(holder.outer().activity) == 1 ) {
                holder.outer().playbackHelper.prepare();
                  MediaDetailsFragment.playMedia(holder.outer(),media);
            }

            else if (holder.outer().appSettings.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && com.applovin.impl.sdk.ad.r_2.b(holder.outer().activity) == 0) {
                // The unlock dialog appears for non-premium media only when unlock-by-ads is 1 and
                // r_2.b gives 0.
                Dialog unlockDialog = new Dialog(holder.outer().context);

                WindowManager.LayoutParams wlp = Dialogs.newLayoutParams(Dialogs.setUp(unlockDialog, 1, R.layout.watch_to_unlock, false), Color.TRANSPARENT);
                com.applovin.impl.sdk.ad.v_2.a(unlockDialog, wlp);

                wlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                unlockDialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.b_2(holder,media,unlockDialog, 1)); //occurs when user clicks on watch ads button present in dialog

                unlockDialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(1, holder,unlockDialog)); //occurs when user clicks on go pro button present in dialog

                unlockDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(unlockDialog, 3)); //occurs when user clicks on close button present in dialog

                unlockDialog.show();
                // The params are applied after show(), so the wrap-content size set above reaches
                // the shown window.
                unlockDialog.getWindow().setAttributes(wlp);
            } else if(holder.outer().appSettings.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0 ) {
                  // Premium 0 plays straight away when unlock-by-ads is 0.
                  MediaDetailsFragment.playMedia(holder.outer(),media);
            } else if( com.applovin.impl.sdk.ad.r_2.b(holder.outer().activity) ==1 && media.getPremium() == 0 ){
                // Premium 0 also plays when r_2.b gives 1, whatever the unlock setting.
                MediaDetailsFragment.playMedia(holder.outer(),media);
            }
            else {
                DialogUtils.showPremiumDialog(holder.outer().context);
            }
        }
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onError( @NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
