package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/** Measures texts as the text composable lays them out (android.text), at the density it was made with. */
public final class TextMeasureCache {
    public final Density density;

    public TextMeasureCache(FontResolver fontResolver, Density density, LayoutDirection layoutDirection) {
        this.density = density;
    }

    /** maxWidth is in px, 0 for no limit; the size and line height come from style. */
    public static TextLayoutInfo measure(TextMeasureCache cache, RichText text, TextStyleSpec style, long maxWidth, int defaults) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(cache.density.spToPx(TextUnits.isSp(style.fontSize) ? style.fontSize : TextUnits.sp(TextPolicy.DEFAULT_SIZE_SP)));
        int natural = (int) Math.ceil(Layout.getDesiredWidth(text.text, paint));
        int width = Math.max(1, maxWidth > 0 ? Math.min(natural, (int) maxWidth) : natural);
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text.text, 0, text.text.length(), paint, width);
        if (TextUnits.isSp(style.lineHeight)) {
            builder.setLineSpacing(cache.density.spToPx(style.lineHeight) - paint.getFontMetricsInt(null), 1.0f);
        }
        StaticLayout layout = builder.build();
        return new TextLayoutInfo(new TextLayoutInput(text), LayoutConstraints.size(width, layout.getHeight()), layout.getLineCount());
    }
}
