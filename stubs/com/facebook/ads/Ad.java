// Stand-in for Facebook Audience Network (com.facebook.ads.Ad): an ad handed to listeners. No
// member is read.
package com.facebook.ads;

public interface Ad {
}
