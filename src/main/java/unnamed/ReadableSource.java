/*
 * Subclasses supply name, location, length and closing; only next declares the checked
 * IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * A source read one entry at a time with next().
 */
public abstract class ReadableSource {

    public abstract String getName();

    public abstract SourceLocation getLocation();

    public abstract long getLength();

    public abstract void close();

    public abstract boolean next() throws IOException;
}
