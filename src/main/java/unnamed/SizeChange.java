package unnamed;

/** A transition's size change (ChangeSize): its animation spec. */
public final class SizeChange {
    public final AnimationSpecProvider animationSpec;

    public SizeChange(AnimationSpecProvider animationSpec) {
        this.animationSpec = animationSpec;
    }
}
