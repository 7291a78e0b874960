/*
 * Holds the data of one subtitle track. Several getters return the same field under different
 * names: getLang and getLabel return language, and getUrl returns link. Equality and hashing look
 * only at link and language.
 */
package subtitles;

import java.util.Objects;

/**
 * A subtitle file of a title or episode: its link, language and format ("srt"), whether it is
 * zipped, and whether it is active (status "1").
 */
public class SourceItem {

    private Integer id;
    private String key;
    private String name;
    private String language;
    private String link;
    private String format;
    private String status;
    private String type;
    private int zipped;

    /**
     * The constructor leaves key, format, status and type null and zipped 0.
     */
    public SourceItem(Integer id, String name, String language, String link) {
        this.id = id;
        this.name = name;
        this.language = language;
        this.link = link;
    }

    public Integer getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getLanguage() {
        return language;
    }

    public String getLang() {
        return language;
    }

    /** The name shown for the track: the language. */
    public String getLabel() {
        return language;
    }

    public String getLink() {
        return link;
    }

    public String getUrl() {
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

    public int getZipped() {
        return zipped;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SourceItem)) {
            return false;
        }
        SourceItem other = (SourceItem) o;
        // Items are equal when link and language match, whatever their id or name differ in. The
        // same file listed twice for one language therefore counts once in hash-based sets.
        return Objects.equals(link, other.link) && Objects.equals(language, other.language);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal items share a hash.
        // Objects.hash accepts null fields.
        return Objects.hash(link, language);
    }
}
