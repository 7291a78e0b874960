package playlist;

import java.util.ArrayList;
import java.util.List;

import requests.MediaRequestBuilder;

/** The items the player plays one after the other. */
public class MediaPlaylist {

    /** The items in play order; never null. */
    public final List<MediaRequestBuilder> items = new ArrayList<>();

    public MediaPlaylist() {
    }

    public MediaPlaylist(List<MediaRequestBuilder> items) {
        if (items != null) {
            this.items.addAll(items);
        }
    }
}
