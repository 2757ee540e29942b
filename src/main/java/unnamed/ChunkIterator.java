/*
 * Base of the iterators that cut several streams into bounded chunks; subclasses give next, and
 * hasNext drops streams that are used up.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Hands out chunks of at most maxSize words built from a list of streams, until every stream is
 * used up. The list is used up as the streams are.
 */
abstract class ChunkIterator implements Iterator<BitStream> {

    protected final List<BitStream> streams;
    protected final int maxSize;

    protected ChunkIterator(List<BitStream> streams, int maxSize) {
        this.streams = streams;
        this.maxSize = maxSize;
    }

    @Override
    public boolean hasNext() {
        // Removes from the caller's own list, so the list must be mutable, or removeIf throws
        // UnsupportedOperationException.
        streams.removeIf(s -> s.size() == 0);
        return !streams.isEmpty();
    }
}
