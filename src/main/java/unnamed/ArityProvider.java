package unnamed;

import kotlin.jvm.internal.FunctionBase;

/** Kotlin's FunctionBase (a lambda's arity) under the code's name. */
public interface ArityProvider extends FunctionBase {
}
