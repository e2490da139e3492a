package unnamed;

/** A wrapper that hands on to its delegate (ProxyWrapper). */
public abstract class DelegateBase {
    public final Delegate delegate;

    public DelegateBase(Delegate delegate) {
        this.delegate = delegate;
    }
}
