/*
 * Passes its target straight to WrapperBase and adds no behaviour of its own.
 */
package unnamed;

public final class DelegatingWrapper extends WrapperBase {
    public DelegatingWrapper(WrapperTarget target) {
        super(target);
    }
}
