// Stand-in for Amazon APS (com.amazon.aps.ads.model.ApsInitConfig): the start-up settings; the app
// never starts the SDK, so it holds none.
package com.amazon.aps.ads.model;

public final class ApsInitConfig {
}
