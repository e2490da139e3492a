package unnamed;

/** Semantics actions: OnClick (a LabeledAction). */
public final class SemanticsActions {
    public static final SemanticsKey ON_CLICK = new SemanticsKey("OnClick");
}
