/*
 * Declares the class lookup that a DeserializedPackageFragment holds.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Finds a class's descriptor by its ClassId; null when it does not know the class.
 */
public interface ClassResolver {

    @Nullable
    ClassDescriptor findClass(@NotNull ClassId classId);
}
