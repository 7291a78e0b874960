package collections;

/**
 * Array copies in the manner of Kotlin's copyInto, with the source first and the destination
 * offset before the destination: copyInto(src, destinationOffset, destination, startIndex,
 * endIndex) copies src[startIndex, endIndex) into destination from destinationOffset on.
 */
public final class ArrayCopies {

    private ArrayCopies() {
    }

    public static Object[] copyInto(Object[] src, int destinationOffset, Object[] destination,
                                    int startIndex, int endIndex) {
        System.arraycopy(src, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /**
     * copyInto with defaults: copies from index 0 of src up to endIndex. Bits of mask mark the
     * arguments that take their default, as Kotlin numbers them: 2 destinationOffset (0),
     * 4 startIndex (always 0 here), 8 endIndex (src.length).
     */
    public static Object[] copyIntoDefault(Object[] src, int destinationOffset, Object[] destination,
                                           int endIndex, int mask) {
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = src.length;
        }
        return copyInto(src, destinationOffset, destination, 0, endIndex);
    }
}
