package unnamed;

/** The theme's type scale (Material's baseline headline: 28 sp on 36 sp lines). */
public final class TypeScale extends TypographySet {
    public final TextStyleSpec headline = new TextStyleSpec(TextUnits.sp(28.0f), new FontWeight(400), TextUnits.sp(36.0f));
}
