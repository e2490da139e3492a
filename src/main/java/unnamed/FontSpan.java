/*
 * A text span that applies font feature settings when kind is 0, or a typeface for any other kind,
 * to the paint. It does this both when measuring and when drawing, so the measured text and the
 * drawn text use the same font settings.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    public final int kind;
    public final Object value;

    public FontSpan(Object value, int kind) {
        super();
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                // For kind 0, value must be a String, or the cast throws ClassCastException.
                ds.setFontFeatureSettings((String) value);
                return;
            default:
                ds.setTypeface((Typeface) value);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                tp.setFontFeatureSettings((String) value);
                return;
            default:
                // This mirrors updateDrawState, so measured widths match the drawn text.
                tp.setTypeface((Typeface) value);
                return;
        }
    }
}
