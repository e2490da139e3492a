package unnamed;

/** Measures texts as the text composable lays them out (android.text), at the density it was made with. */
public final class TextMeasureCache {
    public final Density density;

    public TextMeasureCache(FontResolver fontResolver, Density density, LayoutDirection layoutDirection) {
        this.density = density;
    }

    /** maxWidth is in px, 0 for no limit; the size and line height come from style (TextPolicy's layout, wrapped). */
    public static TextLayoutInfo measure(TextMeasureCache cache, RichText text, TextStyleSpec style, long maxWidth, int defaults) {
        TextPolicy policy = new TextPolicy(text.text, 0, style.fontSize, null, 0, style.lineHeight, 3, true, Integer.MAX_VALUE);
        long size = policy.measure(cache.density, LayoutDirection.Ltr,
                new LayoutConstraints(0, maxWidth > 0 ? (int) maxWidth : Integer.MAX_VALUE, 0, Integer.MAX_VALUE));
        return new TextLayoutInfo(new TextLayoutInput(text), size, policy.layout.getLineCount());
    }
}
