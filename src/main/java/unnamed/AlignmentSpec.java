package unnamed;

/** A horizontal alignment (IntCombiner is one) under the name a lazy column's restart gives it. */
public interface AlignmentSpec {
}
