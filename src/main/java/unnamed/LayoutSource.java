package unnamed;

import android.text.Layout;

/**
 * A laid-out text (android.text.Layout, as TextPolicy builds it) asked for line ends and the
 * horizontal positions of offsets. Upstream, an offset where a line wraps belongs to the line that
 * it ends, not the one that it starts.
 */
public final class LayoutSource {
    public final Layout layout;

    public LayoutSource(Layout layout) {
        this.layout = layout;
    }

    public int lineEnd(int line) {
        return layout.getLineEnd(line);
    }

    public int lineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    public float lineLeft(int line) {
        return layout.getLineLeft(line);
    }

    public float lineRight(int line) {
        return layout.getLineRight(line);
    }

    public float lineTop(int line) {
        return layout.getLineTop(line);
    }

    public float lineBottom(int line) {
        return layout.getLineBottom(line);
    }

    public float primaryHorizontal(int offset, boolean upstream) {
        return endsLineAbove(offset, upstream) ? lineEndX(offset, upstream) : layout.getPrimaryHorizontal(offset);
    }

    public float secondaryHorizontal(int offset, boolean upstream) {
        return endsLineAbove(offset, upstream) ? lineEndX(offset, upstream) : layout.getSecondaryHorizontal(offset);
    }

    private boolean endsLineAbove(int offset, boolean upstream) {
        return TextUtils2.lineForOffset(layout, offset, upstream) != layout.getLineForOffset(offset);
    }

    /** The end edge of the line above, as its paragraph's direction has it. */
    private float lineEndX(int offset, boolean upstream) {
        int line = TextUtils2.lineForOffset(layout, offset, upstream);
        return layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT ? layout.getLineLeft(line) : layout.getLineRight(line);
    }

    /** The word (letters and digits) around offset, packed as a text range: start high, end low. */
    public long getBoundary(int offset) {
        CharSequence text = layout.getText();
        int start = offset;
        int end = offset;
        while (start > 0 && Character.isLetterOrDigit(text.charAt(start - 1))) {
            start--;
        }
        while (end < text.length() && Character.isLetterOrDigit(text.charAt(end))) {
            end++;
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
