package unnamed;

/** The delegated semantics properties that a semantics block sets: the state description. */
public final class SemanticsProps {
    public static final SemanticsKey traversalGroup = new SemanticsKey("IsTraversalGroup");
    public static final SemanticsKey horizontalRange = new SemanticsKey("HorizontalScrollAxisRange");
    public static final SemanticsKey verticalRange = new SemanticsKey("VerticalScrollAxisRange");
    public static final PropertyRef[] PROPERTIES = {new PropertyRef(1, 0, SemanticsReceiver.class, null, "stateDescription", "getStateDescription()Ljava/lang/String;")};
}
