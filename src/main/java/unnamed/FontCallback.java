package unnamed;

import android.graphics.Typeface;

/** Told of a loaded font. */
public interface FontCallback {
    void onFontLoaded(Typeface typeface);
}
