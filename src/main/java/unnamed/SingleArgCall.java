package unnamed;

/** A function of one argument (Kotlin's Function1) under the name that the transition's lambdas give it. */
public interface SingleArgCall extends kotlin.jvm.functions.Function1<Object, Object> {
}
