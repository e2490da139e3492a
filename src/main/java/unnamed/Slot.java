package unnamed;

/** What the composer's reader state keeps (TaskDispatcher kind 3). */
public interface Slot {
}
