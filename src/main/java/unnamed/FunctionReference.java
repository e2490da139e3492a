package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A compiled function reference (Kotlin's FunctionReferenceImpl) under the code's name. */
public abstract class FunctionReference extends FunctionReferenceImpl {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
