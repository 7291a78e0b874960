package episodes;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of media/{type}/{code}: the latest episodes, oldest page first. data is never null.
 */
public class MediaPage {

    private Integer currentPage;

    private Integer lastPage;

    private List<LatestEpisodes> data = new ArrayList<>();

    public MediaPage() {
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public List<LatestEpisodes> getData() {
        return data != null ? data : new ArrayList<>();
    }
}
