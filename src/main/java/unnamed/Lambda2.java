package unnamed;

/** A composable slot (Kotlin's Function2, as cb1) under the name that the tab-row container gives it. */
public interface Lambda2 extends cb1 {
}
