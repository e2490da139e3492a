package unnamed;

/** The font settings a resolver applies: weightAdjustment is added to requested weights (0 for none). */
public final class FontSettings {
    public final int weightAdjustment;

    public FontSettings(int weightAdjustment) {
        this.weightAdjustment = weightAdjustment;
    }
}
