package unnamed;

/** A drag's touch slop detector, kept in the slop wait's frame (a type only here). */
public final class Callbacks {
}
