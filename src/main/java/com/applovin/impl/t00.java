package com.applovin.impl;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Lambda: a loaded result goes into the MutableLiveData it captured (the player's stream links).
 * The payment-connector use in SettingsAccountObserver waits for PaymentClient.
 */
public final class t00 implements Consumer<Object> {
    public final Object owner;

    public t00(Object owner) {
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        MutableLiveData<Object> liveData = (MutableLiveData<Object>) owner;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
