/*
 * Checks BitStreamOps on ArrayBitStream inputs by turning every result back into plain int words
 * with read and comparing them with wordwise, which applies the same operator word by word.
 * Reading consumes a stream, so tests that check what an operation left in its input read that
 * input afterwards. The max bound in read checks the marker size of chunked results.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.function.IntBinaryOperator;
import java.util.stream.IntStream;

import org.junit.Test;

public class BitStreamOpsTest {

    // x's run of ones meets y's literals, x's zero run meets y's literals and y's ones run meets
    // x's literals; y goes on after x ends.
    private static final int[] X = {0x11, 0x22, 0x33, 0, 0, 0, 0x44, -1, -1, 0x55};
    private static final int[] Y = {-1, -1, -1, 0x66, 0x77, 0, 0x88, 0x99, 0xAA, 0x0F, 0xBB, -1, -1};

    /** Reads what is left of s word by word, checking that no marker holds more than max words. */
    private static int[] read(BitStream s, int max) {
        IntStream.Builder out = IntStream.builder();
        // One marker per pass: its run words as -1 for ones or 0 for zeros, then its raw words,
        // after which skip(size()) passes the whole marker; a size of zero ends the stream.
        while (s.size() > 0) {
            assertTrue(s.size() <= max);
            for (int i = 0; i < s.runLength(); i++) {
                out.add(s.runBit() ? -1 : 0);
            }
            for (int i = 0; i < s.wordCount(); i++) {
                out.add(s.wordAt(i));
            }
            s.skip(s.size());
        }
        return out.build().toArray();
    }

    private static int[] read(BitStream s) {
        return read(s, Integer.MAX_VALUE);
    }

    /** The first length words of the op over all arrays, a missing word counting as zero. */
    private static int[] wordwise(IntBinaryOperator op, int length, int[]... arrays) {
        return IntStream.range(0, length).map(i -> Arrays.stream(arrays)
                .mapToInt(a -> i < a.length ? a[i] : 0).reduce(op).getAsInt()).toArray();
    }

    @Test
    public void intersectStopsAtTheShorterStreamAndXorGoesOnToTheLongerOnesEnd() {
        ArrayBitStream and = new ArrayBitStream();
        // AND ends with the shorter stream, so the expected words stop at X.length, 10.
        BitStreamOps.intersect(and, new ArrayBitStream(X), new ArrayBitStream(Y));
        assertArrayEquals(wordwise((p, q) -> p & q, X.length, X, Y), read(and));

        // Either stream may be the longer one.
        for (int[][] pair : new int[][][] {{X, Y}, {Y, X}}) {
            ArrayBitStream xor = new ArrayBitStream();
            // 100 iterations finish these streams, and XOR runs on to the longer one's end, so the
            // last three words equal Y's, with X counting as zero there.
            BitStreamOps.xorLimited(xor, 100, new ArrayBitStream(pair[0]), new ArrayBitStream(pair[1]));
            assertArrayEquals(wordwise((p, q) -> p ^ q, Y.length, X, Y), read(xor));
        }
    }

    @Test
    public void limitedFormsStopWhenIterationsAreUsedUp() {
        // One pass covers the runs up to the first paired raw word (0x44 with 0x88), 7 words.
        ArrayBitStream and = new ArrayBitStream();
        ArrayBitStream x = new ArrayBitStream(X);
        BitStreamOps.intersectLimited(and, 1, x, new ArrayBitStream(Y));
        assertArrayEquals(wordwise((p, q) -> p & q, 7, X, Y), read(and));
        // One iteration consumes both inputs to the same point, so x still holds -1, -1, 0x55 and,
        // below, y still holds Y from index 7.
        assertArrayEquals(Arrays.copyOfRange(X, 7, X.length), read(x));

        ArrayBitStream xor = new ArrayBitStream();
        BitStream y = new ArrayBitStream(Y);
        BitStreamOps.xorLimited(xor, 1, new ArrayBitStream(X), y);
        assertArrayEquals(wordwise((p, q) -> p ^ q, 7, X, Y), read(xor));
        assertArrayEquals(Arrays.copyOfRange(Y, 7, Y.length), read(y));
    }

    @Test
    public void intoArrayAppliesWhatFitsAndReturnsTheIndexAfterIt() {
        int[] w = {0, 0, 0x0F, -1, -1, 0x30, 0x40};
        // The array ends inside the ones run, inside the raw words, and past the stream.
        for (int length : new int[] {4, 6, 9}) {
            // n is where the array or the stream ends first: 4 stops after the first -1 of the
            // ones run, 6 stops after the raw word 0x30, and 9 passes the 7-word stream, so n is
            // 7.
            int n = Math.min(length, w.length);
            int[] and = new int[length];
            int[] or = new int[length];
            int[] xor = new int[length];
            // Filling with 0x55 makes every operation show: AND with a zero word gives 0, and OR
            // with -1 gives -1.
            Arrays.fill(and, 0x55);
            Arrays.fill(or, 0x55);
            Arrays.fill(xor, 0x55);
            BitStream a = new ArrayBitStream(w);
            BitStream o = new ArrayBitStream(w);
            BitStream x = new ArrayBitStream(w);
            assertEquals(n, BitStreamOps.andIntoArray(and, a));
            assertEquals(n, BitStreamOps.orIntoArray(or, o));
            assertEquals(n, BitStreamOps.xorIntoArray(xor, x));
            for (int i = 0; i < length; i++) {
                assertEquals(i < n ? 0x55 & w[i] : 0x55, and[i]);
                assertEquals(i < n ? 0x55 | w[i] : 0x55, or[i]);
                assertEquals(i < n ? 0x55 ^ w[i] : 0x55, xor[i]);
            }
            // The streams keep the words past n, so work can go on from where the array ended.
            int[] rest = Arrays.copyOfRange(w, n, w.length);
            assertArrayEquals(rest, read(a));
            assertArrayEquals(rest, read(o));
            assertArrayEquals(rest, read(x));
        }
    }

    @Test
    public void invertIsALiveComplementedView() {
        ArrayBitStream s = new ArrayBitStream(new int[] {0, 0, 5, -1, 6});
        BitStream inverted = BitStreamOps.invert(s);
        // Advancing s after making the view still shows through: one of the two zero words
        // remains, seen as a ones run of length 1.
        s.skip(1);
        assertTrue(inverted.runBit());
        assertEquals(1, inverted.runLength());
        assertArrayEquals(new int[] {-1, ~5, 0, ~6}, read(inverted));
        // Reading the view drained s, so the view has no position of its own.
        assertEquals(0, s.size());
        assertThrows(CloneNotSupportedException.class, inverted::clone);
    }

    @Test
    public void concatenateMergeAndChainGiveTheWordsInChunks() {
        // The longest comes first, so the chunk length is not the last stream's.
        int[] p = {0, 4, 5, 0, 0, 6, 7, 8, 9};
        int[] q = {-1, -1, -1, 3};
        int[] r = {1, 2, 0x30, 0, 0, -1, -1};

        int[] all = IntStream.concat(IntStream.concat(Arrays.stream(p), Arrays.stream(q)),
                Arrays.stream(r)).toArray();
        // The limit 3 caps every marker of the result at three words, which read asserts.
        assertArrayEquals(all, read(BitStreamOps.concatenateLimited(3,
                new ArrayBitStream(p), new ArrayBitStream(q), new ArrayBitStream(r)), 3));
        // merge ORs and chain XORs word by word up to the longest stream, p with 9 words, with q
        // and r counting as zero past their ends.
        assertArrayEquals(wordwise((a, b) -> a | b, p.length, p, q, r), read(BitStreamOps.mergeLimited(3,
                new ArrayBitStream(p), new ArrayBitStream(q), new ArrayBitStream(r)), 3));
        assertArrayEquals(wordwise((a, b) -> a ^ b, p.length, p, q, r), read(BitStreamOps.chainLimited(3,
                new ArrayBitStream(p), new ArrayBitStream(q), new ArrayBitStream(r)), 3));

        BitStream one = new ArrayBitStream(p);
        assertSame(one, BitStreamOps.concatenate(one));
        assertSame(one, BitStreamOps.merge(one));
        assertSame(one, BitStreamOps.chain(one));
        assertThrows(IllegalArgumentException.class, BitStreamOps::concatenate);
        assertThrows(IllegalArgumentException.class, BitStreamOps::merge);
        assertThrows(IllegalArgumentException.class, BitStreamOps::chain);
    }

    @Test
    public void copyLeadingBitsStopsAtMaxIndexInsideARunAndInsideRawWordsAndCopyRemainingTakesTheRest() throws Exception {
        int[] words = {0x11, -1, -1, -1, 0x22, 0x33, 0, 0, 0x44};
        ArrayBitStream s = new ArrayBitStream(words);
        ArrayBitStream out = new ArrayBitStream();
        // Three words stop inside the ones run, after 0x11, -1, -1; two more take the last -1 and
        // stop inside the raw words after 0x22.
        assertEquals(3, BitStreamOps.copyLeadingBits(out, s, 3));
        assertEquals(2, BitStreamOps.copyLeadingBits(out, s, 2));
        // out is read through a clone because read consumes it and out must still take the rest.
        assertArrayEquals(new int[] {0x11, -1, -1, -1, 0x22}, read(out.clone()));
        BitStreamOps.copyRemaining(out, s);
        assertArrayEquals(words, read(out));
        assertEquals(0, s.size());
    }
}
