/*
 * Holds one decoded reply of the content routes as lists and ordered maps, each of which starts
 * out empty. Every getter returns its field, or a new empty collection when that field is null, so
 * screens can iterate without null checks. Some fields are read through several getters that
 * return the same instance. The class declares no setters, and writes made through a returned
 * field collection stay in this object.
 */
package downloads;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.collections.MediaCollection;
import com.quavera.latinotv.data.model.credits.Cast;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.data.model.featureds.Featured;
import com.quavera.latinotv.data.model.languages.Languages;
import com.quavera.latinotv.data.model.networks.Network;
import com.quavera.latinotv.data.model.plans.Plan;
import com.quavera.latinotv.data.model.upcoming.Upcoming;
import comments.Comment;
import episodes.Episode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The general reply of the content routes: the home feed (media/mobile), related titles, suggested
 * content, comments, plans, upcoming titles, a season's episodes and a single episode. Each route
 * fills the lists it has; every other list is empty, never null. The episode routes fill episodes
 * (also read as getGroups()); the related/suggested routes fill items (also
 * getData()/getMediaList()); the home feed fills the rows.
 */
public class DownloadTrack {

    /** Episodes of a season, or the single episode of an episode route. */
    private List<Episode> episodes = new ArrayList<>();

    /** Related or suggested titles. */
    private List<Media> items = new ArrayList<>();

    /**
     * Comments of a title; empty unless the comment route filled it.
     */
    private List<Comment> comments = new ArrayList<>();

    /** Subscription plans (plans/plans). */
    private List<Plan> plans = new ArrayList<>();

    /**
     * Upcoming titles of the upcoming route.
     */
    private List<Upcoming> upcoming = new ArrayList<>();

    /** Home carousel. */
    private List<Featured> featured = new ArrayList<>();

    /**
     * Latest episodes of the home feed; this list is separate from recentEpisodes, and each of the
     * two is read only by its own getter.
     */
    private List<LatestEpisodes> latestEpisodes = new ArrayList<>();

    /**
     * Recent episodes, held apart from latestEpisodes even though the element type is the same.
     */
    private List<LatestEpisodes> recentEpisodes = new ArrayList<>();

    /** Popular cast members. */
    private List<Cast> casts = new ArrayList<>();

    /**
     * Collections shown on the home feed.
     */
    private List<MediaCollection> collections = new ArrayList<>();

    /**
     * Networks shown on the home feed.
     */
    private List<Network> networks = new ArrayList<>();

    /**
     * Languages offered by the home feed.
     */
    private List<Languages> languages = new ArrayList<>();

    /** Home rows by genre name. */
    private Map<String, List<Media>> genreRows = new LinkedHashMap<>();

    /** Home movie rows by title. */
    private Map<String, List<Media>> movieRows = new LinkedHashMap<>();

    /** Home live-channel rows by title. */
    private Map<String, List<Media>> streamRows = new LinkedHashMap<>();

    /**
     * Latest live or streaming titles of the home feed.
     */
    private List<Media> latestStreaming = new ArrayList<>();

    /**
     * A Media row, distinct from the Featured carousel list above; the two are read by different
     * getters.
     */
    private List<Media> featuredRow = new ArrayList<>();

    private List<Media> popular = new ArrayList<>();

    private List<Media> newReleases = new ArrayList<>();

    private List<Media> trending = new ArrayList<>();

    /**
     * This field and the other fixed genre lists are separate home rows with one getter each, and
     * they are independent of the name-keyed genreRows map.
     */
    private List<Media> kids = new ArrayList<>();

    private List<Media> drama = new ArrayList<>();

    private List<Media> comedy = new ArrayList<>();

    private List<Media> music = new ArrayList<>();

    private List<Media> romance = new ArrayList<>();

    private List<Media> horror = new ArrayList<>();

    private List<Media> action = new ArrayList<>();

    private List<Media> documentaries = new ArrayList<>();

    /**
     * Every field keeps its empty default until it is filled, so a fresh instance answers every
     * getter with an empty collection.
     */
    public DownloadTrack() {
    }

    /**
     * Returns the live list, so changes made through it stay in this object; if the field is null,
     * each call builds a new empty list, and anything added to that list is lost.
     */
    public List<Episode> getEpisodes() {
        return episodes != null ? episodes : new ArrayList<>();
    }

    /**
     * Same list as getEpisodes(), under the name the season screens read.
     */
    public List<Episode> getGroups() {
        return episodes != null ? episodes : new ArrayList<>();
    }

    /**
     * Also the episodes list; a size of 0 means the route returned no episodes.
     */
    public List<Episode> getSeasons() {
        return episodes != null ? episodes : new ArrayList<>();
    }

    /**
     * A fourth name for the same episodes list.
     */
    public List<Episode> episodes() {
        return episodes != null ? episodes : new ArrayList<>();
    }

    public List<Media> getItems() {
        return items != null ? items : new ArrayList<>();
    }

    /**
     * Same instance as getItems().
     */
    public List<Media> getData() {
        return items != null ? items : new ArrayList<>();
    }

    /**
     * Same instance as getItems() and getData().
     */
    public List<Media> getMediaList() {
        return items != null ? items : new ArrayList<>();
    }

    public List<Comment> getComments() {
        return comments != null ? comments : new ArrayList<>();
    }

    public List<Plan> getPlans() {
        return plans != null ? plans : new ArrayList<>();
    }

    public List<Upcoming> getUpcoming() {
        return upcoming != null ? upcoming : new ArrayList<>();
    }

    public List<Featured> getFeatured() {
        return featured != null ? featured : new ArrayList<>();
    }

    public List<LatestEpisodes> getLatestEpisodes() {
        return latestEpisodes != null ? latestEpisodes : new ArrayList<>();
    }

    public List<LatestEpisodes> getRecentEpisodes() {
        return recentEpisodes != null ? recentEpisodes : new ArrayList<>();
    }

    public List<Cast> getCasts() {
        return casts != null ? casts : new ArrayList<>();
    }

    public List<MediaCollection> getCollections() {
        return collections != null ? collections : new ArrayList<>();
    }

    public List<Network> getNetworks() {
        return networks != null ? networks : new ArrayList<>();
    }

    public List<Languages> getLanguages() {
        return languages != null ? languages : new ArrayList<>();
    }

    /**
     * The fallback is a LinkedHashMap too, so on either branch callers get a map whose iteration
     * keeps insertion order, which here is the row order.
     */
    public Map<String, List<Media>> getGenreRows() {
        return genreRows != null ? genreRows : new LinkedHashMap<>();
    }

    /**
     * Movie rows keyed by title, in the order they were put in.
     */
    public Map<String, List<Media>> getMovieRows() {
        return movieRows != null ? movieRows : new LinkedHashMap<>();
    }

    /**
     * Live-channel rows keyed by title, in the order they were put in.
     */
    public Map<String, List<Media>> getStreamRows() {
        return streamRows != null ? streamRows : new LinkedHashMap<>();
    }

    public List<Media> getLatestStreaming() {
        return latestStreaming != null ? latestStreaming : new ArrayList<>();
    }

    public List<Media> getFeaturedRow() {
        return featuredRow != null ? featuredRow : new ArrayList<>();
    }

    public List<Media> getPopular() {
        return popular != null ? popular : new ArrayList<>();
    }

    public List<Media> getNewReleases() {
        return newReleases != null ? newReleases : new ArrayList<>();
    }

    public List<Media> getTrending() {
        return trending != null ? trending : new ArrayList<>();
    }

    public List<Media> getKids() {
        return kids != null ? kids : new ArrayList<>();
    }

    public List<Media> getDrama() {
        return drama != null ? drama : new ArrayList<>();
    }

    public List<Media> getComedy() {
        return comedy != null ? comedy : new ArrayList<>();
    }

    public List<Media> getMusic() {
        return music != null ? music : new ArrayList<>();
    }

    public List<Media> getRomance() {
        return romance != null ? romance : new ArrayList<>();
    }

    public List<Media> getHorror() {
        return horror != null ? horror : new ArrayList<>();
    }

    public List<Media> getAction() {
        return action != null ? action : new ArrayList<>();
    }

    public List<Media> getDocumentaries() {
        // The last fixed genre row; like the others, an empty list means the feed had no titles
        // for it.
        return documentaries != null ? documentaries : new ArrayList<>();
    }
}
