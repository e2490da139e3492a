package unnamed;

/** An image bitmap config (see p8.a()). */
public final class ki1 {
    public final int a;

    public ki1(int config) {
        a = config;
    }
}
