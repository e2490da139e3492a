package unnamed;

/** An interaction's start under its shrunk name (a hover entering); vg1 ends it. */
public final class ug1 {
}
