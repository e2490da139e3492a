/*
 * Groups the theme's five corner shapes, one for each size step, so that components can pick one
 * by role.
 */
package unnamed;

/** The theme's shapes, from the smallest to the largest. */
public final class ShapeSet {
    public final RoundShape extraSmall;
    public final RoundShape small;
    public final RoundShape medium;
    public final RoundShape large;
    public final RoundShape extraLarge;

    public ShapeSet(RoundShape extraSmall, RoundShape small, RoundShape medium, RoundShape large, RoundShape extraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }
}
