package unnamed;

/** A button's elevations under the name its restart gives them. */
public interface ElevationSpec {
}
