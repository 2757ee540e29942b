/*
 * Wraps Guava's Preconditions so the graph classes have one place for argument, null and state
 * checks, plus sign checks that hand back the value they check.
 */
package unnamed;

import com.google.common.base.Preconditions;

/** Argument and state checks used by the graph classes. */
public final class Checks {

    private Checks() {
    }

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }

    /** Returns {@code value}; throws IllegalArgumentException when it is negative. */
    public static int checkNonNegative(int value) {
        // Guava fills the %s only on failure, so -3 throws with the message "Not true that -3 is
        // non-negative."
        Preconditions.checkArgument(value >= 0, "Not true that %s is non-negative.", value);
        return value;
    }

    /** Returns {@code value}; throws IllegalArgumentException unless it is positive. */
    public static int checkPositive(int value) {
        // Zero fails here but passes checkNonNegative.
        Preconditions.checkArgument(value > 0, "Not true that %s is positive.", value);
        return value;
    }
}
