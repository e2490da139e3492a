package unnamed;

/**
 * Declares no members, so it behaves exactly as BaseClass does.
 */
public final class PlainSubclass extends BaseClass {}
