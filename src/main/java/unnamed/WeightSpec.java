package unnamed;

/** A font weight under the name that the typefaces give it. */
public class WeightSpec extends FontWeight {
    public static final WeightSpec REGULAR = new WeightSpec(400);

    public WeightSpec(int value) {
        super(value);
    }
}
