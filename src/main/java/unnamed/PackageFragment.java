package unnamed;

/**
 * A part of a package's contents.
 */
public interface PackageFragment {
}
