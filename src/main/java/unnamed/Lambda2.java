package unnamed;

/** A composable lambda of (composer, changed) under the name that HomeSectionContent gives it. */
public interface Lambda2 extends TwoArgFunction {
}
