// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdError): the error handed to a
// full-screen callback. No member is read.
package com.google.android.gms.ads;

public class AdError {
}
