package com.applovin.impl;


import androidx.lifecycle.MutableLiveData;

import app.paymentclient.PaymentClient;
import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * Lambda: a loaded result goes into the MutableLiveData it captured (the player's stream links).
 * As the billing connection listener of the settings account section (owner: its
 * SettingsAccountObserver) it only records how the connection ended: without a billing service
 * no purchase is read, and the account shows what the server says.
 */
public final class t00 implements Consumer<Object>, PaymentClient.ConnectionListener {
    public final Object owner;

    public t00(Object owner) {
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        com.criteo.publisher.p0_2.publish(owner, value);
    }

    @Override
    public void onConnectionResult(int resultCode) {
        if (resultCode != PaymentClient.OK) {
            Timber.w("Billing connection of %s ended with %d: no purchase read",
                    owner.getClass().getSimpleName(), resultCode);
        }
    }
}
