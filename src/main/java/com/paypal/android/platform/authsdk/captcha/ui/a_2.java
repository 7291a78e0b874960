package com.paypal.android.platform.authsdk.captcha.ui;

import androidx.lifecycle.Observer;

import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.settings.SettingsActivity;

import app.settings.listeners.SettingsAccountObserver;

/**
 * Merged LiveData observer: kind picks the body, owner is the captured object.
 * <ul>
 *   <li>2: the account read again after its subscription expired (SettingsActivity's
 *   refreshResult) fills the settings account section anew, as the first read did.</li>
 * </ul>
 */
public final class a_2 implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2:
                new SettingsAccountObserver((SettingsActivity) owner).onSuccess((UserAuthInfo) value);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
