package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument under its shrunk name, as compiled lambdas implement it. */
public interface oa1 extends Function1<Object, Object> {
}
