/*
 * RxJava observer that turns the user-info response into the drawer and toolbar state of the home
 * fragment. On error it marks the user as logged out and hides the account views. On each result
 * it marks the user logged in, saves the user and fills in the name, email and avatar. For premium
 * users it also starts a subscription fetch whose observer depends on the user's payment type. It
 * then applies the verification flags from the feature settings and wires the premium, verify and
 * account buttons with the received info.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import animedetails.DetailActionListener;
import app.ads.ActionClickListener;
import app.ads2.DialogShowClickListener;
import app.details.LiveDataObserver;
import app.details.ResultObserver;
import app.payment2.ViewUtils;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.search.ObserverDispatcher;
import com.quavera.latinotv.util.GridItemImageView;

import org.jetbrains.annotations.NotNull;

public final class UserInfoObserver implements io.reactivex.rxjava3.core.Observer {
    public final HomeFragment2 fragment;

    public UserInfoObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull final Throwable error) {
        final HomeFragment2 frag = fragment;
        // Any failure, whatever its cause, is treated as logged out, and the drawer goes back to
        // showing only the login layout.
        frag.navState.loggedIn.setValue(Boolean.FALSE);
        frag.binding.toolbar.userBadge.setVisibility(View.GONE);
        frag.drawerHeaderBinding.subscribeButton.setVisibility(View.GONE);
        frag.drawerHeaderBinding.loginLayout.setVisibility(View.VISIBLE);
        frag.drawerHeaderBinding.userName.setVisibility(View.GONE);
        frag.drawerHeaderBinding.userEmail.setVisibility(View.GONE);
        frag.drawerHeaderBinding.userEmail.setVisibility(View.GONE);
        frag.drawerHeaderBinding.userDetails.setVisibility(View.GONE);
        frag.drawerHeaderBinding.userAvatar.setVisibility(View.GONE);
        frag.drawerHeaderBinding.userName.setText("");
        frag.drawerHeaderBinding.accountActions.setVisibility(View.GONE);
        frag.drawerHeaderBinding.accountLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onNext(final Object o) {
        final UserAuthInfo userInfo = (UserAuthInfo) o;
        final HomeFragment2 frag = fragment;
        frag.navState.loggedIn.setValue(Boolean.TRUE);
        frag.accountState.saveUser(userInfo);
        frag.drawerHeaderBinding.loginLayout.setVisibility(View.GONE);
        // A premium value of 1 hides the subscribe button, and any other value, such as 0 or 2,
        // shows it.
        frag.drawerHeaderBinding.subscribeButton.setVisibility(userInfo.getPremium() == 1 ? View.GONE : View.VISIBLE);
        if (userInfo.getPremium() == 1) {
            // A null or empty type takes the outer else branch, and a non-empty type other than
            // the two named ones takes the inner else. Each branch fetches and then observes the
            // matching subscription LiveData with the activity as owner.
            if (userInfo.getType() != null && !userInfo.getType().isEmpty()) {
                // The comparison uses equals, so case matters, and a type that differs only in
                // case goes to the inner else branch.
                if ("paypal".equals(userInfo.getType())) {
                    frag.loginViewModel.fetchSubscription();
                    // A new observer instance is registered on each result that takes this branch,
                    // and it is tied to the activity's lifecycle rather than the fragment's.
                    frag.loginViewModel.subscription.observe(frag.requireActivity(),
                            new com.paypal.pyplcheckout.ui.feature.addcard.view.customview.a_2(frag, 4));
                } else if ("stripe".equals(userInfo.getType())) {
                    // This type fetches both the customer and the subscription, and it observes
                    // stripeSubscription rather than subscription.
                    frag.loginViewModel.fetchStripeCustomer();
                    frag.loginViewModel.fetchStripeSubscription();
                    frag.loginViewModel.stripeSubscription.observe(frag.requireActivity(),
                            new ObserverDispatcher(frag, 3));
                } else {
                    frag.loginViewModel.fetchSubscription();
                    frag.loginViewModel.subscription.observe(frag.requireActivity(),
                            new LiveDataObserver(frag, 1));
                }
            } else {
                frag.loginViewModel.fetchSubscription();
                frag.loginViewModel.subscription.observe(frag.requireActivity(),
                        new ResultObserver(frag, 2));
            }
            frag.drawerHeaderBinding.premiumLayout.setVisibility(View.VISIBLE);
        }
        frag.accountState.saveUser(userInfo);
        frag.drawerHeaderBinding.loginLayout.setVisibility(View.GONE);
        frag.drawerHeaderBinding.userName.setVisibility(View.VISIBLE);
        frag.drawerHeaderBinding.userEmail.setVisibility(View.VISIBLE);
        frag.drawerHeaderBinding.userEmail.setVisibility(View.VISIBLE);
        frag.drawerHeaderBinding.userDetails.setVisibility(View.VISIBLE);
        frag.drawerHeaderBinding.accountActions.setVisibility(View.VISIBLE);
        frag.drawerHeaderBinding.userEmail.setText(userInfo.getEmail());
        // The selected profile's name and avatar are used only when the user has profiles and the
        // "main_account" preference is false, which is also the default when the preference is
        // unset. Otherwise the account's own name and avatar are shown.
        if (!userInfo.getProfiles().isEmpty() && !frag.sessionPreferences.getBoolean("main_account", false)) {
            frag.drawerHeaderBinding.userName.setText(frag.accountState.getProfile().getProfileName());
            FragmentActivity requireActivity = frag.requireActivity();
            GridItemImageView gridItemImageView = frag.drawerHeaderBinding.userAvatar;
            // The same avatar is loaded into both the drawer header and the toolbar.
            ViewUtils.loadImage(requireActivity,
                    frag.accountState.getProfile().getProfileAvatar(), gridItemImageView);
            ViewUtils.loadImage(frag.requireActivity(),
                    frag.accountState.getProfile().getProfileAvatar(), frag.binding.toolbar.userAvatar);
        } else {
            frag.drawerHeaderBinding.userName.setText(userInfo.getName());
            FragmentActivity requireActivity2 = frag.requireActivity();
            GridItemImageView gridItemImageView2 = frag.drawerHeaderBinding.userAvatar;
            ViewUtils.loadImage(requireActivity2, userInfo.getAvatar(), gridItemImageView2);
            ViewUtils.loadImage(frag.requireActivity(),
                    userInfo.getAvatar(), frag.binding.toolbar.userAvatar);
        }
        // A verified value of 1 picks the verified icon, and any other value shows the unverified
        // one.
        frag.drawerHeaderBinding.verifiedIcon.setImageResource(
                userInfo.getVerified() == 1 ? R.drawable.ic_verified_user :
                        R.drawable.ic_verified_user_unverified);
        frag.drawerHeaderBinding.verifyButton.setOnClickListener(
                new ActionClickListener(2, frag, userInfo));
        // The verify button shows only when both settings equal 1; for example, showVerifyButton 1
        // with emailVerification 0 hides it.
        if (frag.featureFlags.getSettings().getShowVerifyButton() == 1
                && frag.featureFlags.getSettings().getEmailVerification() == 1) {
            frag.drawerHeaderBinding.verifyButton.setVisibility(View.VISIBLE);
        } else {
            frag.drawerHeaderBinding.verifyButton.setVisibility(View.GONE);
        }
        // The verify dialog opens only when unverified users are not allowed, email verification
        // is on and this user's verified value is not 1. With allowUnverified set to 1, it never
        // opens here.
        if (frag.featureFlags.getSettings().getAllowUnverified() != 1 &&
                frag.featureFlags.getSettings().getEmailVerification() == 1 &&
                userInfo.getVerified() != 1) {
            frag.showEmailVerifyDialog();
        }
        // This check runs last and sets the final state. Premium 0 shows subscribe and hides the
        // premium layout, and any other value hides subscribe and shows the premium layout. A
        // value of 2, for example, shows the premium layout although the earlier block started no
        // subscription fetch.
        if (userInfo.getPremium() == 0) {
            frag.drawerHeaderBinding.subscribeButton.setVisibility(View.VISIBLE);
            frag.drawerHeaderBinding.premiumLayout.setVisibility(View.GONE);
        } else {
            frag.drawerHeaderBinding.subscribeButton.setVisibility(View.GONE);
            frag.drawerHeaderBinding.premiumLayout.setVisibility(View.VISIBLE);
        }
        // Both listeners capture this userInfo, so they act on this result's data until the next
        // result replaces them.
        frag.drawerHeaderBinding.premiumLayout.setOnClickListener(
                new DialogShowClickListener(frag, userInfo, 1));
        frag.drawerHeaderBinding.accountButton.setOnClickListener(
                new DetailActionListener(frag, userInfo, 2));
    }

    @Override
    public final void onSubscribe(@NotNull final io.reactivex.rxjava3.disposables.Disposable d) {
    }
}
