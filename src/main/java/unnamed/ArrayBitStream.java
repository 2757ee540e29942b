/*
 * Stores words as a list of markers, each a run of all-zero or all-one words followed by literal
 * words, and reads them back through the BitStream cursor. Writing goes through WordAppender:
 * addWord sorts each word into a run or a literal, runs grow the last marker while it has no
 * literals and the same bit, and literals always join the last marker. The marker arrays and the
 * literal array grow by doubling. Reading keeps a marker index and how many of its run and literal
 * words are used; clear empties both sides, and clone copies the arrays so each copy reads and
 * writes on its own.
 */
package unnamed;

import java.util.Arrays;

/**
 * A bit stream held in memory. Words appended to it are read back as markers; all-zero and
 * all-one words given to addWord, or to the int[] constructor, are kept as runs.
 */
public class ArrayBitStream implements BitStream, WordAppender, Cloneable {

    // Marker m: runs[m] words of bits[m], then counts[m] literal words from literals[firsts[m]].
    private int[] runs = new int[4];
    private boolean[] bits = new boolean[4];
    private int[] firsts = new int[4];
    private int[] counts = new int[4];
    /**
     * Number of markers in use; entries at and past it in the four arrays are spare.
     */
    private int markers;
    private int[] literals = new int[8];
    /**
     * Literal words in use across all markers, which find theirs through firsts.
     */
    private int nLiterals;

    // Reading position: the current marker and the run and literal words used of it.
    private int marker;
    private int runUsed;
    private int wordsUsed;

    public ArrayBitStream() {
    }

    public ArrayBitStream(int[] words) {
        for (int word : words) {
            addWord(word);
        }
    }

    @Override
    public void addWord(int word) {
        if (word == 0 || word == -1) {
            // -1 extends a run with bit true and 0 one with bit false; words 0, 0, 5 give one
            // marker: a run of 2 false words, then literal 5.
            addStreamOfEmptyWords(word == -1, 1);
        } else {
            addLiteralWord(word);
        }
    }

    @Override
    public void addLiteralWord(int word) {
        if (markers == 0) {
            // A stream that starts with a literal gets a marker with an empty run to hold it.
            newMarker(false, 0);
        }
        if (nLiterals == literals.length) {
            // Doubling: the ninth literal grows the array from 8 to 16 slots.
            literals = Arrays.copyOf(literals, nLiterals * 2);
        }
        literals[nLiterals++] = word;
        counts[markers - 1]++;
    }

    @Override
    public void addStreamOfEmptyWords(boolean v, int number) {
        if (number <= 0) {
            return;
        }
        int last = markers - 1;
        // A run may extend only a marker still without literals, since a marker's run comes before
        // them; words 0, 5, 0 therefore give two markers.
        if (last >= 0 && counts[last] == 0 && bits[last] == v) {
            runs[last] += number;
        } else {
            newMarker(v, number);
        }
    }

    @Override
    public void addStreamOfLiteralWords(WordBuffer buffer, int start, int number) {
        for (int i = start; i < start + number; i++) {
            addLiteralWord(buffer.getWord(i));
        }
    }

    @Override
    public void addStreamOfNegatedLiteralWords(WordBuffer buffer, int start, int number) {
        for (int i = start; i < start + number; i++) {
            addLiteralWord(~buffer.getWord(i));
        }
    }

    @Override
    public void clear() {
        markers = 0;
        nLiterals = 0;
        reset();
    }

    /** Words are kept whole here, so no size in bits is recorded. */
    @Override
    public void setSizeInBitsWithinLastWord(int bits) {
    }

    private void newMarker(boolean bit, int run) {
        if (markers == runs.length) {
            runs = Arrays.copyOf(runs, markers * 2);
            bits = Arrays.copyOf(bits, markers * 2);
            firsts = Arrays.copyOf(firsts, markers * 2);
            counts = Arrays.copyOf(counts, markers * 2);
        }
        runs[markers] = run;
        bits[markers] = bit;
        firsts[markers] = nLiterals;
        counts[markers] = 0;
        markers++;
    }

    @Override
    public int wordCount() {
        // Past the last marker both counts read 0, so size is 0 once the stream is used up.
        return marker < markers ? counts[marker] - wordsUsed : 0;
    }

    @Override
    public int runLength() {
        return marker < markers ? runs[marker] - runUsed : 0;
    }

    @Override
    public boolean runBit() {
        return marker < markers && bits[marker];
    }

    @Override
    public void reset() {
        marker = 0;
        runUsed = 0;
        wordsUsed = 0;
    }

    @Override
    public int wordAt(int ind) {
        // ind counts from the first unused literal of the current marker, so after skipWords(2)
        // wordAt(0) is that marker's third literal.
        return literals[firsts[marker] + wordsUsed + ind];
    }

    @Override
    public void skip(int n) {
        while (n > 0 && marker < markers) {
            // Run words are used before literals: with 3 run words and 4 literals left, skip(5)
            // uses the 3 run words and 2 literals.
            int run = Math.min(n, runLength());
            int words = Math.min(n - run, wordCount());
            runUsed += run;
            wordsUsed += words;
            n -= run + words;
            // Steps to the next marker once this one is used up, so the loop carries on across
            // markers.
            moveOnWhenUsed();
        }
    }

    @Override
    public void skipWords(int n) {
        wordsUsed += n;
        moveOnWhenUsed();
    }

    private void moveOnWhenUsed() {
        if (size() == 0) {
            next();
        }
    }

    @Override
    public boolean next() {
        // At the end marker stays equal to markers, so further calls keep returning false.
        if (marker < markers) {
            marker++;
            runUsed = 0;
            wordsUsed = 0;
        }
        return marker < markers;
    }

    @Override
    public int size() {
        return runLength() + wordCount();
    }

    @Override
    public ArrayBitStream clone() throws CloneNotSupportedException {
        // super.clone copies the counters and cursor; the arrays are cloned so appends to one
        // stream do not show in the other.
        ArrayBitStream copy = (ArrayBitStream) super.clone();
        copy.runs = runs.clone();
        copy.bits = bits.clone();
        copy.firsts = firsts.clone();
        copy.counts = counts.clone();
        copy.literals = literals.clone();
        return copy;
    }
}
