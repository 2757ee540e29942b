/*
 * Maps a qualified name to its package fragments; neither the name nor the returned list may be
 * null.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Gives the fragments of a package, in order.
 */
public interface PackageFragmentProvider {

    @NotNull
    List<PackageFragment> getPackageFragments(@NotNull QualifiedName fqName);
}
