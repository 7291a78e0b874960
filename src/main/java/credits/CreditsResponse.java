package credits;

import com.quavera.latinotv.data.model.credits.Cast;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of TMDB movie/{id}/credits and tv/{id}/credits (cast) and of person/{id}/external_ids (the
 * person's ids on other sites, read on the cast details screen as getTwitter() and
 * getInstagram()/getInstagramUsername()).
 */
public class CreditsResponse {

    private Integer id;

    private List<Cast> cast = new ArrayList<>();

    private String imdbId;

    private String facebookId;

    /** Twitter user name. */
    private String twitterId;

    /** Instagram user name. */
    private String instagramId;

    public CreditsResponse() {
    }

    public Integer getId() {
        return id;
    }

    public List<Cast> getCast() {
        return cast != null ? cast : new ArrayList<>();
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getTwitterId() {
        return twitterId;
    }

    public String getTwitter() {
        return twitterId;
    }

    public String getInstagramId() {
        return instagramId;
    }

    public String getInstagram() {
        return instagramId;
    }

    public String getInstagramUsername() {
        return instagramId;
    }
}
