package unnamed;

/** A call that gives a value and throws nothing checked (DispatchFunction 14 runs it). */
public interface w14 {
    Object call();
}
