package unnamed;

/** A value shared with a collector: the last value forwarded, or Sentinel.EMPTY before the first. */
public final class ValueRef {
    public Object value = Sentinel.EMPTY;
}
