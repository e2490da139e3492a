package unnamed;

/** What semantics properties are set on (Compose's SemanticsPropertyReceiver): e sets key to value. */
public interface x43 {
    void e(j53 key, Object value);
}
