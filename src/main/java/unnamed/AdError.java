/*
 * Holds an ad error's code and message as public, mutable fields.
 */
package unnamed;

/**
 * An ad error: its code and message.
 */
public class AdError {

    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
