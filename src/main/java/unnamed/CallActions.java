package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments (the code's name for Kotlin's Function0). */
public interface CallActions extends Function0<Object> {
}
