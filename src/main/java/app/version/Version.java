package app.version;

/**
 * A dotted version number such as "1.5.0", compared part by part as numbers ("1.10" is newer than
 * "1.9"). Non-digits in a part are ignored ("1.6.0 beta" reads as 1.6.0), missing parts count as
 * 0 ("1.5" equals "1.5.0"), and an empty or null text is version 0.
 */
public final class Version implements Comparable<Version> {

    private final int[] parts;

    public Version(String version) {
        String text = version == null ? "" : version.trim();
        String[] pieces = text.isEmpty() ? new String[0] : text.split("\\.");
        parts = new int[pieces.length];
        for (int i = 0; i < pieces.length; i++) {
            String digits = pieces[i].replaceAll("[^0-9]", "");
            int value = 0;
            for (int j = 0; j < digits.length(); j++) {
                // Saturates instead of overflowing on absurdly long parts.
                value = value > (Integer.MAX_VALUE - 9) / 10 ? Integer.MAX_VALUE : value * 10 + (digits.charAt(j) - '0');
            }
            parts[i] = value;
        }
    }

    /** Negative when this version is older than {@code other}, 0 when equal, positive when newer. */
    @Override
    public int compareTo(Version other) {
        int length = Math.max(parts.length, other.parts.length);
        for (int i = 0; i < length; i++) {
            int mine = i < parts.length ? parts[i] : 0;
            int theirs = i < other.parts.length ? other.parts[i] : 0;
            if (mine != theirs) {
                return Integer.compare(mine, theirs);
            }
        }
        return 0;
    }
}
