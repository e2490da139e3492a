package unnamed;

/** A mutable state under the name that the compiled coroutines give it (MutableStateValue is one). */
public interface MutableValue extends Callback2 {
}
