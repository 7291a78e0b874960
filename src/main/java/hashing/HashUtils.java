package hashing;

/**
 * Hash-code steps in the manner of generated hashCode methods: each field folds into the running
 * hash as hash * 31 + field, wrapping on int overflow.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** Folds value into hash: 31 * hash + value. */
    public static int combine(int hash, int value) {
        return hash * 31 + value;
    }
}
