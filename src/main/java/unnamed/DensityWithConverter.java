/*
 * Value type for screen density and font scale in which sp conversion goes through a
 * ScaleConverter rather than a single multiply. toSp scales a number and wraps it as an sp unit.
 * toPx accepts only sp-typed units and unscales them. equals and hashCode both cover density, font
 * scale and converter.
 */
package unnamed;

public final class DensityWithConverter implements ScreenDensity {
    public final ScaleConverter converter;
    public final float density;
    public final float fontScale;

    public DensityWithConverter(float density2, float fontScale2, ScaleConverter scaleConverter) {
        this.density = density2;
        this.fontScale = fontScale2;
        this.converter = scaleConverter;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final long toSp(float f) {
        // The value is first mapped by converter.toScaled, and that result is wrapped by
        // TextUnits.sp.
        return TextUnits.sp(this.converter.toScaled(f));
    }

    @Override
    public final float toPx(long j) {
        // Non-sp input goes to Errors.fail; if that returns, the result is 0f.
        if (TextUnits.isSp(j)) {
            return this.converter.fromScaled(TextUnits.value(j));
        }
        Errors.fail("Only Sp can convert to Px");
        return 0.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityWithConverter)) {
            return false;
        }
        DensityWithConverter densityWithConverter = (DensityWithConverter) obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which matches how Float.hashCode treats them.
        if (Float.compare(this.density, densityWithConverter.density) != 0 || Float.compare(this.fontScale, densityWithConverter.fontScale) != 0 || !this.converter.equals(densityWithConverter.converter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The density hash is multiplied by 31 and combined with fontScale in Strings.hash, and
        // the converter's hash is added, so fields that are equal give equal hashes.
        return this.converter.hashCode() + Strings.hash(this.fontScale, Float.hashCode(this.density) * 31, 31);
    }

    @Override
    public final String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ')';
    }
}
