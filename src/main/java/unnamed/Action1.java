package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument (the code's name for Kotlin's Function1). */
public interface Action1 extends Function1<Object, Object> {
}
