// Stand-in for Amazon APS (com.amazon.aps.ads.model.ApsInitializationStatus): how start-up ended;
// the app never starts the SDK, so it holds nothing.
package com.amazon.aps.ads.model;

public final class ApsInitializationStatus {
}
