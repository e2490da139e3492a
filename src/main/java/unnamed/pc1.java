package unnamed;

/** A listener of a future: a(future) hears that it completed. */
public interface pc1 {
    void a(Object future);
}
