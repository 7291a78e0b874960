package com.criteo.publisher;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Lambda: a loaded result goes into the MutableLiveData it captured (the player's subtitle streams).
 */
public final class p0_2 implements Consumer<Object> {
    public final Object owner;

    public p0_2(Object owner) {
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
