/*
 * Callers get back exactly the string they pass, null included.
 */
package unnamed;

/**
 * The code's hidden strings: handed on to StringCipher, which decodes nothing.
 */
public class Strings {

    public static String decode(String value) {
        return StringCipher.decode(value);
    }
}
