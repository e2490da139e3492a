/*
 * Shows a list of kr3 lines in a padded column that scrolls with remembered scroll state. It emits
 * one text call per line, styled by heading level and plain flag, then closes the column node.
 */
package unnamed;

import android.graphics.Typeface;
import java.util.List;

/**
 * 0: a document page's lines (kr3) in a scrolling column: headings larger and bold by level, plain
 * lines (code, or text that is not markdown) in a monospace face.
 */
public final class MarkdownLinesContent implements TwoArgFunction {
    /**
     * Level n reads entry n-1, so level 1 is 24 sp and level 6 is 15 sp, the same size as a
     * non-heading line.
     */
    static final int[] HEADING_SP = {24, 21, 19, 17, 16, 15};
    static final FontWeight BOLD = new FontWeight(700);
    public final int kind;
    public final List lines;

    public MarkdownLinesContent(int kind, List lines) {
        this.kind = kind;
        this.lines = lines;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        DialogScope composer = (DialogScope) c;
        ScrollState scroll = ButtonHost.rememberScrollState(composer);
        ButtonHost.startNode(composer, new ColumnPolicy(Arrangements.TOP, NotificationHelper.START), ButtonHost.scrollable(
                androidx.compose.foundation.layout.d.c(ModifierBase.NONE).then(new PaddingModifier(16.0f, 8.0f, 16.0f, 16.0f)), scroll, true));
        for (Object item : lines) {
            kr3 line = (kr3) item;
            int level = line.headingLevel;
            // A level of 0 gets no padding, 15 sp and the default weight; a heading gets 8 dp
            // above, 4 dp below and weight 700. Monospace depends only on plain, so a plain
            // heading is monospace too.
            SnackbarHost.text(line.text, level > 0 ? new PaddingModifier(0.0f, 8.0f, 0.0f, 4.0f) : null, 0L,
                    SizeHelper.sp(level > 0 ? HEADING_SP[level - 1] : 15), null, level > 0 ? BOLD : null, line.plain ? Typeface.MONOSPACE : null,
                    0L, null, 0L, 0, true, 0, 1, null, composer, 0, 0, 4 | 1024 | 2048 | 4096 | 8192 | 16384);
        }
        // Closes the column that startNode opened, so every line must be emitted before this call.
        composer.end(true);
        return kotlin.Unit.INSTANCE;
    }
}
