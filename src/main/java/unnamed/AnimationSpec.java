package unnamed;

/** An interaction of a component with the user (Interaction): a press, a hover, a focus, and what ends one. */
public interface AnimationSpec {
}
