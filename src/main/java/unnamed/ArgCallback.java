package unnamed;

/** A block of one argument, such as a graphics-layer block receiving its layer scope. */
public interface ArgCallback extends Invokable, Function {
}
