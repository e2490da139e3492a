package unnamed;

/** A snapshot whose state objects may be written. */
public abstract class MutableStateSnapshot extends StateSnapshot {
    protected MutableStateSnapshot(long id, WordSource invalid) {
        super(id, invalid);
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }
}
