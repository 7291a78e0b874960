/*
 * Fills the settings screen's account area from the result of a user-info request. On error it
 * marks the user logged out and shows the login panel. On success it shows role, plan, name,
 * avatar and email, records premium status in preferences, and shows either subscription
 * management or the upgrade panel. When payments are enabled and the payment token reads "null",
 * success stops right after setting the role.
 */
package app.settings.listeners;

import android.view.View;

import com.applovin.impl.t00;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.settings.SettingsActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import payments.PaymentHelper;
import app.payment2.ViewUtils;
import app.paymentclient.PaymentClient;

import app.logging.LogFacade;

import io.reactivex.rxjava3.disposables.Disposable;
import observers.ResultObserver;

import org.jetbrains.annotations.NotNull;

public final class SettingsAccountObserver implements ResultObserver<UserAuthInfo> {
    public final SettingsActivity activity;

    public SettingsAccountObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onError(@NotNull Throwable throwable) {

        SettingsActivity activity = this.activity;
        // The logged-in flag is cleared, and of the account elements only the login panel is left
        // visible.
        activity.authViewModel.loggedIn.set(Boolean.FALSE);
        activity.binding.userName.setVisibility(View.GONE);
        activity.binding.userEmail.setVisibility(View.GONE);
        activity.binding.userAvatar.setVisibility(View.GONE);
        activity.binding.loginPanel.setVisibility(View.VISIBLE);


    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess(UserAuthInfo userAuthInfo) {
        SettingsActivity activity = this.activity;
        activity.binding.userRole.setText(userAuthInfo.getRole());
        // Payment status 1 gates the payment client; any other value goes straight to the account
        // display.
        if (activity.remoteConfig.getSettings().getPaymentStatus() == 1) {
            PaymentHelper.fetchToken(activity);
            // The token is compared with the literal text "null", not a null reference; a match
            // returns before loggedIn is set or any panel changes.
            if (PaymentHelper.fetchToken(activity).equals("null")) {
                return;
            }
            // The connector is given a callback built around this observer.
            new PaymentClient.Connector(activity.getApplicationContext()).connect(new t00(this));
        }


        activity.authViewModel.loggedIn.set(Boolean.TRUE);
        activity.binding.planName.setVisibility(View.VISIBLE);
        // Premium 1 shows the plan's name and applies premium status to the activity; other values
        // show the localized free label.
        if (userAuthInfo.getPremium() == 1) {
            activity.binding.planName.setText(userAuthInfo.getPlanName());
            SettingsActivity.applyPremiumStatus(activity, userAuthInfo, false);

        } else {
            activity.binding.planName.setText(activity.getString(R.string.free));
        }
        activity.binding.userName.setVisibility(View.VISIBLE);
        activity.binding.userEmail.setVisibility(View.VISIBLE);
        activity.binding.userAvatar.setVisibility(View.VISIBLE);
        // A non-empty profile list shows the active profile from accountState unless the
        // main_account preference is true; otherwise the account's own name and avatar are used.
        if (!userAuthInfo.getProfiles().isEmpty() && !activity.preferences.getBoolean("main_account", false)) {
            activity.binding.userName.setText(activity.accountState.getProfile().getName());
            ViewUtils.loadCircleImage(activity.getApplicationContext(), activity.accountState.getProfile().getAvatar(), activity.binding.userAvatar);
        } else {
            activity.binding.userName.setText(userAuthInfo.getName());
            ViewUtils.loadCircleImage(activity.getApplicationContext(), userAuthInfo.getAvatar(), activity.binding.userAvatar);

        }
        activity.binding.userEmail.setText(userAuthInfo.getEmail());
        activity.binding.loginPanel.setVisibility(View.GONE);
        if (userAuthInfo.getPremium() == 1) {
            // Premium state is stored under the key premuim as 1 or 0; apply() writes it
            // asynchronously.
            activity.editor.putInt("premuim", 1).apply();
            activity.binding.expiryDate.setVisibility(View.VISIBLE);
            // A null or blank expiry date clears the label; otherwise it is parsed and formatted
            // with the same yyyy-MM-dd pattern, and since parse reads from the start, text after
            // the date part is dropped.
            if (!(userAuthInfo.getExpiryDate() == null || userAuthInfo.getExpiryDate().trim().isEmpty())) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    activity.binding.expiryDate.setText("Valid until : " + simpleDateFormat.format(simpleDateFormat.parse(userAuthInfo.getExpiryDate())));
                } catch (ParseException e) {
                    LogFacade.logger.error("%s", new Object[]{Arrays.toString(e.getStackTrace())});
                }
            } else {
                activity.binding.expiryDate.setText("");
            }
            activity.binding.upgradePanel.setVisibility(View.GONE);
            activity.binding.manageSubscription.setVisibility(View.VISIBLE);
            // The manage button gets a listener built with mode 0, this observer and the user
            // info.
            activity.binding.manageSubscription.setOnClickListener(new MultiActionClickListener(0, this, userAuthInfo));
            return;
        }
        // The free path shows the upgrade panel but leaves expiryDate and manageSubscription
        // visibility as they were.
        activity.editor.putInt("premuim", 0).apply();
        activity.binding.upgradePanel.setVisibility(View.VISIBLE);
    }
}
