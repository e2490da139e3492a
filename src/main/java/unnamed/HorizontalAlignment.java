package unnamed;

/** A column child's horizontal alignment (HorizontalBias is the one kind). */
public interface HorizontalAlignment extends IntCombiner {
}
