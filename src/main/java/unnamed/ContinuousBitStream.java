/*
 * Joins chunks from an iterator into one BitStream by sending every read to the current chunk and
 * swapping in the next chunk whenever the current one has nothing left. It starts with an empty
 * ArrayBitStream so the constructor's moveOn pulls in the first real chunk.
 */
package unnamed;

import java.util.Iterator;

/**
 * Reads a series of chunks as one stream, taking the next chunk when one is used up. The chunks
 * come from an iterator once, so the stream can be neither reset nor cloned.
 */
public class ContinuousBitStream implements BitStream {

    private final Iterator<BitStream> chunks;
    private BitStream current = new ArrayBitStream();

    public ContinuousBitStream(Iterator<BitStream> chunks) {
        this.chunks = chunks;
        moveOn();
    }

    /** Takes chunks until one has words left or none remain. */
    private void moveOn() {
        // Also passes over empty chunks, so a chunk with no words never becomes current.
        while (current.size() == 0 && chunks.hasNext()) {
            current = chunks.next();
        }
    }

    @Override
    public int wordCount() {
        return current.wordCount();
    }

    @Override
    public int runLength() {
        return current.runLength();
    }

    @Override
    public boolean runBit() {
        return current.runBit();
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException("Chunks from an iterator cannot be read again");
    }

    @Override
    public int wordAt(int ind) {
        return current.wordAt(ind);
    }

    @Override
    public void skip(int n) {
        while (n > 0 && current.size() > 0) {
            // Skips at most the rest of the current marker each pass so moveOn can swap chunks in
            // between; skip(10) over markers of 4 and 8 words skips 4, then 6.
            int inMarker = Math.min(n, current.size());
            current.skip(inMarker);
            n -= inMarker;
            moveOn();
        }
    }

    @Override
    public void skipWords(int n) {
        current.skipWords(n);
        moveOn();
    }

    @Override
    public boolean next() {
        // Steps within the current chunk first; if that chunk is done, moveOn brings in the next,
        // so the result stays true while any chunk has words.
        current.next();
        moveOn();
        return current.size() > 0;
    }

    @Override
    public int size() {
        return current.size();
    }

    @Override
    public BitStream clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }
}
