// Stand-in for the BidMachine ad SDK (io.bidmachine.Executable): a step the SDK runs with one
// value. The SDK is not in this build, so nothing runs one.
package io.bidmachine;

public interface Executable<T> {

    void execute(T value);
}
