/*
 * Chunks are filled from streams.get(0) by repeated copyLeadingBits calls.
 */
package unnamed;

import java.util.List;

/**
 * Chunks holding the streams one after another, in list order.
 */
public class SequenceIterator extends ChunkIterator {

    public SequenceIterator(List<BitStream> streams, int maxSize) {
        super(streams, maxSize);
    }

    @Override
    public BitStream next() {
        ArrayBitStream chunk = new ArrayBitStream();
        int n = 0;
        while (n < maxSize && hasNext()) {
            // Each call gets the room left, maxSize - n. Adding its return value to n ends the
            // loop once the chunk is full or hasNext is false.
            n += BitStreamOps.copyLeadingBits(chunk, streams.get(0), maxSize - n);
        }
        return chunk;
    }
}
