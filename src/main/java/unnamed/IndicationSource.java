package unnamed;

/** The look of a pressed element (LocalIndication's value). */
public interface IndicationSource {
}
