package unnamed;

/** A holder of one value (AbstractDefaultHolder's subclasses hold none). */
public abstract class HolderBase {
    public final Object value;

    protected HolderBase(Object value) {
        this.value = value;
    }
}
