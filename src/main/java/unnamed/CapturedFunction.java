package unnamed;

/** A function that a compiled lambda captures, as its constructor types it. */
public interface CapturedFunction {
}
