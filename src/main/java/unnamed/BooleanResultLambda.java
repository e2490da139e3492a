/*
 * A one-argument function that reads the flag at a fixed index from a FlagReader, stores it in a
 * shared ObjectBox and also returns it, so the caller gets the value both ways.
 */
package unnamed;

public final class BooleanResultLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ObjectBox holder;
    public final int index;

    public BooleanResultLambda(ObjectBox valueHolder, int index) {
        super(1);
        this.holder = valueHolder;
        this.index = index;
    }

    @Override
    public final Object invoke(Object reader) {
        // The argument must be a FlagReader, or the cast throws ClassCastException before anything
        // is stored.
        Boolean flag = ((FlagReader) reader).readFlag(this.index);
        this.holder.value = flag;
        return flag;
    }
}
