package unnamed;

/** Holds the platform's AutofillManager (b) for a compose view's autofill. */
public final class ad1 {
    public final Object b;

    public ad1(Object manager) {
        this.b = manager;
    }
}
