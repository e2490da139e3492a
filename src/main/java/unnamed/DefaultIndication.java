package unnamed;

/** The indication (the look of a pressed element) that composables take where none is provided. */
public final class DefaultIndication implements IndicationSource {
    public static final DefaultIndication INSTANCE = new DefaultIndication();

    private DefaultIndication() {
    }
}
