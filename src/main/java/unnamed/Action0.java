package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments under the name that the compiled coroutines give it; every CallActions is one. */
public interface Action0 extends Function0<Object> {
}
