package unnamed;

/** Where a modifier reads modifier locals (Compose's ModifierLocalReadScope): read gives the local's current value. */
public interface StateHolder {
    Object read(LocalKey local);
}
