/*
 * Passes its delegate to DelegateBase and adds no behaviour of its own.
 */
package unnamed;

public final class ProxyWrapper extends DelegateBase {
    public ProxyWrapper(Delegate delegate) {
        super(delegate);
    }
}
