package unnamed;

/** The direction that rows and start/end alignments follow. */
public enum LayoutDirection implements iq1, UiDirection, DirectionMode {
    Ltr,
    Rtl
}
