package unnamed;

/** The scope of AnimatedContent's transition block (AnimatedContentTransitionScope). */
public interface TransitionScope {
}
