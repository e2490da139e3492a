package unnamed;

/** A value computed on first use (the code's name for Kotlin's Lazy). */
public interface LazyValue {
    Object getValue();
}
