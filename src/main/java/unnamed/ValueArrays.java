package unnamed;

/** A set of values (androidx.collection's MutableScatterSet); NodeInvalidator keeps its nodes in two. */
public final class ValueArrays {
}
