/*
 * Static-only helper; decode returns its argument unchanged by way of StringCipher.
 */
package unnamed;

/** String helpers. */
public final class StringUtil {

    private StringUtil() {
    }

    /** Handed on to StringCipher, which decodes nothing. */
    public static String decode(String value) {
        return StringCipher.decode(value);
    }
}
