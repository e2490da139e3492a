package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument block: a suspend lambda's receiver (or argument) and its continuation. */
public interface Block2 extends Function2 {
}
