package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

/** The slider (UpdateStatusLambda 7: the photo crop's zoom); its body is in no file, a declaration that composes nothing. */
public final class TrackingFlow {
    private TrackingFlow() {
    }

    public static void slider(float value, Action1 onValueChange, ModifierChain modifier, boolean enabled, ClosedFloatingPointRange range,
            Object onValueChangeFinished, Object colors, DialogScope composer, int changed) {
    }
}
