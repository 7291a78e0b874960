// Stand-in for Google Mobile Ads (com.google.android.gms.ads.LoadAdError): the error handed to a
// failed load. Loads never fail here, so none is made; no member is read.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
}
