package unnamed;

/** A type scale as a text field reads it: the small body style (Material's bodySmall, 12 sp on 16 sp lines). */
public class TypographySet {
    public final TextStyleSpec smallStyle = new TextStyleSpec(TextSizes.DEFAULT, new FontWeight(400), TextUnits.sp(16.0f));
}
