/*
 * Resolves a class by its id by asking each package fragment of the id's package in turn and
 * returning the first descriptor found.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassFinder implements ClassResolver {

	private final PackageFragmentProvider packageFragmentProvider;

	public ClassFinder(@NotNull PackageFragmentProvider packageFragmentProvider) {
		Preconditions.checkParameterNotNull(packageFragmentProvider, "packageFragmentProvider");

		this.packageFragmentProvider = packageFragmentProvider;
	}

	@Override
	@Nullable
	public ClassDescriptor findClass(@NotNull ClassId classId) {
		Preconditions.checkParameterNotNull(classId, "classId");

		QualifiedName packageFqName = classId.getPackageFqName();
		Preconditions.checkExpressionNotNull(packageFqName, "classId.packageFqName");
		// Only deserialized fragments are searched and others are skipped; the first non-null
		// match wins, so fragment order decides which descriptor is returned.
		for (PackageFragment fragment : this.packageFragmentProvider.getPackageFragments(packageFqName)) {
			if (fragment instanceof DeserializedPackageFragment) {
				ClassDescriptor descriptor = ((DeserializedPackageFragment)fragment).getClassResolver().findClass(classId);
				if (descriptor != null) {
					return descriptor;
				}
			}
		}

		// Null when no fragment of the package yields the class.
		return null;
	}
}
