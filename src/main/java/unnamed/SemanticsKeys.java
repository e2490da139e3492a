/*
 * Shared key objects; SemanticsKey defines no equals, so a receiver's values map finds them only
 * by these instances.
 */
package unnamed;

/** Semantics properties: Disabled, StateDescription and Error. */
public final class SemanticsKeys {
    public static final SemanticsKey DISABLED = new SemanticsKey("Disabled");
    public static final SemanticsKey STATE_TEXT = new SemanticsKey("StateDescription");
    public static final SemanticsKey ERROR = new SemanticsKey("Error");
}
