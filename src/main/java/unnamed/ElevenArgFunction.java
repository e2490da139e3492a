package unnamed;

/** Marks a function of this arity. */
public interface ElevenArgFunction {
}
