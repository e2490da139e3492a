/*
 * Finds the word boundary at or before an offset, or the next one after it, with a fresh word
 * BreakIterator per call; offsets are first clamped into 0..length.
 */
package unnamed;

import java.text.BreakIterator;

/** Word boundaries around an offset of a text. */
public final class TextBoundaries {
    public static int wordStart(String text, int offset) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int at = Math.max(0, Math.min(offset, text.length()));
        // An offset already on a boundary comes back unchanged.
        return words.isBoundary(at) ? at : words.preceding(at);
    }

    public static int wordEnd(String text, int offset) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int at = Math.max(0, Math.min(offset, text.length()));
        // At the end of the text the length is returned without asking the iterator.
        if (at == text.length()) {
            return at;
        }
        int end = words.following(at);
        return end == BreakIterator.DONE ? text.length() : end;
    }
}
