package unnamed;

/** A spaced arrangement's alignment (PaddingStrategy) under the name that HomeSectionContent gives it. */
public final class AlignmentLambda extends PaddingStrategy {
    public AlignmentLambda(int kind) {
        super(kind);
    }
}
