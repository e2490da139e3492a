/*
 * Abstract base with no members of its own; everything comes from CloseFinallyHelper.
 */
package unnamed;

public abstract class ResultBase extends CloseFinallyHelper {
}
