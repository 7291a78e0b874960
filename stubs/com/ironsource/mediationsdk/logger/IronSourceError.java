// Stand-in for IronSource LevelPlay 7 (com.ironsource.mediationsdk.logger.IronSourceError): the
// error a failed load or show reports; loads and shows never fail in this build.
package com.ironsource.mediationsdk.logger;

public final class IronSourceError {
}
