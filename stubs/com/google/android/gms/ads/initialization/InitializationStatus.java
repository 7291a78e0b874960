// Stand-in for Google Mobile Ads (com.google.android.gms.ads.initialization.InitializationStatus):
// the state handed to the start-up listener. No member is read.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
