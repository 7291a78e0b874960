package external;

/**
 * A language of TMDB configuration/languages and languages/data.
 */
public class Language {

    /** ISO 639-1 code. */
    private String iso6391;

    private String englishName;

    /** Name in the language itself. */
    private String name;

    public Language() {
    }

    public String getIso6391() {
        return iso6391;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getName() {
        return name;
    }
}
