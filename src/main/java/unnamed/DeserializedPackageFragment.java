/*
 * Implements PackageFragment for deserialized classes by holding the ClassResolver that finds
 * them, set once at construction.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A package fragment read from serialized data, whose classes its ClassResolver finds.
 */
public class DeserializedPackageFragment implements PackageFragment {

    private final ClassResolver classResolver;

    public DeserializedPackageFragment(@NotNull ClassResolver classResolver) {
        this.classResolver = classResolver;
    }

    @NotNull
    public ClassResolver getClassResolver() {
        return classResolver;
    }
}
