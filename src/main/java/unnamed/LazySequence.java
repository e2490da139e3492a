package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's flatMap of a sequence: the sequences that transform makes of each element, one after another. */
public final class LazySequence implements Sequence {
    public final Sequence source;
    public final Function1 transform;

    public LazySequence(Sequence source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.flatMap(source, transform).iterator();
    }
}
