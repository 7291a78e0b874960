// Stand-in for Firebase A/B Testing (com.google.firebase.abt.component.AbtRegistrar): a is the
// registrar's component factory, which app.sdk.SdkBridge forwards to. A/B testing is not in this
// build, so no component is made and a gives null.
package com.google.firebase.abt.component;

import com.google.firebase.components.ComponentContainer;

public final class AbtRegistrar {

    private AbtRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        return null;
    }
}
