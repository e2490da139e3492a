package unnamed;

/** What a CoroutineContextElement carries in a coroutine's context. */
public interface HostedElement {
}
