/*
 * Wraps a dotted name's text. equals and hashCode use only that text, so two instances built from
 * "a.b" match as map keys.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A dotted name such as "a.b.c"; equal when the text is.
 */
public final class QualifiedName {

    private final String name;

    public QualifiedName(@NotNull String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QualifiedName && name.equals(((QualifiedName) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
