package unnamed;

/**
 * An animation from one value to another under a spec (TargetBasedAnimation under its shrunk name):
 * its converter turns values into vectors and back; a null initial velocity starts at rest.
 */
public final class ui3 {
    public final Object spec;
    public final Object converter;
    public final Object initialValue;
    public final Object targetValue;
    public final Object initialVelocity;

    public ui3(Object spec, Object converter, Object initialValue, Object targetValue, Object initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }
}
