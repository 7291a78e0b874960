// Stand-in for AppLovin MAX (com.applovin.sdk.AppLovinSdkConfiguration): the configuration handed
// to the start-up listener. No member is read.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
