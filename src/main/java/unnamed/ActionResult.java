package unnamed;

/** The result that a stored action returns when StateSetterAction kind 11 runs it. */
public interface ActionResult {
}
