package unnamed;

import kotlin.jvm.functions.Function1;

/** Converts an animated value to its animation vector and back. */
public final class TwoWayConverter {
    public final Function1 toVector;
    public final Function1 fromVector;

    public TwoWayConverter(Function1 toVector, Function1 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
