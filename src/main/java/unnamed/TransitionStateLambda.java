/*
 * Picks the animation spec for an enter/exit transition segment from the node's enter or exit
 * data. Kind 0 picks the size-change spec and any other kind the slide spec. A PreEnter→Visible
 * segment uses the enter side, Visible→PostExit uses the exit side, and any other segment uses the
 * default spec. A missing size change or slide also falls back to the default.
 */
package unnamed;

public final class TransitionStateLambda extends ArityLambdaBase implements SingleArgCall {
    public final int kind;
    public final EnterExitNode node;

    public TransitionStateLambda(EnterExitNode node, int kind) {
        super(1);
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        VisibilityPhase postExit = VisibilityPhase.PostExit;
        VisibilityPhase visible = VisibilityPhase.Visible;
        VisibilityPhase preEnter = VisibilityPhase.PreEnter;
        EnterExitNode node = this.node;
        switch (kind) {
            case 0:
                {
                    StateSegment segment = (StateSegment) o;
                    // Example: for PreEnter→Visible with enter.data.changeSize null, spec stays
                    // null and the return yields SIZE_SPEC. A size change whose spec is null ends
                    // the same way.
                    boolean entering = segment.matches(preEnter, visible);
                    AnimationSpecProvider spec = null;
                    if (entering) {
                        SizeChange sizeChange = node.enter.data.changeSize;
                        if (sizeChange != null) {
                            spec = sizeChange.animationSpec;
                        }
                    } else if (segment.matches(visible, postExit)) {
                        SizeChange sizeChange = node.exit.data.changeSize;
                        if (sizeChange != null) {
                            spec = sizeChange.animationSpec;
                        }
                    } else {
                        spec = TransitionDefaults.SIZE_SPEC;
                    }
                    return spec == null ? TransitionDefaults.SIZE_SPEC : spec;
                }
            default:
                {
                    StateSegment segment = (StateSegment) o;
                    Object result;
                    if (segment.matches(preEnter, visible)) {
                        SlideSpec slide = node.enter.data.slide;
                        // Unlike kind 0, a present slide's animationSpec is returned without a
                        // null check.
                        result = slide != null ? slide.animationSpec : TransitionDefaults.OFFSET_SPEC;
                    } else if (segment.matches(visible, postExit)) {
                        SlideSpec slide = node.exit.data.slide;
                        result = slide != null ? slide.animationSpec : TransitionDefaults.OFFSET_SPEC;
                    } else {
                        result = TransitionDefaults.OFFSET_SPEC;
                    }
                    return result;
                }
        }
    }
}
