package util;

import java.util.regex.Pattern;

/**
 * Pattern of a torrent info-hash as the download manager accepts it in links and text: 5 to 40
 * hexadecimal digits as a whole word.
 */
public final class HashPatterns {

    public static final Pattern pattern = Pattern.compile("\\b[0-9a-fA-F]{5,40}\\b");

    private HashPatterns() {
    }
}
