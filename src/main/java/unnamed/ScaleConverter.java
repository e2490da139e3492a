package unnamed;

import android.content.res.FontScaleConverter;

/** The platform's non-linear font scaling between dp and sp (API 34). */
public final class ScaleConverter {
    public final FontScaleConverter converter;

    public ScaleConverter(FontScaleConverter converter) {
        this.converter = converter;
    }

    /** Dp to sp. */
    public float toScaled(float dp) {
        return converter.convertDpToSp(dp);
    }

    /** Sp to dp. */
    public float fromScaled(float sp) {
        return converter.convertSpToDp(sp);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ScaleConverter && ((ScaleConverter) obj).converter == converter;
    }

    @Override
    public int hashCode() {
        return converter.hashCode();
    }
}
