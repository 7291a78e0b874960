// Stand-in for AppLovin MAX (com.applovin.mediation.MaxAd): an ad handed to listeners. No member
// is read.
package com.applovin.mediation;

public interface MaxAd {
}
