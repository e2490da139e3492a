/*
 * Wraps a loaded Typeface as a LiveFlag value; the single constructor always marks it cacheable.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceResult implements LiveFlag {
    public final Object value;

    public final boolean cacheable;

    public TypefaceResult(Typeface value) {
        this.value = value;
        this.cacheable = true;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
