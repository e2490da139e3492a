package unnamed;

import android.graphics.Typeface;

/** The platform's typefaces: the default family or a named one, in a weight and style. */
public interface TypefaceFactory {
    /** Builds typefaces from fetched fonts (TypefaceCompat's). */
    TypefaceFactoryImpl impl = new TypefaceFactoryImpl();

    Typeface createDefault(WeightSpec weight, int style);

    Typeface createNamed(NamedFamily family, WeightSpec weight, int style);
}
