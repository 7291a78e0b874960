// Stand-in for Stripe Android SDK (3D Secure 2): the challenge screen (shrinker name c_2), whose
// buttons the app's merged click listeners (app.player.ui) handle: r() is the screen's view model
// and n() the action its submit button sends. No issuer challenge runs in this build, so the only
// action is to cancel (the payment ends cancelled).
package com.stripe.android.stripe3ds2.views;

import androidx.fragment.app.Fragment;

import com.stripe.android.stripe3ds2.transaction.ChallengeAction;

public class c_2 extends Fragment {

    private final ChallengeActivityViewModel viewModel = new ChallengeActivityViewModel();

    public c_2() {
    }

    public ChallengeActivityViewModel r() {
        return viewModel;
    }

    public ChallengeAction n() {
        return ChallengeAction.Cancel.b;
    }
}
