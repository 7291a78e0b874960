package app.model;

import com.quavera.latinotv.data.local.entity.Media;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of a media listing (genre, network, language, collection, filmography, user list and
 * the by-views/year/rating/latest routes). The paging sources read the page under four names:
 * getData(), getItems(), getMedia(), getResults(). The list is never null.
 */
public class MediaListResponse {

    private Integer currentPage;

    private Integer lastPage;

    private List<Media> data = new ArrayList<>();

    public MediaListResponse() {
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public List<Media> getData() {
        return data != null ? data : new ArrayList<>();
    }

    public List<Media> getItems() {
        return data != null ? data : new ArrayList<>();
    }

    public List<Media> getMedia() {
        return data != null ? data : new ArrayList<>();
    }

    public List<Media> getResults() {
        return data != null ? data : new ArrayList<>();
    }
}
