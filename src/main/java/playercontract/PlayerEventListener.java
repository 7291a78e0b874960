package playercontract;

import requests.MediaRequestBuilder;

/**
 * Hears when the player switches between ads and the item itself.
 */
public interface PlayerEventListener {

    void onAdStarted();

    void onContentStarted(MediaRequestBuilder media);
}
