package sorting;

/**
 * The base class for all sorting.
 */
public class BaseSorting {

    /**
     * Values for direction: ASC or DESC.
     */
    public enum SortDirection {
        ASC, DESC;

        /**
         * Matches case-insensitively, so "desc" and "DESC" both give DESC. Null or unknown values
         * fall back to ASC instead of throwing.
         */
        public static SortDirection fromValue(String value) {
            for (SortDirection as : SortDirection.class.getEnumConstants()) {
                if (as.toString().equalsIgnoreCase(value))
                    return as;
            }
            return ASC;
        }
    }

    /**
     * Sort direction.
     */
    public final SortDirection direction;

    /**
     * Column name.
     */
    public final String columnName;

    /**
     * Construct base sorting.
     */
    public BaseSorting(String columnName, SortDirection direction) {
        // Neither argument is checked, so nulls are stored as given.
        this.direction = direction;
        this.columnName = columnName;
    }

    @Override
    public final String toString() {
        return "BaseSorting{" +
                "direction=" + direction +
                ", columnName='" + columnName + '\'' +
                '}';
    }
}
