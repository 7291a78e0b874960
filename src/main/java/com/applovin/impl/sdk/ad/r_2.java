package com.applovin.impl.sdk.ad;

import settings.SessionStore;

/** Outline helper behind every ad/premium gate: the signed-in user's premium flag. */
public final class r_2 {
    private r_2() {
    }

    /** 1 when the signed-in user is premium, 0 otherwise (also when signed out). */
    public static int b(SessionStore store) {
        return store.getSession().getPremium();
    }
}
