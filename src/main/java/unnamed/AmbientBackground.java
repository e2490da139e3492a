package unnamed;

import java.util.List;

/**
 * A drawn ambient background: the background brush, radial orbs (RadialBrush), wave paths
 * (IconPath) each filled with the gradient at its index, and the surface colour and mode it was
 * made for.
 */
public final class AmbientBackground {
    public final LinearBrush background;
    public final String name;
    public final List orbs;
    public final List flowPaths;
    public final long surface;
    public final boolean dark;
    public final List gradients;

    public AmbientBackground(LinearBrush background, String name, List orbs, List flowPaths, long surface, boolean dark, List gradients) {
        this.background = background;
        this.name = name;
        this.orbs = orbs;
        this.flowPaths = flowPaths;
        this.surface = surface;
        this.dark = dark;
        this.gradients = gradients;
    }
}
