/*
 * Appends words singly or in runs, including runs read from a WordBuffer, and can clear or set the
 * last word's bit count.
 */
package unnamed;

public interface WordAppender
{
    void addWord(int word);
    void addLiteralWord(int word);
    void addStreamOfEmptyWords(boolean v, int number);
    void addStreamOfLiteralWords(WordBuffer buffer, int start, int number);
    void addStreamOfNegatedLiteralWords(WordBuffer buffer, int start, int number);
    void clear();
    void setSizeInBitsWithinLastWord(int bits);
}
