package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/** Kotlin's lineSequence (kind 1): the text's lines, split at \r\n, \n and \r. */
public final class LineSplitter implements Sequence<String> {
    public final CharSequence text;
    public final int kind;

    public LineSplitter(CharSequence text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Iterator<String> iterator() {
        return StringsKt.lineSequence(text).iterator();
    }
}
