package unnamed;

/** Semantics properties: Disabled and StateDescription. */
public final class SemanticsKeys {
    public static final SemanticsKey DISABLED = new SemanticsKey("Disabled");
    public static final SemanticsKey STATE_TEXT = new SemanticsKey("StateDescription");
}
