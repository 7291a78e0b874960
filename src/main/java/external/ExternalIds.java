package external;

/**
 * Reply of TMDB tv/{id}/external_ids: the ids of a series on other sites.
 */
public class ExternalIds {

    private Integer id;

    private String imdbId;

    private Integer tvdbId;

    public ExternalIds() {
    }

    public Integer getId() {
        return id;
    }

    public String getImdbId() {
        return imdbId;
    }

    public Integer getTvdbId() {
        return tvdbId;
    }
}
