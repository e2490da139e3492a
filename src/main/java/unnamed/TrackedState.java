package unnamed;

/** A state object whose writes go through the snapshot they are made in (BaseSnapshot.assign). */
public interface TrackedState {
}
