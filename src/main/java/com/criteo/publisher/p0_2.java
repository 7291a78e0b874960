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
    public void accept(Object value) {
        publish(owner, value);
    }

    /**
     * Sets the value of the MutableLiveData liveData: at once on the main thread, else posted to
     * it. The merged classes that hand a loaded result to a screen (t00, m0_2, i0_2, …) call this.
     */
    @SuppressWarnings("unchecked")
    public static void publish(Object liveData, Object value) {
        MutableLiveData<Object> data = (MutableLiveData<Object>) liveData;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }
}
