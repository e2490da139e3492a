package unnamed;

/** A wrapper around its target (DelegatingWrapper). */
public abstract class WrapperBase {
    public final WrapperTarget target;

    public WrapperBase(WrapperTarget target) {
        this.target = target;
    }
}
