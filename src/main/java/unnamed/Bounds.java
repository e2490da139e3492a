package unnamed;

/** The bounds that a bring-into-view request asks for, in its child's space. */
public interface Bounds {
}
