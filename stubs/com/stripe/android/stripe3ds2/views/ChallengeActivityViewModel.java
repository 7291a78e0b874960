// Stand-in for Stripe Android SDK (3D Secure 2): ChallengeActivityViewModel, where a challenge
// screen's actions go. i carries every action sent (c() sends one); no issuer is reached in this
// build, so nothing answers them. The one-letter names are the SDK's hidden ones.
package com.stripe.android.stripe3ds2.views;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.stripe.android.stripe3ds2.transaction.ChallengeAction;

public class ChallengeActivityViewModel extends ViewModel {

    /** The actions sent, latest last. */
    public final MutableLiveData<ChallengeAction> i = new MutableLiveData<>();

    /** Sends an action. */
    public void c(ChallengeAction action) {
        i.postValue(action);
    }
}
