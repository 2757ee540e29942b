/*
 * Passes strings through unchanged: both decode and decrypt return their argument, null included.
 */
package unnamed;

/**
 * The code's hidden strings pass through here; they are not decoded: each comes back as given.
 */
public class StringCipher {

    public static String decode(String value) {
        return value;
    }

    public static String decrypt(String value) {
        return decode(value);
    }
}
