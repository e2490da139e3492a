package unnamed;

/** An animation spec that repeats without end (InfiniteRepeatableSpec under its shrunk name). */
public interface yj1 {
}
