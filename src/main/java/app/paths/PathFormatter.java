package app.paths;

/**
 * Utility static methods for paths.
 */
public class PathFormatter {

    /**
     * Formats a path that starts with "$". Entries of type 1 or 2 append the value of argList in
     * brackets; entries of type 3, 4 or 5 append "." and the name of nameList, if there is one.
     */
    public static String formatPath(int pathSize, int[] typeList, int[] argList,
                                    String[] nameList) {
        StringBuilder builder = new StringBuilder();
        builder.append("$");
        // Only the first pathSize entries are read, so each array must hold at least that many.
        for (int i = 0; i < pathSize; i++) {
            final int type = typeList[i];
            if (type == 1 || type == 2) {
                builder.append('[');
                builder.append(argList[i]);
                builder.append(']');
            } else if (type == 3 || type == 4 || type == 5) {
                builder.append(".");
                final String name = nameList[i];
                // A null name still leaves the dot, giving for example "$.".
                if (name != null) {
                    builder.append(name);
                }
            }
        }
        return builder.toString();
    }

    public static final boolean equalInts(int a, int b) {
        return a == b;
    }
}
