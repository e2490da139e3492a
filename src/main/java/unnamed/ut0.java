package unnamed;

/** A disposable effect's onDispose block: b runs when the effect leaves. */
public final class ut0 {
    public final CallActions b;

    public ut0(CallActions b) {
        this.b = b;
    }
}
