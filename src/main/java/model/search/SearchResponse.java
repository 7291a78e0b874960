/*
 * Gson model for a search reply whose "search" array fills the media list, which stays null when
 * the key is absent.
 */
package model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

public final class SearchResponse {

    @SerializedName("search")
    @Expose
    private List<Media> mediaList = null;

    public final List<Media> getMediaList() {
        return mediaList;
    }
}
