package external;

/**
 * A subtitle found by the subtitle search (search/imdbid-..., search/episode-...). The player
 * keeps active ("1") srt files in the chosen language and downloads link.
 */
public class SearchResult {

    private String id;

    /** File name. */
    private String name;

    private String language;

    /** Download address (a zip archive). */
    private String link;

    /** e.g. "srt". */
    private String format;

    /** "1" for an active file. */
    private String status;

    private String type;

    public SearchResult() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLanguage() {
        return language;
    }

    public String getLink() {
        return link;
    }

    public String getFormat() {
        return format;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }
}
