/*
 * Receives a Media result for an embed item and decides what the tap leads to. A media needs
 * status 1 and a non-empty stream list. Then the ad-required flag, the configured ad-unlock mode
 * and the value r_2.b returns for the adapter's app config choose between playing at once, the
 * watch-to-unlock dialog and the premium dialog. Errors and empty streams show the no-stream
 * dialog; any other status shows a toast.
 */
package app.ads;

import android.app.Dialog;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;

import com.quavera.latinotv.util.Dialogs;
import settings.AppSettings;
import io.reactivex.rxjava3.disposables.Disposable;
import app.handlers2.PlayerDetailsDismissListener;
import observers.ResultObserver;
import app.payment2.DialogUtils;
import org.jetbrains.annotations.NotNull;

public final class MediaSubscriber implements ResultObserver {
    public final EmbedMoviesAdapter.EmbedViewHolder parent;

    public MediaSubscriber(EmbedMoviesAdapter.EmbedViewHolder parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        DialogUtils.showAboutNoStreamDialog(this.parent.host.context);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onResult(Object _media) {
        Media media = (Media) _media;
        if (media.getStatus()  == 1) {
            if (!media.getStreams().isEmpty()) {
                EmbedMoviesAdapter.EmbedViewHolder handler = this.parent;
                // First case: ad-required is 1 and r_2.b gives 1; the remote config is refreshed
                // before playMedia runs.
                if (media.getAdRequired() == 1 && com.applovin.impl.sdk.ad.r_2.b(handler.host.appConfig) == 1) {

                    EmbedMoviesAdapter fragment = handler.host;
                    fragment.remoteConfig.refresh();
                    EmbedMoviesAdapter.playMedia(fragment, media);
                } else {
                    EmbedMoviesAdapter fragment = handler.host;
                    AppSettings cfg = fragment.sessionManager;
                    int show = cfg.getConfig().getAdUnlockMode();
                    // Dialog case: unlock mode 1, ad-required not 1 and r_2.b giving 0. Example:
                    // mode 1, adRequired 0, r_2.b 0 opens the dialog; mode 1, adRequired 0, r_2.b
                    // 1 skips it and plays through the third branch.
                    if (show == 1 && media.getAdRequired() != 1 && com.applovin.impl.sdk.ad.r_2.b(fragment.appConfig) == 0) {

                        Dialog dialog = new Dialog(fragment.context);
                        WindowManager.LayoutParams p = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE,
                                R.layout.watch_to_unlock, false), Color.TRANSPARENT);
                        // Copies the window's current attributes into p, then forces wrap-content
                        // width and height.
                        p.copyFrom(dialog.getWindow().getAttributes());
                        p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                        // Watch-ad starts the network flow in AdChoiceClickListener, go-pro uses
                        // ActionClickListener kind 0, and close dismisses through
                        // PlayerDetailsDismissListener kind 2.
                        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdChoiceClickListener(handler, media, dialog));
                        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(0, handler, dialog));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new PlayerDetailsDismissListener(dialog, 2));
                        dialog.show();
                        // The attributes are applied after show(), once the dialog window is
                        // showing.
                        dialog.getWindow().setAttributes(p);
                    } else if (fragment.sessionManager.getConfig().getAdUnlockMode() == 0 && media.getAdRequired() == 0) {
                        EmbedMoviesAdapter.playMedia(fragment, media);
                    } else if (com.applovin.impl.sdk.ad.r_2.b(fragment.appConfig) == 1 && media.getAdRequired() == 0) {

                        EmbedMoviesAdapter.playMedia(fragment, media);
                    } else {
                        // Reached by any remaining combination, e.g. adRequired 1 with r_2.b
                        // giving 0.
                        DialogUtils.showPremiumDialog(fragment.context);
                    }
                }
            } else {
                DialogUtils.showAboutNoStreamDialog(this.parent.host.context);
            }
        } else {
            Toast.makeText(this.parent.host.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        }
    }
}
