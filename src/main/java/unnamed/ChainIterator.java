/*
 * Yields chunks holding the XOR of several streams by supplying XOR as MergeIterator's per-stream
 * step.
 */
package unnamed;

import java.util.List;

/**
 * Chunks of at most maxSize words holding the bitwise XOR of the streams, aligned as in
 * MergeIterator.
 */
public class ChainIterator extends MergeIterator {

    public ChainIterator(List<BitStream> streams, int maxSize) {
        super(streams, maxSize);
    }

    @Override
    protected int combine(int[] words, BitStream s) {
        // Folds s into the chunk's words through BitStreamOps and passes on its int result.
        return BitStreamOps.xorIntoArray(words, s);
    }
}
