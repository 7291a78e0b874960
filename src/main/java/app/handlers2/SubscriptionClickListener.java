/*
 * Click handler with two roles chosen by type. Type 0 decides whether a SerieDetailsActivity may
 * play a Media from a History. It compares the media's premium flag, the watch-ads-to-unlock
 * setting and a value read through the auth manager, then starts the player, offers an
 * ad-or-subscribe dialog, or shows a subscription-required message. Any other type asks the server
 * to delete the current user from a HomeFragment2, unless the UserAuthInfo has the admin role.
 */
package app.handlers2;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import app.home.AccountDeleteObserver;
import app.home.HomeFragment2;
import app.payment2.DialogUtils;
import androidx.paging.PagedList;
import com.quavera.latinotv.util.Dialogs;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final Object host;
    public final Parcelable parcel;
    public final Object item;
    public final int type;

    public SubscriptionClickListener(Object host, Parcelable parcel, Object item, int type)
    {
        this.type = type;
        this.host = host;
        this.parcel = parcel;
        this.item = item;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.type)
        {
            case 0:
                int state = SerieDetailsActivity.STATE;
                SerieDetailsActivity activity = (SerieDetailsActivity) this.host;
                Media media = (Media) this.parcel;
                int premium = media.getPremium();
                History history = (History) this.item;

                // Premium media plays only when the auth-manager check equals 1, and only this
                // branch calls playerHelper.prepare before startPlayer.
                if (premium == 1 && com.applovin.impl.sdk.ad.r_2.b(activity.authManager) == 1)
                {
                    activity.playerHelper.prepare();
                    activity.startPlayer(history, media);
                }
                else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1
                        && com.applovin.impl.sdk.ad.r_2.b(activity.authManager) == 0)
                {
                    var openAd = new Dialog(activity);
                    openAd.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    openAd.setContentView(R.layout.dialog_subscribe);
                    openAd.setCancelable(false);
                    final WindowManager.LayoutParams lp = Dialogs.newLayoutParams(openAd.getWindow(), Color.TRANSPARENT);

                    lp.copyFrom(openAd.getWindow().getAttributes());
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    // The dialog offers three actions: go-pro, watch ads to play, and close. The
                    // watch-ads listener receives the history and media it needs to start
                    // playback.
                    openAd.findViewById(R.id.text_view_go_pro).setOnClickListener(new FacebookAdsManager(0, activity, openAd));
                    openAd.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(new RewardedAdClickListener2(activity, history, media, openAd, 0));
                    openAd.findViewById(R.id.bt_close).setOnClickListener(new SerieDismissListener(openAd, 0));
                    openAd.show();
                    openAd.getWindow().setAttributes(lp);
                }
                else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0)
                {
                    activity.startPlayer(history, media);
                }
                else if (com.applovin.impl.sdk.ad.r_2.b(activity.authManager) == 1 && media.getPremium() == 0)
                {
                    activity.startPlayer(history, media);
                }
                else
                {
                    DialogUtils.showSubscriptionRequired(activity);
                }
                return;
            default:
                androidx.paging.PagedList.Config tagHolder = HomeFragment2.defaults;
                HomeFragment2 fragment = (HomeFragment2) this.host;
                // An admin role only shows a toast and leaves the dialog open.
                if (((UserAuthInfo) this.parcel).getRole().equals("admin"))
                {
                    Toast.makeText(fragment.requireActivity(), "You cannot delete your own admin account !", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // The delete request runs on the io scheduler, and its result reaches
                    // AccountDeleteObserver on the main thread; the dialog is dismissed right away
                    // without waiting for the response.
                    fragment.authRepository.apiService.deleteUser().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new AccountDeleteObserver(fragment));
                    ((Dialog) this.item).dismiss();
                }
                return;
        }
    }
}
