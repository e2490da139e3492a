package unnamed;

/** An item's animation specs (its animateItem modifier): the first for its placement, the second for its fade. */
public final class ItemSpec {
    public final Object primarySpec;
    public final Object secondarySpec;

    public ItemSpec(Object primarySpec, Object secondarySpec) {
        this.primarySpec = primarySpec;
        this.secondarySpec = secondarySpec;
    }
}
