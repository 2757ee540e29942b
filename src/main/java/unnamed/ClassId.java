/*
 * Identifies a class by its package name and relative name, with value equality so equal ids can
 * serve as map keys.
 */
package unnamed;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * A class's identity: its package's name and its name in that package.
 */
public final class ClassId {

    private final QualifiedName packageFqName;
    private final String relativeName;

    public ClassId(@NotNull QualifiedName packageFqName, @NotNull String relativeName) {
        this.packageFqName = packageFqName;
        this.relativeName = relativeName;
    }

    @NotNull
    public QualifiedName getPackageFqName() {
        return packageFqName;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClassId)) {
            return false;
        }
        ClassId other = (ClassId) o;
        // Equal only when both parts are equal; the same relative name in another package is
        // another class.
        return Objects.equals(packageFqName, other.packageFqName) && Objects.equals(relativeName, other.relativeName);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal ids always share a hash code.
        return Objects.hash(packageFqName, relativeName);
    }
}
