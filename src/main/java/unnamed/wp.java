package unnamed;

/** Holds in c the closeable (vp) that dispose closes (SwitchDisposable 6). */
public final class wp {
    public final MutableStateValue c = new MutableStateValue(null);
}
