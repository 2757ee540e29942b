/*
 * Checks how ClassFinder looks up a ClassId. It asks the provider for the fragments of the class's
 * package, walks them in list order, and returns the first descriptor a deserialized fragment
 * gives, or null if none does. It also checks that null arguments are rejected with the
 * parameter's name in the message.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ClassFinderTest {

    private static final QualifiedName PACKAGE = new QualifiedName("a.b");

    @Test
    public void findsTheClassInTheFirstDeserializedFragmentThatKnowsIt() {
        ClassDescriptor known = new ClassDescriptor() {
        };
        List<ClassId> askedLater = new ArrayList<>();
        // The first fragment has no lookup, the second answers null, the third knows only Known,
        // and the fourth answers for any class while recording every question.
        List<PackageFragment> fragments = List.of(
                new PackageFragment() {
                },
                new DeserializedPackageFragment(classId -> null),
                new DeserializedPackageFragment(
                        classId -> classId.equals(new ClassId(new QualifiedName("a.b"), "Known")) ? known : null),
                new DeserializedPackageFragment(classId -> {
                    askedLater.add(classId);
                    return new ClassDescriptor() {
                    };
                }));
        ClassFinder finder = new ClassFinder(
                fqName -> fqName.equals(PACKAGE) ? fragments : Collections.emptyList());

        assertSame(known, finder.findClass(new ClassId(PACKAGE, "Known")));
        // The fourth fragment was never asked, so the search stops at the first match.
        assertTrue(askedLater.isEmpty());
        ClassFinder noneKnows = new ClassFinder(
                fqName -> fqName.equals(PACKAGE) ? fragments.subList(0, 3) : Collections.emptyList());
        // Without the fourth fragment no fragment knows Unknown, so the result is null.
        assertNull(noneKnows.findClass(new ClassId(PACKAGE, "Unknown")));
    }

    @Test
    public void nullArgumentsFailNamingTheParameter() {
        ClassFinder finder = new ClassFinder(fqName -> Collections.emptyList());

        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> finder.findClass(null));
        assertTrue(e.getMessage().contains("classId"));
        e = assertThrows(IllegalArgumentException.class, () -> new ClassFinder(null));
        assertTrue(e.getMessage().contains("packageFragmentProvider"));
    }
}
