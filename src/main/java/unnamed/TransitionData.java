package unnamed;

import java.util.Map;

/** What an enter or exit transition does: fade, slide, size change and scale, each optional. */
public final class TransitionData {
    public final FadeSpec fade;
    public final SlideSpec slide;
    public final SizeChange changeSize;
    public final ScaleSpec scale;
    public final Map effects;

    /** defaults is the Kotlin default mask of the compiled callers; every argument is taken as given. */
    public TransitionData(FadeSpec fade, SlideSpec slide, SizeChange changeSize, ScaleSpec scale, Map effects, int defaults) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.effects = effects;
    }

    /** This data with other's parts in place of the ones it sets. */
    TransitionData plus(TransitionData other) {
        return new TransitionData(other.fade != null ? other.fade : fade, other.slide != null ? other.slide : slide,
                other.changeSize != null ? other.changeSize : changeSize, other.scale != null ? other.scale : scale,
                other.effects != null ? other.effects : effects, 0);
    }
}
