package unnamed;

/** A state's value record (a snapshot StateRecord), as a StateObserver is handed it. */
public interface StateRecord {
}
