package unnamed;

import android.graphics.PorterDuff;

/** Blend modes as ints: 0 clear to 11 xor in PorterDuff's order, then plus, modulate, screen, overlay, darken, lighten. */
public final class BlendModes {
    /** The PorterDuff mode of a blend mode; those it lacks draw as source-over. */
    public static PorterDuff.Mode toPorterDuffMode(int mode) {
        if (mode >= 0 && mode <= 11) {
            return PorterDuff.Mode.values()[mode];
        }
        switch (mode) {
            case 12: return PorterDuff.Mode.ADD;
            case 13: return PorterDuff.Mode.MULTIPLY;
            case 14: return PorterDuff.Mode.SCREEN;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            default: return PorterDuff.Mode.SRC_OVER;
        }
    }
}
