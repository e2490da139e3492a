package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's sequence functions under the code's names. */
public final class SequenceUtils {
    /** toList */
    public static List o0(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
