package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Sequence::iterator as a function: the iterator that a flat-mapped sequence takes of each inner sequence. */
public final class Lines implements Function1 {
    public static final Lines a = new Lines();

    @Override
    public Object invoke(Object sequence) {
        return ((Sequence) sequence).iterator();
    }
}
