// Stand-in for Amazon APS (com.amazon.device.ads.DTBAdVideoListener): the listener of an Amazon
// video ad. The SDK is not in this build, so no video ad plays and none is ever told anything; the
// type only lets the merged class that takes one (y_2) compile.
package com.amazon.device.ads;

public interface DTBAdVideoListener {
}
