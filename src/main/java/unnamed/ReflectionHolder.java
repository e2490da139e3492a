package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/** Kotlin's Reflection factory under the code's name. */
public final class ReflectionHolder {
    public static final ReflectionFactory instance = new ReflectionFactory();
}
