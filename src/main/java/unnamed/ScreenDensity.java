package unnamed;

/** The density of a layout node. */
public interface ScreenDensity extends SizeContext {
}
