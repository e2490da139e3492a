/*
 * Bundles a font family, weight, style, synthesis value and cache key so that requests built from
 * equal parts find one cache entry.
 */
package unnamed;

import java.util.Objects;

/** A typeface request, equal to another of the same values (a cache key). */
public final class FontRequestKey {
    public final FontFamilyRef family;
    public final WeightSpec weight;
    public final int style;
    public final int synthesis;
    public final Object cacheKey;

    public FontRequestKey(FontFamilyRef family, WeightSpec weight, int style, int synthesis, Object cacheKey) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also fails on null, so equals(null) gives false.
        if (!(other instanceof FontRequestKey)) {
            return false;
        }
        FontRequestKey o = (FontRequestKey) other;
        // Objects.equals lets a null part match only another null part.
        return Objects.equals(family, o.family) && Objects.equals(weight, o.weight) && style == o.style && synthesis == o.synthesis && Objects.equals(cacheKey, o.cacheKey);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, keeping the two consistent; a null
        // part counts as 0.
        return Objects.hash(family, weight, style, synthesis, cacheKey);
    }
}
