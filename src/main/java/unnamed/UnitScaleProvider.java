package unnamed;

/** Gives a density and the size that stands for "unspecified". */
public interface UnitScaleProvider {
    Density getUnitScale();

    long getUnspecifiedSize();
}
