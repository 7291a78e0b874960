package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

import android.view.View;

import java.util.List;

import app.home.HomeFragment2;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Merged consumer (app code the shrinker placed here): kind picks the body, owner is the captured
 * object.
 * <ul>
 *   <li>1: a loaded result goes into the MutableLiveData a screen observes (owner: the
 *   MutableLiveData), e.g. the player's movie detail.</li>
 *   <li>3: the stored notifications reach the home tab (owner: HomeFragment2): the toolbar badge
 *   shows their count, and hides when there are none; the notifications dialog lists them.</li>
 * </ul>
 */
public final class a_2 implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1: {
                @SuppressWarnings("unchecked")
                androidx.lifecycle.MutableLiveData<Object> liveData = (androidx.lifecycle.MutableLiveData<Object>) owner;
                if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                    liveData.setValue(value);
                } else {
                    liveData.postValue(value);
                }
                return;
            }
            case 3: {
                HomeFragment2 fragment = (HomeFragment2) owner;
                int count = value instanceof List ? ((List<?>) value).size() : 0;
                @SuppressWarnings("unchecked")
                List<com.quavera.latinotv.data.local.entity.Notification> stored =
                        (List<com.quavera.latinotv.data.local.entity.Notification>) value;
                fragment.contentBuilder.items = stored;
                fragment.contentBuilder.notifyDataSetChanged();
                if (count > 0) {
                    fragment.binding.toolbarLayout.badge.setText(String.valueOf(count));
                    fragment.binding.toolbarLayout.badge.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.toolbarLayout.badge.setVisibility(View.GONE);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
