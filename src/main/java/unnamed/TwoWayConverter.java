package unnamed;

import kotlin.jvm.functions.Function1;

/** Converts an animated value to its animation vector and back. */
public class TwoWayConverter extends ValueConverter {
    public TwoWayConverter(Function1 toVector, Function1 fromVector) {
        super(toVector, fromVector);
    }
}
