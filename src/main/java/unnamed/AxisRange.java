package unnamed;

/** A scrolling container's range for accessibility (ScrollAxisRange): its position and maximum, read when asked. */
public final class AxisRange {
    public final UiCallback value;
    public final UiCallback maxValue;
    public final boolean reverseScrolling;

    public AxisRange(UiCallback value, UiCallback maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }
}
