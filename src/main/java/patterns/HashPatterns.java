package patterns;

import java.util.regex.Pattern;

/** The info-hash pattern of the download manager under the name PermissionResultCallback reads (util.HashPatterns). */
public final class HashPatterns {

    public static final Pattern PATTERN = util.HashPatterns.pattern;

    private HashPatterns() {
    }
}
