package unnamed;

/** A compiled lambda's base (Kotlin's Lambda) under the code's name: its arity. */
public abstract class ArityLambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    protected ArityLambdaBase(int arity) {
        super(arity);
    }
}
