package unnamed;

/** A state of a data store's cached data (DataStore's State), with the version (a) that it was read at. */
public abstract class StoreState {
    public final int a;

    protected StoreState(int version) {
        this.a = version;
    }
}
