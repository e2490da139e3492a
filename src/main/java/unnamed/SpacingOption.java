package unnamed;

/** One of the fixed spacing choices, numbered from 0. */
public final class SpacingOption {
    public final int value;

    public SpacingOption(int value) {
        this.value = value;
    }
}
