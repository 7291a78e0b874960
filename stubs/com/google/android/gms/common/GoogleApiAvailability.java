// Stand-in for Google Play services (com.google.android.gms.common.GoogleApiAvailability): tells
// whether Play services can be used. The Play services stand-ins (Cast, Tasks, ads) are present in
// this build, so the answer is SUCCESS.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    GoogleApiAvailability() {
    }

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /** ConnectionResult.SUCCESS, or another ConnectionResult code when Play services are unusable. */
    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
