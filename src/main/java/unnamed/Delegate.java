package unnamed;

/** What a DelegateBase hands on to. */
public interface Delegate {
}
