package unnamed;

/**
 * Message patterns for errors, in {@link java.text.MessageFormat} form.
 */
public final class LocalizedMessages {
    private static final LocalizedMessages INSTANCE = new LocalizedMessages();

    /** A count check: {0} the expected, {1} the found count. */
    public final String expectedGot = "expected {0}, got {1}";

    public static LocalizedMessages get() {
        return INSTANCE;
    }
}
