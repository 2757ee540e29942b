/*
 * Every stream is combined from index 0 into one zeroed buffer of maxSize ints; a subclass changes
 * the combining by overriding combine.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Chunks holding the bitwise OR of the streams, aligned from their first word; a stream that ends
 * early counts as zeros.
 */
public class MergeIterator extends ChunkIterator {

    public MergeIterator(List<BitStream> streams, int maxSize) {
        super(streams, maxSize);
    }

    @Override
    public BitStream next() {
        int[] words = new int[maxSize];
        int length = 0;
        for (BitStream s : streams) {
            // The chunk ends at the furthest index any stream reached. Streams ending at 2 and 5
            // give 5 words, and the last 3 come from the second stream alone. With no streams the
            // chunk is empty.
            length = Math.max(length, combine(words, s));
        }
        return new ArrayBitStream(Arrays.copyOf(words, length));
    }

    /** Combines s into words from index 0 and returns the index after its last word. */
    protected int combine(int[] words, BitStream s) {
        return BitStreamOps.orIntoArray(words, s);
    }
}
