package unnamed;

import kotlin.jvm.functions.Function1;

/** A value's conversion to an animation vector and back (TwoWayConverter is the one the code makes). */
public class ValueConverter {
    public final Function1 toVector;
    public final Function1 fromVector;

    public ValueConverter(Function1 toVector, Function1 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
