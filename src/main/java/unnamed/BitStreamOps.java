/*
 * Combines run-length encoded bit streams word by word. At each position a stream offers a run of
 * runLength identical words (all ones or all zeros, per runBit) followed by wordCount raw words
 * read through wordAt, and skip or next moves it forward. The binary operations walk two streams
 * in lockstep: they resolve runs first by copying, complementing or zero-filling the other
 * stream's words into a WordAppender, then combine the raw words both streams have. The array
 * routines fold one stream into an int array in place, and the factories wrap several streams, or
 * one inverted stream, as a single BitStream. The operation and copy routines advance every stream
 * they read, so callers pass streams positioned where work should start.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;

/* ****************************************************************
 * Bitstream manipulation routines, including logical operations
 * and copying/concatenation of streams.
 *******************************************************************/

public final class BitStreamOps {

    /**
     * Chunk size that concatenate, merge and chain pass as maxSize to their Limited variants.
     */
    public static final int defaultChunkSize = 65536;

    private BitStreamOps()
    {
        // Prevent construction
    }

    /**
     * ANDs a and b into o like intersect, but stops once maxIterations is used up. Each pass of
     * the outer loop costs one, and each batch of raw words costs its word count. Example: with
     * maxIterations 3, a pass that ANDs 5 raw words leaves -3, so the next check breaks. Output
     * then covers only a prefix, and both streams stay positioned just after what was written.
     */
    public static void intersectLimited(WordAppender o, int maxIterations, BitStream a, BitStream b)
    {
        while (a.size() > 0 && b.size() > 0)
        {
            if (maxIterations-- <= 0)
                break;

            // Consume runs until both streams are positioned on raw words
            while (a.runLength() > 0 || b.runLength() > 0)
            {
                // On a tie a counts as the longer stream; either choice gives the same output.
                boolean bIsLonger = a.runLength() < b.runLength();
                BitStream longer = bIsLonger ? b : a;
                BitStream shorter = bIsLonger ? a : b;

                // A run of ones keeps the shorter stream's words as they are, because x & ~0 == x.
                if (longer.runBit()) {
                    int runLen = copyLeadingBits(o, shorter, longer.runLength());

                    o.addStreamOfEmptyWords(false, longer.runLength() - runLen);
                    longer.skip(longer.runLength());
                }
                else {
                    // A run of zeros clears everything it covers.
                    o.addStreamOfEmptyWords(false, longer.runLength());
                    shorter.skip(longer.runLength());
                    longer.skip(longer.runLength());
                }
            }

            // Raw words are budgeted like passes, so a long literal stretch can use up the whole
            // limit at once.
            int count = Math.min(a.wordCount(), b.wordCount());
            if (count > 0) {
                maxIterations -= count;
                for (int i = 0; i < count; i++) {
                    o.addWord(a.wordAt(i) & b.wordAt(i));
                }
                a.skip(count);
                b.skip(count);
            }
        }
    }

    /**
     * Writes the bitwise AND of a and b to o until either stream is exhausted. Runs are resolved
     * first, so the raw-word step below always starts with both streams on literal words.
     */
    public static void intersect(WordAppender o, BitStream a, BitStream b)
    {
        while (a.size() > 0 && b.size() > 0)
        {
            // Consume runs until both streams are positioned on raw words
            while (a.runLength() > 0 || b.runLength() > 0)
            {
                boolean bIsLonger = a.runLength() < b.runLength();
                BitStream longer = bIsLonger ? b : a;
                BitStream shorter = bIsLonger ? a : b;

                // A run of ones passes the shorter stream's words through unchanged, so up to
                // runLength of them are copied. Any words the shorter stream could not supply
                // because it ended are written as zeros.
                if (longer.runBit()) {
                    int runLen = copyLeadingBits(o, shorter, longer.runLength());

                    // Example: the longer stream has a run of 10 ones and the shorter holds only 6
                    // more words, so copyLeadingBits returns 6 and 4 zero words fill the gap.
                    o.addStreamOfEmptyWords(false, longer.runLength() - runLen);
                    longer.skip(longer.runLength());
                }
                else {
                    // A run of zeros clears everything it covers, so zeros are written and both
                    // streams move past the run.
                    o.addStreamOfEmptyWords(false, longer.runLength());
                    shorter.skip(longer.runLength());
                    longer.skip(longer.runLength());
                }
            }

            // Only as many raw words as both streams hold at this position can be ANDed pairwise.
            // wordAt indexes from the current position, so both streams skip the same count
            // afterwards.
            int count = Math.min(a.wordCount(), b.wordCount());
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    o.addWord(a.wordAt(i) & b.wordAt(i));
                }
                a.skip(count);
                b.skip(count);
            }
        }
    }

    /**
     * Needs at least one stream. A single stream is returned as the same object, not wrapped. Two
     * or more go into a LinkedList in argument order and are handed, with maxSize, to a
     * SequenceIterator that ContinuousBitStream exposes as one BitStream.
     */
    public static BitStream concatenateLimited(int maxSize, BitStream... streams)
    {
        if (streams.length == 0) {
            throw new IllegalArgumentException("Need at least one iterator");
        }
        if (streams.length == 1) {
            return streams[0];
        }

        LinkedList<BitStream> ls = new LinkedList<BitStream>();
        Collections.addAll(ls, streams);

        return new ContinuousBitStream(new SequenceIterator(ls, maxSize));
    }

    /**
     * Same as concatenateLimited with defaultChunkSize.
     */
    public static BitStream concatenate(BitStream... streams) {
        return concatenateLimited(defaultChunkSize, streams);
    }

    /**
     * Same argument rules as concatenateLimited, but the list goes to a MergeIterator.
     */
    public static BitStream mergeLimited(int maxSize, BitStream... streams) {
        if (streams.length == 0) {
            throw new IllegalArgumentException("Need at least one iterator");
        }
        if (streams.length == 1) {
            return streams[0];
        }

        LinkedList<BitStream> ls = new LinkedList<BitStream>();
        Collections.addAll(ls, streams);

        return new ContinuousBitStream(new MergeIterator(ls, maxSize));
    }

    public static BitStream merge(BitStream... streams) {
        return mergeLimited(defaultChunkSize, streams);
    }

    /**
     * Same argument rules as concatenateLimited, but the list goes to a ChainIterator.
     */
    public static BitStream chainLimited(int maxSize, BitStream... streams) {
        if (streams.length == 0) {
            throw new IllegalArgumentException("Need at least one iterator");
        }
        if (streams.length == 1) {
            return streams[0];
        }

        LinkedList<BitStream> ls = new LinkedList<BitStream>();
        Collections.addAll(ls, streams);

        return new ContinuousBitStream(new ChainIterator(ls, maxSize));
    }

    public static BitStream chain(BitStream... streams) {
        return chainLimited(defaultChunkSize, streams);
    }

    /* Copies runs and raw words from iter into o until maxIndex words have
       been written or iter is exhausted. Returns the number of words written. */
    public static int copyLeadingBits(WordAppender o, BitStream iter, int maxIndex)
    {
        int nWritten = 0;
        while (iter.size() > 0 && nWritten < maxIndex)
        {
            int runLen = iter.runLength();
            if (runLen > 0) {
                // Clipping keeps the total at exactly maxIndex. Example: maxIndex 5 and a position
                // with a run of 3 and 4 raw words: runLen stays 3, rawLen is clipped to 2, 5 words
                // are written, and the stream skips 5, stopping partway through its raw words.
                if (nWritten + runLen > maxIndex)
                    runLen = maxIndex - nWritten;

                o.addStreamOfEmptyWords(iter.runBit(), runLen);

                nWritten += runLen;
            }

            int rawLen = iter.wordCount();
            if (nWritten + rawLen > maxIndex)
                rawLen = maxIndex - nWritten;

            for (int i = 0; i < rawLen; i++) {
                o.addWord(iter.wordAt(i));
            }

            nWritten += rawLen;
            // Run and raw words are skipped together after writing. wordAt reads relative to the
            // current position, so skipping the run first would shift the indexes used above.
            iter.skip(runLen + rawLen);
        }
        return nWritten;
    }

    /**
     * Copies everything left in iter to o unchanged, one run-plus-raw group per step, moving with
     * next() until size() reaches zero. A zero run length is passed to addStreamOfEmptyWords as
     * is.
     */
    public static void copyRemaining(WordAppender o, BitStream iter)
    {
        while (iter.size() > 0) {
            o.addStreamOfEmptyWords(iter.runBit(), iter.runLength());
            for (int i = 0; i < iter.wordCount(); i++) {
                o.addWord(iter.wordAt(i));
            }
            iter.next();
        }
    }

    /* Copies the complement of runs and raw words from iter into o until maxIndex words have
       been written or iter is exhausted. Returns the number of words written. */
    public static int copyLeadingRuns(WordAppender o, BitStream iter, int maxIndex)
    {
        // Same steps as copyLeadingBits, but it writes the complement: runs with the opposite
        // bit, raw words negated.
        int nWritten = 0;
        while (iter.size() > 0 && nWritten < maxIndex)
        {
            int runLen = iter.runLength();
            if (runLen > 0) {
                // Clipping works as in copyLeadingBits, so a run longer than the remaining budget
                // is only partly written.
                if (nWritten + runLen > maxIndex)
                    runLen = maxIndex - nWritten;

                o.addStreamOfEmptyWords(!iter.runBit(), runLen);

                nWritten += runLen;
            }

            int rawLen = iter.wordCount();
            if (nWritten + rawLen > maxIndex)
                rawLen = maxIndex - nWritten;

            for (int i = 0; i < rawLen; i++) {
                o.addWord(~iter.wordAt(i));
            }

            nWritten += rawLen;

            iter.skip(runLen + rawLen);
        }

        return nWritten;
    }

    /**
     * ANDs the stream into dpt in place from index 0 and returns the index just past the last
     * array word it reached. Array words beyond what the stream covers keep their values. Groups
     * that end before the array end are applied whole. Once the remaining stream could reach the
     * end, the final group is clipped, the stream is skipped by the words that fit, and dpt.length
     * is returned.
     */
    public static int andIntoArray(int[] dpt, BitStream iter)
    {
        int iarr = 0;
        int izp = 0;
        while (true) {
            int remaining = iter.size();
            if (remaining <= 0) {
                return iarr;
            }
            // The test uses all remaining stream words, so it also switches to the tail when they
            // would end exactly at dpt.length. Example: dpt.length 8, iarr 3, 5 words left: 5 + 3
            // >= 8 breaks.
            if (remaining + iarr >= dpt.length) {
                break;
            }

            int runLength = iter.runLength();
            // x & ~0 == x, so a run of ones needs no writes; only runs of zeros clear words.
            if (!iter.runBit()) {
                for (int i = iarr; i < iarr + runLength; i++) {
                    dpt[i] = 0;
                }
            }
            iarr += runLength;

            int rawWords = iter.wordCount();
            for (int i = 0; i < rawWords; i++) {
                dpt[iarr++] &= iter.wordAt(i);
            }

            // A false result from next() means the stream has no more groups, and iarr counts the
            // array words reached so far.
            if (!iter.next()) {
                return iarr;
            }

        }

        // The stream reaches past the end of the array: fill only what fits
        int remaining = dpt.length - iarr;
        // ndpt is the array index where the current run ends.
        int ndpt = iter.runLength() + iarr;
        // If the run alone passes the array end, only the part that fits is applied and no raw
        // words are read.
        if (ndpt > dpt.length) {

            if (!iter.runBit()) {
                while (iarr < dpt.length) {
                    dpt[iarr] = 0;
                    iarr++;
                }
            }
            // The stream advances by exactly the number of words that fit in the array, dpt.length
            // - iarr.
            iter.skip(remaining);

            return dpt.length;
        }

        if (!iter.runBit())
            for (; iarr < ndpt; ++iarr)
                dpt[iarr] = 0;

        // Raw words fill the rest of the array starting from raw index izp 0, so ndpt ends equal
        // to dpt.length. Example: dpt.length 8, iarr 3, run 2: ndpt is 5, array words 5, 6 and 7
        // are ANDed with raw words 0, 1 and 2, and the stream skips 5.
        for (; ndpt < dpt.length; ndpt++) {
            dpt[ndpt] &= iter.wordAt(izp);
            izp++;
        }
        iter.skip(remaining);

        return ndpt;
    }

    /**
     * Same walk and return rules as andIntoArray, but with OR. Runs of ones set whole words to -1
     * (all bits set), runs of zeros leave words alone, and raw words are ORed in.
     */
    public static int orIntoArray(int[] dpt, BitStream iter)
    {
        int iarr = 0;
        int izp = 0;
        while (true) {
            int remaining = iter.size();
            if (remaining <= 0) {
                return iarr;
            }
            if (remaining + iarr >= dpt.length) {
                break;
            }

            int runLength = iter.runLength();
            if (iter.runBit()) {
                // The fill end is exclusive, so exactly runLength words are set.
                Arrays.fill(dpt, iarr, iarr + runLength, -1);
            }
            iarr += runLength;

            int rawWords = iter.wordCount();
            for (int i = 0; i < rawWords; i++) {
                dpt[iarr++] |= iter.wordAt(i);
            }

            if (!iter.next()) {
                return iarr;
            }

        }

        // The stream reaches past the end of the array: fill only what fits
        int remaining = dpt.length - iarr;
        int ndpt = iter.runLength() + iarr;
        // A run that passes the array end is applied only up to dpt.length.
        if (ndpt > dpt.length) {

            if (iter.runBit()) {
                Arrays.fill(dpt, iarr, dpt.length, -1);
            }
            iter.skip(remaining);

            return dpt.length;
        }

        if (iter.runBit())
            Arrays.fill(dpt, iarr, ndpt, -1);

        for (; ndpt < dpt.length; ndpt++) {
            dpt[ndpt] |= iter.wordAt(izp);
            izp++;
        }
        iter.skip(remaining);

        return ndpt;
    }

    /**
     * Same walk and return rules as andIntoArray, but with XOR. A run of ones flips every bit of
     * its words (x ^ -1 equals ~x), a run of zeros changes nothing, and raw words are XORed in.
     */
    public static int xorIntoArray(int[] dpt, BitStream iter)
    {
        int iarr = 0;
        int izp = 0;
        while (true) {
            int remaining = iter.size();
            if (remaining <= 0) {
                return iarr;
            }
            if (remaining + iarr >= dpt.length) {
                break;
            }

            int runLength = iter.runLength();
            if (iter.runBit()) {
                for (int i = iarr; i < iarr + runLength; i++) {
                    dpt[i] = dpt[i] ^ -1;
                }
            }
            iarr += runLength;

            int rawWords = iter.wordCount();
            for (int i = 0; i < rawWords; i++) {
                dpt[iarr++] ^= iter.wordAt(i);
            }

            if (!iter.next()) {
                return iarr;
            }

        }

        // The stream reaches past the end of the array: fill only what fits
        int remaining = dpt.length - iarr;
        int ndpt = iter.runLength() + iarr;
        if (ndpt > dpt.length) {

            if (iter.runBit()) {
                while (iarr < dpt.length) {
                    dpt[iarr] = dpt[iarr] ^ -1;
                    iarr++;
                }
            }
            iter.skip(remaining);

            return dpt.length;
        }

        // Only the part of the run that fits before ndpt is flipped, and the raw words then
        // continue from ndpt.
        if (iter.runBit())
            while (iarr < ndpt) {
                dpt[iarr] = dpt[iarr] ^ -1;
                iarr++;
            }

        for (; ndpt < dpt.length; ndpt++) {
            dpt[ndpt] ^= iter.wordAt(izp);
            izp++;
        }
        iter.skip(remaining);

        return ndpt;
    }

    /**
     * Returns a view of b with every bit flipped: run bits are negated and raw words complemented,
     * while lengths, counts and movement go straight to b. The view and b share one position, so
     * advancing either advances the other.
     */
    public static BitStream invert(BitStream b) {

        return new BitStream() {

            @Override
            public int wordCount()
            {
                return b.wordCount();
            }

            @Override
            public int runLength()
            {
                return b.runLength();
            }

            @Override
            public boolean runBit()
            {
                return !b.runBit();
            }

            @Override
            public void reset()
            {
                b.reset();
            }

            @Override
            public int wordAt(int ind)
            {
                return ~b.wordAt(ind);
            }

            @Override
            public void skip(int n)
            {
                b.skip(n);
            }

            @Override
            public void skipWords(int n)
            {
                b.skipWords(n);
            }

            @Override
            public boolean next()
            {
                return b.next();
            }

            @Override
            public int size()
            {
                return b.size();
            }

            @Override
            public BitStream clone() throws CloneNotSupportedException
            {
                throw new CloneNotSupportedException();
            }

        };
    }

    /**
     * Writes a XOR b to d under the same maxIterations budget as intersectLimited. Over a run of
     * zeros the shorter stream's words pass through unchanged. Over a run of ones they are
     * complemented, and words the shorter stream lacks take the run's own bit.
     */
    public static void xorLimited(WordAppender d, int maxIterations, BitStream a, BitStream b)
    {
        while (a.size() > 0 && b.size() > 0)
        {
            if (maxIterations-- <= 0)
                break;

            // Consume runs until both streams are positioned on raw words
            while (a.runLength() > 0 || b.runLength() > 0)
            {
                boolean bIsLonger = a.runLength() < b.runLength();
                BitStream longer = bIsLonger ? b : a;
                BitStream shorter = bIsLonger ? a : b;

                if (!longer.runBit()) {
                    int runLen = copyLeadingBits(d, shorter, longer.runLength());

                    d.addStreamOfEmptyWords(false, longer.runLength() - runLen);
                    longer.skip(longer.runLength());
                }
                else {
                    // XOR with all ones is the complement, which copyLeadingRuns writes. Missing
                    // words become ones, since 0 ^ 1 is 1.
                    int runLen = copyLeadingRuns(d, shorter, longer.runLength());

                    d.addStreamOfEmptyWords(true, longer.runLength() - runLen);
                    longer.skip(longer.runLength());
                }
            }

            int count = Math.min(a.wordCount(), b.wordCount());
            if (count > 0) {
                maxIterations -= count;
                for (int i = 0; i < count; i++) {
                    d.addWord(a.wordAt(i) ^ b.wordAt(i));
                }
                a.skip(count);
                b.skip(count);
            }
        }
        // XOR with an ended stream leaves the other one's words as they are, while budget is left.
        if (maxIterations > 0)
            copyRemaining(d, a.size() > 0 ? a : b);
    }
}
