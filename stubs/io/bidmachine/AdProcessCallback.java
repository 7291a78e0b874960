// Stand-in for the BidMachine ad SDK (io.bidmachine.AdProcessCallback): told when an ad's
// process is closed. The SDK is not in this build, so no ad process reports to it.
package io.bidmachine;

public interface AdProcessCallback {

    void processClosed();
}
