// Stand-in for Appodeal 3 (com.appodeal.ads.initializing.ApdInitializationError): a start-up
// error; start-up never fails in this build.
package com.appodeal.ads.initializing;

public final class ApdInitializationError {
}
