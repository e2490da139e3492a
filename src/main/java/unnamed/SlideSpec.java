package unnamed;

/** A transition's slide (Slide): its animation spec. */
public final class SlideSpec {
    public final AnimationSpecProvider animationSpec;

    public SlideSpec(AnimationSpecProvider animationSpec) {
        this.animationSpec = animationSpec;
    }
}
