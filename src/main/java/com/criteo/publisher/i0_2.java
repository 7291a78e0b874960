package com.criteo.publisher;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Merged lambda class: kind picks the body, owner is the captured object.
 * <ul>
 *   <li>1: a loaded result (the player's genre list) goes into the MutableLiveData owner.</li>
 *   <li>4 (DeviceAuthObserver, device info callback): not written yet, DeviceInfo is missing.</li>
 * </ul>
 */
public final class i0_2 implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public i0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 1:
                MutableLiveData<Object> liveData = (MutableLiveData<Object>) owner;
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    liveData.setValue(value);
                } else {
                    liveData.postValue(value);
                }
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
