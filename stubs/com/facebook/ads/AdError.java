// Stand-in for Facebook Audience Network (com.facebook.ads.AdError): a load or show error. Loads
// never fail here, so none is made; no member is read.
package com.facebook.ads;

public class AdError {
}
