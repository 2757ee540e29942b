/*
 * Lets the chunk and merge code walk compressed bit streams marker by marker, reading literals by
 * index and skipping words, without knowing how a stream stores them. ArrayBitStream keeps words
 * in memory and ContinuousBitStream joins chunks.
 */
package unnamed;

/**
 * A stream of 32-bit words read as markers: a run of runLength() words whose bits all equal
 * runBit(), then wordCount() literal words. All counts are of the words still left in the
 * current marker.
 */
public interface BitStream {

    /** Literal words left in the current marker. */
    int wordCount();

    /** Run words left in the current marker. */
    int runLength();

    /**
     * The value every bit of the current run's words has.
     */
    boolean runBit();

    /** Goes back to the first word. */
    void reset();

    /** The ind-th of the literal words left in the current marker. */
    int wordAt(int ind);

    /** Drops the next n words, run words first, moving on through markers. */
    void skip(int n);

    /** Drops n literal words of the current marker. */
    void skipWords(int n);

    /** Moves to the next marker; false when there is none and the stream is used up. */
    boolean next();

    /** Words left in the current marker; 0 once the stream is used up. */
    int size();

    BitStream clone() throws CloneNotSupportedException;
}
