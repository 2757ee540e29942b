/*
 * Declares a buffer contract of single-int, two-int and buffer-argument operations. The interface
 * fixes only signatures, so index ranges and behaviour belong to implementations.
 */
package unnamed;

public interface WordBuffer {
    void rewind();

    void invert();

    void setRange(int i, int j);

    void clear();

    /**
     * Declared to throw the checked CloneNotSupportedException, so callers must catch or declare
     * it.
     */
    WordBuffer clone() throws CloneNotSupportedException;

    int size();

    void swapWords(int i, int j);

    void shiftLeft(int i);

    int capacity();

    int getWord(int i);

    void fillWord(int i);

    void copyFrom(WordBuffer wordBuffer, int i, int j);

    void orWords(int i, int j);

    void removeAt(int i);

    void andWords(int i, int j);

    void setWord(int i);

    void toggleBit(int i);

    void rotate(int i);

    void xorWords(int i, int j);

    void assignFrom(WordBuffer wordBuffer);

    void appendFrom(WordBuffer wordBuffer, int i, int j);
}
