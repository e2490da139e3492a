package unnamed;

/** A mutable reference to one value (Kotlin's Ref.ObjectRef under its shrunk name); value is a under the name BatchSyncWorker uses. */
public final class fu2 {
    public Object a;

    public Object getValue() {
        return a;
    }

    public void setValue(Object value) {
        a = value;
    }
}
