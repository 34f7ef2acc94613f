package text;

/**
 * String-building steps shared by several toString and path builders; each appends to the given
 * builder and returns its whole contents.
 */
public final class LogUtil {

    private LogUtil() {
    }

    /**
     * Appends first then second to builder, e.g. ("Pictures", "/") on an empty builder gives
     * "Pictures/".
     */
    public static String concat(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String build(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
