package unnamed;

/** String helpers. */
public final class StringUtil {

    private StringUtil() {
    }

    /** The encoding of the value is not known here, so it is given back as it is. */
    public static String decode(String value) {
        return value;
    }
}
