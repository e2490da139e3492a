package unnamed;

/** The device's network as the network constraints see it (WorkManager's NetworkState under its shrunk name). */
public final class eb2 {
    public final boolean a;
    public final boolean c;
    public final boolean d;

    /** a: connected, c: metered, d: not roaming. */
    public eb2(boolean connected, boolean metered, boolean notRoaming) {
        this.a = connected;
        this.c = metered;
        this.d = notRoaming;
    }
}
