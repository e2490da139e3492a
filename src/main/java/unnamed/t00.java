package unnamed;

/** A cancellation handler under its shrunk name: a is called with the cause. */
public interface t00 {
    void a(Throwable cause);
}
