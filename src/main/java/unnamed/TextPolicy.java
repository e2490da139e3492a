/*
 * Lays a string out with android.text and draws it for a layout node. measure builds a TextPaint
 * from the colour, the size (sp scaled at the density, 14sp when unset) and the typeface. It then
 * picks a width from the constraints and softWrap and keeps the built StaticLayout in layout.
 * drawContent reads that same field, so a node draws nothing until it has been measured once.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/** Lays a text out with android.text within the node's width and draws it. */
public final class TextPolicy implements LayoutPolicy, ContentDrawer {
    static final float DEFAULT_SIZE_SP = 14.0f;
    public final String text;
    public final int color;
    public final long fontSize;
    public final Typeface typeface;
    public final int align;
    public final long lineHeight;
    /** 1 clip, 2 ellipsis, 3 visible. */
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public StaticLayout layout;

    public TextPolicy(String text, int color, long fontSize, Typeface typeface, int align, long lineHeight, int overflow, boolean softWrap, int maxLines) {
        this.text = text;
        this.color = color;
        this.fontSize = fontSize;
        this.typeface = typeface;
        this.align = align;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
    }

    @Override
    public long measure(LayoutNode node, LayoutConstraints constraints) {
        return measure(node.layout.density, node.layout.layoutDirection, constraints);
    }

    /** Lays the text out at density within constraints (layout keeps it); gives the packed size. */
    public long measure(Density density, LayoutDirection direction, LayoutConstraints constraints) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // A size that is not sp, such as TextUnits.Unspecified or 0, falls back to
        // DEFAULT_SIZE_SP.
        paint.setTextSize(density.spToPx(TextUnits.isSp(fontSize) ? fontSize : TextUnits.sp(DEFAULT_SIZE_SP)));
        paint.setTypeface(typeface);
        int natural = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        // With natural 300 and maxWidth 200, wrapping gives 200, so the text breaks into lines.
        // Without wrapping it stays at 300, one line per paragraph.
        int wrapWidth = softWrap ? Math.min(natural, constraints.maxWidth) : natural;
        // The floor of 1 keeps the layout width positive even for empty text or a zero maximum.
        int width = Math.max(1, constraints.constrainWidth(wrapWidth));
        // Without softWrap the text is laid out at least at its natural width, while the reported
        // width stays constrained. The excess is clipped when drawn unless overflow is 3.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, softWrap ? width : Math.max(width, natural))
                .setAlignment(alignment(direction)).setMaxLines(maxLines);
        if (overflow == 2) {
            builder.setEllipsize(TextUtils.TruncateAt.END).setEllipsizedWidth(width);
        }
        if (TextUnits.isSp(lineHeight)) {
            float lineHeightPx = density.spToPx(lineHeight);
            // The extra spacing is the target height minus the font's own line spacing: a 24px
            // target over a 19px font adds 5px per line.
            builder.setLineSpacing(lineHeightPx - paint.getFontMetricsInt(null), 1.0f);
        }
        layout = builder.build();
        return LayoutConstraints.size(width, constraints.constrainHeight(layout.getHeight()));
    }

    private Layout.Alignment alignment(LayoutDirection direction) {
        boolean ltr = direction == LayoutDirection.Ltr;
        // Codes 1 and 2 name a fixed side, so they flip with direction. Code 6 is always opposite,
        // and every other code, including TextViews' default 5, is normal.
        switch (align) {
            case 1:
                return ltr ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE;
            case 2:
                return ltr ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
            case 3:
                return Layout.Alignment.ALIGN_CENTER;
            case 6:
                return Layout.Alignment.ALIGN_OPPOSITE;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    @Override
    public void drawContent(LayoutNode node, Canvas canvas) {
        if (layout == null) {
            return;
        }
        canvas.save();
        // Overflow 3 draws past the node's bounds; clip and ellipsis are both kept within them.
        if (overflow != 3) {
            canvas.clipRect(0, 0, node.layout.width, node.layout.height);
        }
        layout.draw(canvas);
        canvas.restore();
    }
}
