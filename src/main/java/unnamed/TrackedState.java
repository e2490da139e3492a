package unnamed;

/** A state object whose writes go through the snapshot they are made in (StateSnapshot.assign). */
public interface TrackedState {
}
