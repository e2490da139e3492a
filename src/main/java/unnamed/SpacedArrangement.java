package unnamed;

/** Arrangement.spacedBy (SpacingStrategy) under the name that HomeSectionContent gives it. */
public final class SpacedArrangement extends SpacingStrategy {
    public SpacedArrangement(float space, boolean rtlMirror, PaddingStrategy alignment) {
        super(space, rtlMirror, alignment);
    }
}
