package unnamed;

/**
 * Where a ReadableSource reads from.
 */
public interface SourceLocation {
}
