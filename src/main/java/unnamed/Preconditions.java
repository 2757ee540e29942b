/*
 * Throws on a null value with a message naming it: IllegalArgumentException for a parameter and
 * IllegalStateException for an expression. Any non-null value returns silently; for example
 * checkParameterNotNull(null, "fqName") fails with "Parameter fqName must not be null".
 */
package unnamed;

/**
 * Null checks that name what was null.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /** Fails with IllegalArgumentException when the parameter's value is null. */
    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException("Parameter " + name + " must not be null");
        }
    }

    /** Fails with IllegalStateException when the expression's value is null. */
    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException("Expression " + expression + " must not be null");
        }
    }
}
