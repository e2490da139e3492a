package unnamed;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under its shrunk name; also a content lambda where the composer takes one. */
public interface cb1 extends TwoArgFunction, Function2<Object, Object, Object> {
    @Override
    Object invoke(Object p1, Object p2);
}
