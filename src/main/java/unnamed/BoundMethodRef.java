package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a method of a receiver (Kotlin's bound FunctionReferenceImpl); kind tells which of
 * the code's references it is. Two references to one method of one receiver are equal, so a list
 * holds it once.
 */
public final class BoundMethodRef extends FunctionReferenceImpl {
    public final int kind;

    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }
}
