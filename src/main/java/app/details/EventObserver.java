/*
 * LiveData observer that routes each new value to a different target depending on kind. Paged
 * lists go to the favourites helper adapter (kind 0) or to the player's episode list (kind 4).
 * Kinds 1 to 3 pass the target and value to static methods of their PayPal UI classes. Any other
 * kind ends the session on a HomeFragment2: it shows a notice, starts SplashActivity and finishes
 * the activity.
 */
package app.details;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import alerts.MessageDialog;

import app.home.HomeFragment2;
import app.payment2.SpacingDecoration;
import app.payment2.ViewUtils;
import app.player.ui.PlayerActivityBase;

import androidx.paging.PagedList;

import com.applovin.impl.y40;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.player.activities.SeasonDetailsSubscriber;
import com.quavera.latinotv.ui.splash.SplashActivity;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;
import com.paypal.pyplcheckout.ui.feature.auth.viewmodel.AuthViewModel;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;

public final class EventObserver implements Observer {
    public final int kind;
    public final Object target;

    public EventObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        Object target = this.target;
        // The cast types of target and obj depend on kind, so each registration must pair them;
        // for example, new EventObserver(listSubscriber, 0) in ListSubscriber expects PagedList
        // values.
        switch (kind) {
            case 0:
                PagedList item = (PagedList) obj;
                ListSubscriber d = (ListSubscriber) target;
                // The list lands in the fragment's helper, which ListSubscriber has already set as
                // the adapter of the list view.
                d.owner.helper.submitList(item);
                return;
            case 1:
                WebViewFragment.q((WebViewFragment) target, (Boolean) obj);
                return;
            case 2:
                PayPalContinueButton.g((PayPalContinueButton) target, (AuthViewModel.TokenToCodeTransferState) obj);
                return;
            case 3:
                HomeFragment.s((HomeFragment) target, (Boolean) obj);
                return;
            case 4:
                PagedList logTagHolder = (PagedList) obj;
                SeasonDetailsSubscriber subscriber = (SeasonDetailsSubscriber) target;
                // A null list skips layout setup and submission, but the adapter is still attached
                // below.
                if (logTagHolder != null) {
                    PlayerActivityBase playerActivityBase = subscriber.parent.outer.host.player;
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverse is false, so
                    // episodes scroll sideways in order.
                    playerActivityBase.binding.episodesList.setLayoutManager(new LinearLayoutManager(playerActivityBase, 0, false));
                    PlayerActivityBase decoratedPlayer = subscriber.parent.outer.host.player;
                    decoratedPlayer.binding.episodesList.addItemDecoration(new SpacingDecoration(1, ViewUtils.dpToPx(decoratedPlayer, 0)));
                    subscriber.parent.outer.host.player.episodeAdapter.submitList(logTagHolder);
                }
                EasyPlexMainPlayer easyPlexMainPlayer = subscriber.parent.outer.host.player;
                easyPlexMainPlayer.binding.episodesList.setAdapter(easyPlexMainPlayer.episodeAdapter);
                return;
            default:
                // The UserAuthInfo value itself is never read; any emission starts the ending
                // flow.
                UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
                Fragment fragment = (HomeFragment2) target;
                // API level 25 alone gets a MessageDialog; every other level gets a short Toast
                // with the same text.
                if (Build.VERSION.SDK_INT == 25) {
                    MessageDialog customDialog = MessageDialog.create(fragment.requireActivity(), "You Subscription has ended !");
                    customDialog.setListener(new y40());
                    customDialog.show();
                } else {
                    Toast.makeText(fragment.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }
                // The splash screen is started and then the host activity is finished, so the user
                // leaves this screen.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
        }
    }
}
