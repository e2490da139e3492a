/*
 * A value type for a touch-area expansion fixed at 10 for start and end and 40 for top and bottom,
 * and aware of layout direction. It has no fields, so equals accepts any other instance, and
 * hashCode and toString are constant.
 */
package unnamed;

public final class TouchBoundsExpansion {
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TouchBoundsExpansion)) {
            return false;
        }
        if (!Dimens.areEqual(10.0f, 10.0f)) return false;
        if (!Dimens.areEqual(40.0f, 40.0f)) return false;
        if (!Dimens.areEqual(10.0f, 10.0f)) return false;
        if (!Dimens.areEqual(40.0f, 40.0f)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds start, top, end and bottom in that order with multiplier 31, then adds the hash of
        // the direction flag.
        int hash = HashHelper.combine(40.0f, HashHelper.combine(10.0f, HashHelper.combine(40.0f, Float.hashCode(10.0f) * 31, 31), 31), 31);
        return Boolean.hashCode(true) + hash;
    }

    @Override
    public final String toString() {
        return "DpTouchBoundsExpansion(start=" + Dimens.format(10.0f) + ", top=" + Dimens.format(40.0f) + ", end=" + Dimens.format(10.0f) + ", bottom=" + Dimens.format(40.0f) + ", isLayoutDirectionAware=" + true + ")";
    }
}
