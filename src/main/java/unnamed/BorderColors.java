/*
 * Holds eight colour values, one border colour and one indicator colour for each of four states:
 * focused, unfocused, disabled and selected. The constructor stores each value as given and
 * derives or checks nothing.
 */
package unnamed;

/** A text field's border and indicator colours in each of its states. */
public final class BorderColors {
    public final long focusedBorderColor;
    public final long unfocusedBorderColor;
    public final long disabledBorderColor;
    public final long selectedBorderColor;
    public final long focusedIndicatorColor;
    public final long unfocusedIndicatorColor;
    public final long disabledIndicatorColor;
    public final long selectedIndicatorColor;

    /**
     * All four border colours come before the four indicator colours. Swapping the two groups
     * still compiles, but it colours the wrong parts.
     */
    public BorderColors(long focusedBorderColor, long unfocusedBorderColor, long disabledBorderColor, long selectedBorderColor,
            long focusedIndicatorColor, long unfocusedIndicatorColor, long disabledIndicatorColor, long selectedIndicatorColor) {
        this.focusedBorderColor = focusedBorderColor;
        this.unfocusedBorderColor = unfocusedBorderColor;
        this.disabledBorderColor = disabledBorderColor;
        this.selectedBorderColor = selectedBorderColor;
        this.focusedIndicatorColor = focusedIndicatorColor;
        this.unfocusedIndicatorColor = unfocusedIndicatorColor;
        this.disabledIndicatorColor = disabledIndicatorColor;
        this.selectedIndicatorColor = selectedIndicatorColor;
    }
}
