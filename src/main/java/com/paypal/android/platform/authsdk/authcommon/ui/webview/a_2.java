/*
 * Routes LiveData updates to one of several screens: each instance keeps a target object in c and
 * a branch selector in b. onChanged casts both the target and the emitted value according to b
 * before acting. Branches 0 and 1 hand off to static helpers. The other branches react to a
 * payment result, an account status and a paged subtitle list, and any other value of b handles a
 * password reset result. The int passed to the constructor must match the type of the target
 * passed with it, or the first update throws ClassCastException.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.AccountStatus;
import app.network.Resource;
import app.payment2.DialogUtils;
import app.payment2.SpacingDecoration;
import app.payment2.ViewUtils;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import androidx.paging.PagedList;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.login.PasswordForget;
import com.quavera.latinotv.ui.payment.Payment;
import com.quavera.latinotv.ui.player.activities.GenreDetailsSubscriber;
import com.quavera.latinotv.ui.settings.SettingsActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel.UserAgreementTextState;

import com.quavera.latinotv.util.Dialogs;
import ui.auth.MultiActionClickListener;
import ui.auth.NavigationClickListener;

public final class a_2 implements Observer {

    /**
     * Target that receives the update; its runtime type must agree with the branch chosen by b.
     */
    public final Object c;
    /**
     * Fixed at construction; 0 to 4 pick explicit cases and every other value, such as 5 or -1,
     * falls to the password reset branch.
     */
    public final int b;

    public a_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Object obj2 = this.c;
        switch (this.b) {
            case 0:
                WebViewFragment.o((WebViewFragment) obj2, (Boolean) obj);
                return;
            case 1:
                PayPalContinueButton.c((PayPalContinueButton) obj2, (UserAgreementTextState) obj);
                return;
            case 2:
                Resource resource = (Resource) obj;
                int paymentFlag = Payment.PAYMENT_FLAG;
                Payment payment = (Payment) obj2;
                payment.getClass();
                // Only SUCCESS counts as a completed payment; any other status takes the error
                // branch.
                if (resource.status == Resource.ResourceStatus.SUCCESS) {
                    // Hiding the form as well as the loader leaves no way back into the payment
                    // screen once payment succeeded.
                    payment.binding.paymentLayout.setVisibility(View.GONE);
                    payment.binding.loader.setVisibility(View.GONE);

                    final Dialog successDialog = new Dialog(payment);
                    successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    successDialog.setContentView(R.layout.dialog_success_payment);
                    // Not cancelable, so back presses and outside taps do not dismiss it and the
                    // start watching button is the way out.
                    successDialog.setCancelable(false);

                    WindowManager.LayoutParams successParams = Dialogs.newLayoutParams(successDialog.getWindow(), Color.TRANSPARENT);
                    // copyFrom overwrites these params with the window's current attributes, so
                    // only the width and height set below differ from what the dialog already has.
                    successParams.copyFrom(successDialog.getWindow().getAttributes());
                    successParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    successParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    successDialog.findViewById(R.id.btn_start_watching).setOnClickListener(new MultiActionClickListener(payment,3));

                    // show comes before setAttributes, so the wrap-content size replaces whatever
                    // size the window had when it was first shown.
                    successDialog.show();
                    successDialog.getWindow().setAttributes(successParams);
                } else {
                    // On failure the form is shown again so the user can retry, and the loader is
                    // hidden before the error dialog appears.
                    payment.binding.paymentLayout.setVisibility(View.VISIBLE);
                    payment.binding.loader.setVisibility(View.GONE);
                    DialogUtils.showErrorPaymentDialog(payment);
                }
                return;
            case 3:
                AccountStatus accountStatus = (AccountStatus) obj;
                int settingsFlag = SettingsActivity.SETTINGS_FLAG;
                SettingsActivity settingsActivity = (SettingsActivity) obj2;
                settingsActivity.getClass();
                // Only an "expired" status triggers a refresh, and any other status leaves the
                // screen untouched. The new observer on refreshResult uses the activity as
                // lifecycle owner, so LiveData removes it when the activity is destroyed.
                if (accountStatus.getStatus().equals("expired")) {
                    settingsActivity.viewModel.refresh();
                    settingsActivity.viewModel.refreshResult.observe(settingsActivity, new com.paypal.android.platform.authsdk.captcha.ui.a_2(settingsActivity, 2));
                    return;
                }
                return;
            case 4:
                PagedList items = (PagedList) obj;
                EasyPlexMainPlayer player = ((GenreDetailsSubscriber) obj2).parent.host.player;
                // A null list skips the layout manager, decoration and submission, but the adapter
                // is still attached below, so the list shows whatever the adapter already holds.
                if (items != null) {
                    player.binding.subtitlesRecyclerView.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
                    player.binding.subtitlesRecyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils.dpToPx(player, 0)));
                    player.subtitleAdapter.submitList(items);
                }
                player.binding.subtitlesRecyclerView.setAdapter(player.subtitleAdapter);
                return;
            default:
                Resource resource2 = (Resource) obj;
                int forgetFlag = PasswordForget.FORGET_FLAG;
                PasswordForget passwordForget = (PasswordForget) obj2;
                passwordForget.getClass();
                // Unlike the payment branch, success here leaves the loader and form as they are
                // and only opens the dialog.
                if (resource2.status == Resource.ResourceStatus.SUCCESS) {
                    final Dialog passwordReset = new Dialog(passwordForget);
                    passwordReset.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    passwordReset.setContentView(R.layout.dialog_password_updated);
                    // Cancelable, unlike the payment dialog, so back or an outside tap also closes
                    // it besides its two buttons.
                    passwordReset.setCancelable(true);

                    WindowManager.LayoutParams resetParams = Dialogs.newLayoutParams(passwordReset.getWindow(), Color.TRANSPARENT);
                    resetParams.copyFrom(passwordReset.getWindow().getAttributes());
                    resetParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    resetParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    passwordReset.findViewById(R.id.bt_getcode).setOnClickListener(new MultiActionClickListener(passwordForget,7));
                    passwordReset.findViewById(R.id.bt_close).setOnClickListener(new NavigationClickListener(passwordForget,3));

                    passwordReset.show();
                    passwordReset.getWindow().setAttributes(resetParams);
                } else {
                    passwordForget.binding.loader.setVisibility(View.GONE);
                    passwordForget.binding.formContainer.setVisibility(View.VISIBLE);
                    DialogUtils.showErrorLoginDialog(passwordForget);
                }
                return;
        }
    }
}
