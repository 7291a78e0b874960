package util;

/** Fixed values the player hands to its helpers. */
public final class Constants {

    /** The user agent the stream extractor (VideoResolver) sends with its page requests. */
    public static String extractorAgent =
            "Mozilla/5.0 (Linux; Android 10; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36";

    private Constants() {
    }
}
